/*
 * Has the same single LoanType key as ObjCibilReportLoanTypesActive, as its own Gson type.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class ObjCibilReportLoanTypesActive1(
    @SerializedName("LoanType")
    val loanType: String
)
