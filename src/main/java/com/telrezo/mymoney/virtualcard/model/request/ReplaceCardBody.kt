/*
 * Gson request body made of five required, non-null strings.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The makerID property is written to JSON as makerId, because SerializedName overrides the Kotlin
 * property name.
 */
data class ReplaceCardBody(
    @Expose
    @SerializedName("ucic")
    var ucic: String,
    @Expose
    @SerializedName("oldKitNo")
    var oldKitNo: String,
    @Expose
    @SerializedName("newKitNo")
    var newKitNo: String,
    @Expose
    @SerializedName("sourceApp")
    var sourceApp: String,
    @Expose
    @SerializedName("makerId")
    var makerID: String
)
