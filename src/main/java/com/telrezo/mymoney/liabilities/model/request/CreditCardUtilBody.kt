/*
 * Models a credit-card utilisation request body, with the borrower id as a Long so that it is
 * written as a JSON number.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.SerializedName

class CreditCardUtilBody {
    @SerializedName("BorrowerId")
    var borrowerId: Long? = null

    @SerializedName("Business")
    var business: String? = null

    @SerializedName("AppSource")
    var appSource: String? = null

}
