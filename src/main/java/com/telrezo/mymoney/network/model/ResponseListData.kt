/*
 * Response model whose payload is a list read from the lowercase data key, alongside the head and
 * error fields of ResponseWrapper.
 */
package com.telrezo.mymoney.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseListData<T> : ResponseWrapper<T>() {
    @SerializedName("data")
    @Expose
    var data: List<T>? = null
    override fun toString(): String {
        return "ResponseWrapper{" +
                "data=" + data.toString()
    }
}
