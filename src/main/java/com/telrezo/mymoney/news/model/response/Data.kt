/*
 * Wraps the JSON "article" array of a news detail reply as a list of Article.
 */
package com.telrezo.mymoney.news.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("article")
    @Expose
    val article: List<Article>
)
