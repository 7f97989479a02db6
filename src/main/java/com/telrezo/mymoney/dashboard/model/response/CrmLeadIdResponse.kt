/*
 * Gson model reading the capitalised LeadID key into leadID.
 */
package com.telrezo.mymoney.dashboard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CrmLeadIdResponse(
    @Expose
    @SerializedName("LeadID")
    val leadID: String
)
