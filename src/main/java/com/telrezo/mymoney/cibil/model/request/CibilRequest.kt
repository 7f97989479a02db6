/*
 * Gson envelope pairing Head and Body. Both are val and built eagerly, so callers fill these
 * instances in place.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

class CibilRequest {

    @SerializedName("Head")
    val head: CibilHead? = CibilHead()

    @SerializedName("Body")
    val body: CibilBody? = CibilBody()


}
