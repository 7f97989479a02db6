/*
 * One category entry with its main category, subcategory and subcategory code, each read as a
 * string from a capitalized JSON key.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MFCatSubCatSebiCatVersion2Scheme(
    @SerializedName("MainCategory")
    @Expose
    val mainCategory: String,
    @SerializedName("SubCategory")
    @Expose
    val subCategory: String,
    @SerializedName("SubCategoryCode")
    @Expose
    val subCategoryCode: String
)
