/*
 * Gson model for a credit-report details reply that groups score, report entries, loan types,
 * loans, score analysis, offers and CAS data.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every field is nullable with a null default, so a missing key leaves it null. Each active and
 * inactive pair shares one element type and differs only by JSON key. Unannotated fields must
 * match their property names exactly. File and FetchScoreDt are typed Any, so they take whatever
 * JSON arrives.
 */
data class GetCibilDetailsResponse(
    val objCibilCreditScore: ObjCibilCreditScore? = null,
    @SerializedName("objCibilReport_Active")
    val objCibilReportActive: ArrayList<ObjCibilReportActive>? = null,
    @SerializedName("objCibilReport_InActive")
    val objCibilReportInActive: ArrayList<ObjCibilReportActive>? = null,
    @SerializedName("objCibilReportLoanTypes_Active")
    val objCibilReportLoanTypesActive: ArrayList<ObjCibilReportLoanTypesActive>? = null,
    @SerializedName("objCibilReportLoanTypes_InActive")
    val objCibilReportLoanTypesInActive: ArrayList<ObjCibilReportLoanTypesActive>? = null,
    @SerializedName("objCibilReportLoans_Active")
    val objCibilReportLoansActive: ArrayList<ObjCibilReportActive>? = null,
    @SerializedName("objCibilReportLoans_InActive")
    val objCibilReportLoansInActive: ArrayList<ObjCibilReportActive>? = null,
    val objScoreAnalysis: ObjScoreAnalysis? = null,
    val objCibilOffers: ArrayList<ObjCibilOffer>? = null,
    val objCasCamsReceived: ObjCasCamsReceived? = null,
    @SerializedName("File")
    val file: Any? = null,
    @SerializedName("FetchScoreDt")
    val fetchScoreDt: Any? = null
)
