/*
 * Response model that adds a single payload, read from either Body or body, to the shared head and
 * error fields of ResponseWrapper.
 */
package com.telrezo.mymoney.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResponseData<T> : ResponseWrapper<T>() {
    @SerializedName(value = "Body", alternate = ["body"])
    @Expose
    var data: T? = null

    override fun toString(): String {
        return "ResponseWrapper{" +
                "data=" + data.toString()
    }
}
