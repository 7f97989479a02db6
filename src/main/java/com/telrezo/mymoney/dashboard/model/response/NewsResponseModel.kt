/*
 * Wraps the newsArticle JSON array as a nullable list of NewsArticle, null when the key is absent.
 */
package com.telrezo.mymoney.dashboard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class NewsResponseModel {
    @SerializedName("newsArticle")
    @Expose
    var newsArticle: ArrayList<NewsArticle>? = null
}
