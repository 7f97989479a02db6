/*
 * Holds a Gson-parsed object whose record count arrives as text under the "@recordcount" key,
 * alongside exactly one "scheme" object rather than a list.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SchemeComparisonSchemelist(
    @SerializedName("@recordcount")
    @Expose
    val recordcount: String,
    @SerializedName("scheme")
    @Expose
    val scheme: Scheme
)
