/*
 * Gson-mapped top-level response pairing the JSON "@type" string with its "data" object, parsed as
 * SubCatData.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubCatResponse(

    @Expose
    @SerializedName("@type")
    val type:String,

    @Expose
    @SerializedName("data")
    val data:SubCatData

)
