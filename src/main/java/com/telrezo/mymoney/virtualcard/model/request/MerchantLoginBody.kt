/*
 * Gson request body whose two nullable strings default to empty, so unset fields serialize as
 * empty strings.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MerchantLoginBody(
    @Expose
    @SerializedName("ApplicationName")
    var applicationName: String? = "",
    @Expose
    @SerializedName("AuthenticationKey")
    var authenticationKey: String? = ""
)
