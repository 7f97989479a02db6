/*
 * Body for a lock, unlock or block call; unlike FetchKitNumberBody, all six fields are non-null
 * Strings without defaults, so every one must be passed at construction.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * makerID goes out under the JSON key makerId.
 */
data class LockUnlockBlockBody(
    @Expose @SerializedName("kitNo") var kitNo: String,
    @Expose @SerializedName("ucic") var ucic: String,
    @Expose @SerializedName("flag") var flag: String,
    @Expose @SerializedName("reason") var reason: String,
    @Expose @SerializedName("sourceApp") var sourceApp: String,
    @Expose @SerializedName("makerId") var makerID: String
)
