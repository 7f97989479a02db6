/*
 * Base Gson model for API responses. Head (or head) maps to Meta, and error (or errors) maps to a
 * raw JsonObject that can be passed to HttpCommonMethod.getErrorMessage. Several fields accept two
 * spellings of their key, so one model reads both the capitalised and lowercase or snake_case
 * styles.
 */
package com.telrezo.mymoney.network.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class ResponseWrapper<T> {
    /**
     * Meta status object
     */

    @SerializedName(value = "Head", alternate = ["head"])
    @Expose
    var meta: Meta? = null

    /**
     * jsonArray and jsonObject have no Gson annotations and start as empty containers rather than
     * null.
     */
    var jsonArray: JsonArray = JsonArray()
    var jsonObject: JsonObject = JsonObject()

    @SerializedName(value = "error", alternate = ["errors"])
    @Expose
    var jsonError: JsonObject? = null


    /**
     * As an inner class, each Meta is tied to an outer ResponseWrapper instance, and errorCode is
     * its only numeric field.
     */
    inner class Meta {
        @SerializedName("ResponseKey")
        @Expose
        var responseKey: String? = null

        @SerializedName(value = "ResponseCode", alternate = ["response_code"])
        @Expose
        var code: String? = null

        @SerializedName("RequestCode")
        @Expose
        var requestCode: String? = null

        @SerializedName("Message")
        @Expose
        var message: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("Description")
        @Expose
        var description: String? = null

        @SerializedName("Response")
        @Expose
        var response: String? = null

        @SerializedName("Token")
        @Expose
        var token: String? = null

        @SerializedName(value = "statusDescription", alternate = ["status_description"])
        @Expose
        var statusDescription: String? = null

        @SerializedName("ErrorCode")
        @Expose
        var errorCode: Int? = null

        @SerializedName("ErrorDescription")
        @Expose
        var errorDescription: String? = null
    }


}
