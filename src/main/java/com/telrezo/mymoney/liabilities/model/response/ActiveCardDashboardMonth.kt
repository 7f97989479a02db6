/*
 * Holds a single month name that Gson reads from JSON.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class ActiveCardDashboardMonth(
    @SerializedName("MonthName")
    val monthName: String? = null
)
