/*
 * Top-level request pairing a head and a body, each created up front so callers fill fields in
 * place.
 */
package com.telrezo.mymoney.fund_screener.model.request

import com.google.gson.annotations.SerializedName

class MFSchemeDataRequest {

    @SerializedName("head")
    var head: MFSchemeDataHead = MFSchemeDataHead()

    @SerializedName("body")
    var body: MFSchemeDataBody = MFSchemeDataBody()
}
