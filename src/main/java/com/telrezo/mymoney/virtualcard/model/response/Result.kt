/*
 * Holds card data from a service reply as six separate lists of strings, one per attribute, which
 * Gson fills from the JSON keys named in the annotations.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a JSON key that is missing leaves its list null
 * despite the non-null type.
 */
data class Result(
    @Expose
    @SerializedName("cardList")
    val cardList: List<String>,
    @Expose
    @SerializedName("kitList")
    val kitList: List<String>,
    @Expose
    @SerializedName("expiryDateList")
    val expiryDateList: List<String>,
    @Expose
    @SerializedName("cardStatusList")
    val cardStatusList: List<String>,
    @Expose
    @SerializedName("cardTypeList")
    val cardTypeList: List<String>,
    @Expose
    @SerializedName("networkTypeList")
    val networkTypeList: List<String>
)
