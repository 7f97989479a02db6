/*
 * Response data node that holds the amclist object under its JSON key.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
   @SerializedName("amclist")
    @Expose
    val amclist: Amclist
)
