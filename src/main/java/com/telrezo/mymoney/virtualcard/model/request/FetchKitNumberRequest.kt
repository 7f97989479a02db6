/*
 * Nests head and body under the JSON keys head and body; both start as fresh default objects, so
 * callers can set their fields without null checks.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FetchKitNumberRequest {
    @Expose
    @SerializedName("head")
    var head: FetchKitNumberHead? = FetchKitNumberHead()

    @Expose
    @SerializedName("body")
    var body: FetchKitNumberBody? = FetchKitNumberBody()
}
