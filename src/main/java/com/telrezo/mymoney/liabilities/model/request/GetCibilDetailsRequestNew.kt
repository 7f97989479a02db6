/*
 * Models a JSON request with a head and a body. Both are pre-filled by constructor defaults, so a
 * bare constructor call yields a complete payload that callers can adjust through the mutable
 * properties.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson writes the lowercase names "body" and "head", and when parsing it also accepts "Body" and
 * "Head" through the alternate names.
 */
data class GetCibilDetailsRequestNew(
    @field:SerializedName(value = "body", alternate = ["Body"]) var body: GetCibilDetailsRequestBodyNew = GetCibilDetailsRequestBodyNew(),
    @field:SerializedName(value = "head", alternate = ["Head"]) var head: GetCibilDetailsRequestHeadNew = GetCibilDetailsRequestHeadNew()
) {

    /**
     * BusinessCode and ProspectNo default to fixed values, while MakerId and ReferenceNumber start
     * empty and are left for the caller to set.
     */
    data class GetCibilDetailsRequestBodyNew(
        @Expose
        @SerializedName("BusinessCode")
        var businessCode: String = "SME",

        @Expose
        @SerializedName("MakerId")
        var makerId: String = "",

        @Expose
        @SerializedName("ProspectNo")
        var prospectNo: String = "Test1234567",

        @Expose
        @SerializedName("ReferenceNumber")
        var referenceNumber: String = ""
    )

    /**
     * Every header field has a fixed default. The "osName" key is lowercase, unlike its
     * capitalised siblings, so its JSON name differs in case from theirs.
     */
    data class GetCibilDetailsRequestHeadNew(
        @Expose
        @SerializedName("AppName")
        var appName: String = "MyMoney",

        @Expose
        @SerializedName("AppVersion")
        var appVersion: String = "2.2",

        @Expose
        @SerializedName("Code")
        var code: String = "REQGRPSJ01",

        @Expose
        @SerializedName("Key")
        var key: String = "YOUR_API_KEY",

        @Expose
        @SerializedName("osName")
        var osName: String = "Android"
    )
}
