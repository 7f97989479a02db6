package com.telrezo.mymoney.dashboard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the news POST: category, page number and page size, all sent as strings.
 */
class NewsRequestModel {

    @SerializedName("newscat")
    @Expose
    var newscat: String? = null

    @SerializedName("page")
    @Expose
    var page: String? = null

    @SerializedName("perpage")
    @Expose
    var perpage: String? = null
}
