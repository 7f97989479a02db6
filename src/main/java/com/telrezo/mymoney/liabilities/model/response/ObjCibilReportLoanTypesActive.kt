/*
 * Gson model carrying a single LoanType string from a credit report response.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class ObjCibilReportLoanTypesActive(
    @SerializedName("LoanType")
    val loanType: String
)
