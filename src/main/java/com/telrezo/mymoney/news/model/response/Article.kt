/*
 * Holds one news article parsed by Gson, with each property read from the JSON key named in its
 * SerializedName.
 */
package com.telrezo.mymoney.news.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("published_date")
    @Expose
    val publishedDate: String,
    @SerializedName("content")
    @Expose
    val content: String
)
