/*
 * Gson model pairing CAS and CAMS receipt flags with a holding status and prospect and review
 * identifiers.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * Keys come from SerializedName, so MilesEncProspectReviewId fills milesEncProspectReviewID
 * despite the different casing.
 */
data class ObjCasCamsReceived(

    @SerializedName("CasReceived")
    val casReceived: Boolean,

    @SerializedName("CamsReceived")
    val camsReceived: Boolean,

    @SerializedName("MilesHoldingStatus")
    val milesHoldingStatus: Boolean,

    @SerializedName("MilesProspectCode")
    val milesProspectCode: Long,

    @SerializedName("MilesReviewID")
    val milesReviewID: Long,

    @SerializedName("MilesEncProspectReviewId")
    val milesEncProspectReviewID: String
)
