/*
 * Envelope for the credit-details request; Gson writes Head and Body and also accepts head or body
 * when reading.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

class GetCreditDetailsRequest {

    @SerializedName(value = "Head", alternate = ["head"])
    val head: GetCreditDetailsHead? = GetCreditDetailsHead()

    @SerializedName(value = "Body", alternate = ["body"])
    val body: GetCreditDetailsBody? = GetCreditDetailsBody()

}
