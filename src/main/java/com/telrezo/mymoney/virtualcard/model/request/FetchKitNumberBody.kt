/*
 * Gson body of the kit number request; every field is nullable but starts as an empty string
 * rather than null.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property makerID is written to JSON as makerId through its SerializedName.
 */
data class FetchKitNumberBody(
    @Expose@SerializedName("ucic")
    var ucic: String? = "",
    @Expose @SerializedName("kitNo")
    var kitNo: String? = "",
    @Expose @SerializedName("prospectNo")
    var prospectNo: String? = "",
    @Expose @SerializedName("sourceApp")
    var sourceApp: String? = "",
    @Expose @SerializedName("makerId")
    var makerID: String? = ""
)
