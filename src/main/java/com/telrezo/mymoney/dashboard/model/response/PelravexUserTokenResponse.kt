/*
 * Gson model for an eligibility response carrying an amount, a flag, LeadID, a message and the
 * lowercase token key.
 */
package com.telrezo.mymoney.dashboard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PelravexUserTokenResponse(
    @Expose
    @SerializedName("eligibleAmount")
    val eligibleAmount: Int,
    @Expose
    @SerializedName("isEligible")
    val isEligible: Boolean,
    @Expose
    @SerializedName("LeadID")
    val leadID: String,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("token")
    val token: String
)
