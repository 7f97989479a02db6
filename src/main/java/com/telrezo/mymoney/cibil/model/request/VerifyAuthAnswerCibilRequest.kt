/*
 * Envelope pairing the verification Body and Head. Both are val and created eagerly, so callers
 * fill their fields in place.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

class VerifyAuthAnswerCibilRequest {

    /**
     * With alternate, Gson also reads a lowercase body key; writing always uses Body.
     */
    @SerializedName(value = "Body", alternate = ["body"])
    val body: VerifyAuthAnswerCibilBody? = VerifyAuthAnswerCibilBody()

    @SerializedName(value = "Head", alternate = ["head"])
    val head: VerifyAuthAnswerCibilHead? = VerifyAuthAnswerCibilHead()

}
