/*
 * Gson maps a response with three JSON arrays, keyed "Table", "Table1" and "Table2", onto lists;
 * the last two share one enquiry row type.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditEnquiriesResponse(
    @SerializedName("Table")
    @Expose
    val table: ArrayList<Table>,
    @SerializedName("Table1")
    @Expose
    val table1: ArrayList<CreditEnquiriesTable>,
    @SerializedName("Table2")
    @Expose
    val table2: ArrayList<CreditEnquiriesTable>
)
