/*
 * Holds one news item as Gson reads it. Every field is a nullable var starting at null, so a key
 * absent from the JSON stays null and callers must check each one.
 */
package com.telrezo.mymoney.dashboard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsArticle {
    /**
     * A boxed Long, so a missing id stays null rather than becoming 0.
     */
    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("imgUrl")
    @Expose
    var imgUrl: String? = null
    @SerializedName("newsUrl")
    @Expose
    var newsUrl: String? = null
    @SerializedName("time")
    @Expose
    var time: String? = null
    /**
     * A String like time, so numeric use needs parsing first.
     */
    @SerializedName("unixTimeStamp")
    @Expose
    var unixTimeStamp: String? = null

}
