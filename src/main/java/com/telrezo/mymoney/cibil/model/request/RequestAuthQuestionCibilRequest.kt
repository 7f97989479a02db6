package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request of GetAuthenticationQuestions for the request id that InitiateRequest returned. Same
 * keys as VerifyAuthAnswerCibilRequest, without the answers.
 */
class RequestAuthQuestionCibilRequest {

    @SerializedName(value = "Head", alternate = ["head"])
    val head: Head? = Head()

    @SerializedName(value = "Body", alternate = ["body"])
    val body: Body? = Body()

    class Head {
        @Expose
        @SerializedName(value = "Code")
        var requestCode: String? = "REQGAQSC01"

        @Expose
        @SerializedName(value = "Key")
        var uniqueKey: String? = "YOUR_UNIQUE_KEY"

        @Expose
        @SerializedName(value = "AppName")
        var appName: String? = "MyMoney"

        @Expose
        @SerializedName(value = "AppVersion")
        var appVer: String? = "2.2"

        @Expose
        @SerializedName(value = "osName")
        var osName: String? = "Android"
    }

    class Body {
        @Expose
        @SerializedName(value = "MakerId")
        var mkrid: String? = null

        @Expose
        @SerializedName(value = "ProspectNo")
        var prospectNo: String? = null

        @Expose
        @SerializedName(value = "ReferenceNumber")
        var referenceNumber: Long? = null

        @Expose
        @SerializedName(value = "BusinessCode")
        var businessCode: String? = "finance"
    }
}
