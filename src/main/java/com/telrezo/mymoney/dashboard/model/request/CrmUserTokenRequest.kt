package com.telrezo.mymoney.dashboard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST CRMToken: the CRM user for whom a token is asked.
 */
class CrmUserTokenRequest {

    @SerializedName("UserID")
    @Expose
    var userID: String? = null
}
