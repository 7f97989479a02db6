/*
 * Gson model for a credit-card utilization reply split into two tables.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Table carries status rows and Table1 the details; a missing key leaves it null.
 */
data class GetCreditCardUtilizationResponse(

    @SerializedName("Table")
    val table: ArrayList<TableStatus>? = null,
    @SerializedName("Table1")
    val table1: ArrayList<CreditCardUtilizationTableDetails>? = null,
)
