/*
 * Holds a login reply read by Gson: an untyped Body and a typed Head object.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.SerializedName

class MerchandLoginResponseVc {

    @SerializedName("Body")
    var body: Any? = null
        private set

    @SerializedName("Head")
    val head = MerchantLoginHead()
}
