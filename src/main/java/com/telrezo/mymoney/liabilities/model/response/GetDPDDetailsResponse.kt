/*
 * Gson model of a response with three optional lists under the keys Table, Table1 and Table2.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves that list null.
 */
data class GetDPDDetailsResponse(
    @SerializedName("Table")
    val table: List<TableItem>? = null,

    @SerializedName("Table2")
    val table2: List<Table2Item>? = null,

    @SerializedName("Table1")
    val table1: List<Table1Item>? = null
)
