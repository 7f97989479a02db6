/*
 * Wraps a credit card utilization request into "Head" and "Body" JSON objects, each created
 * eagerly so neither is null unless a caller assigns null.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.SerializedName

class GetCreditCardUtilizationRequest {

    @SerializedName("Head")
    var creditCardUtilHead: CreditCardUtilHead? = CreditCardUtilHead()

    @SerializedName("Body")
    var creditCardUtilBody: CreditCardUtilBody? = CreditCardUtilBody()

}
