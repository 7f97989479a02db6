/*
 * Holds a body and head that are created up front with empty defaults, so callers can fill fields
 * directly.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MerchantLoginRequestVc {
    @Expose
    @SerializedName("body")
    var body: MerchantLoginBody? = MerchantLoginBody()

    @Expose
    @SerializedName("head")
    var head: MerchantLoginHead? = MerchantLoginHead()
}
