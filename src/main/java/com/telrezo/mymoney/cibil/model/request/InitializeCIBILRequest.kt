package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request of InitiateRequest, which opens a CIBIL pull for the person in the body.
 */
class InitializeCIBILRequest {

    @SerializedName(value = "Head", alternate = ["head"])
    val head: Head? = Head()

    @SerializedName(value = "Body", alternate = ["body"])
    val body: InitializeCIBILBodyNew? = InitializeCIBILBodyNew()

    class Head {
        @Expose
        @SerializedName(value = "Code")
        var requestCode: String? = "REQINRSC01"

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
}
