/*
 * Gson model of an error response body. The errors key maps to a raw JsonObject that
 * HttpCommonMethod.getErrorMessage can flatten, and Head maps to Meta, whose four string fields
 * hold the response and request codes, the key and the message.
 */
package com.telrezo.mymoney.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorWrapper {
    @SerializedName("errors")
    @Expose
    var errors: JsonObject? = null

    @SerializedName("Head")
    @Expose
    var meta: Meta? = null

    class Meta {

        @SerializedName("ResponseCode")
        @Expose
        var code: String? = null

        @SerializedName("ResponseKey")
        @Expose
        var responseKey: String? = null

        @SerializedName("RequestCode")
        @Expose
        var requestCode: String? = null

        @SerializedName("Message")
        @Expose
        var message: String? = null
    }
}
