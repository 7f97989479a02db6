/*
 * Maps a statement upload reply from JSON into an asset value, a portfolio link string and a
 * Boolean status.
 */
package com.telrezo.mymoney.upload_statement.model.response

import com.google.gson.annotations.SerializedName

data class UploadStatementResponse(
    @SerializedName("AssetValue")
    val assetValue: Double,
    @SerializedName("MilesPortfolioLink")
    val milesPortfolioLink: String,
    @SerializedName("Status")
    val status: Boolean
)
