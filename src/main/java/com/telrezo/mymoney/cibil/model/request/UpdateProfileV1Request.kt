/*
 * Gson payload for a profile update: personal details go in a Body and app identity in a Head,
 * under the JSON keys Body and Head. Both default to fresh instances, so a no-argument request
 * still serializes both objects.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileV1Request(
    @SerializedName("Body")
    var body: Body? = Body(),
    @SerializedName("Head")
    var head: Head? = Head()
) {
    /**
     * DOB and PAN have no annotation, so Gson writes them under their property names as spelled.
     * Every field starts as an empty string rather than null.
     */
    data class Body(
        var DOB: String? = "",
        @SerializedName("Email") var email: String? = "",
        @SerializedName("MobileNo") var mobileNo: String? = "",
        @SerializedName("Name") var name: String? = "",
        var PAN: String? = ""
    )

    /**
     * Every Head field is preset, so a default Head is already complete.
     */
    data class Head(
        var AppName: String? = "MyMoney",
        var AppVer: String? = "2.2",
        var OsName: String? = "Android",
        @SerializedName("RequestCode") var requestCode: String? = "8m+cxxVVzeA2SQun3bJSMJi2Pzn0KeJdn1FI07f5JqJblVKzwEfsQTvypEoRo18LOItlItn/3IliI2oWuVnCFw==",
        var key: String? = "YOUR_API_KEY"
    )
}
