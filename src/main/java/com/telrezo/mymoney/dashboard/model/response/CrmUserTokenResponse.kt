package com.telrezo.mymoney.dashboard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key is the capitalised "Token", unlike the lowercase "token" in PelravexUserTokenResponse.
 */
data class CrmUserTokenResponse(
    @Expose
    @SerializedName("Token")
    val token: String
)
