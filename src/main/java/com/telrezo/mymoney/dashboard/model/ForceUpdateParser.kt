package com.telrezo.mymoney.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the Remote Config value forceUpdateDetails_Prod: which app version is deactivated,
 * when (deactivateTime, epoch milliseconds) and the message to show. Every parameter has a default
 * so Gson can build it through the no-arg constructor and a missing key keeps its default.
 */
data class ForceUpdateParser(
    @SerializedName("appVersion") val appVersion: String = "",
    @SerializedName("deactivate") val deactivate: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("deactivateTime") val deactivateTime: Long = 0L
)
