/*
 * The top-level Gson shape of a news detail reply: Status and Message strings, plus a data object
 * that holds the articles.
 */
package com.telrezo.mymoney.news.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsDetailResponse(
    @SerializedName("Status")
    @Expose
    val status: String,
    @SerializedName("Message")
    @Expose
    val message: String,
    @SerializedName("data")
    @Expose
    val data: Data
)
