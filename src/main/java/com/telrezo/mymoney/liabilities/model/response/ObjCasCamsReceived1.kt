/*
 * Gson model with the same fields and JSON keys as ObjCasCamsReceived, so one payload parses into
 * either.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * The prospect code and review ID are Long values, while the encoded prospect-review ID is a
 * String.
 */
data class ObjCasCamsReceived1(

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
