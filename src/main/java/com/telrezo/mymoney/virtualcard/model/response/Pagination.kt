/*
 * Gson maps paging metadata from keys named like each field. @Expose only matters when the Gson
 * instance filters on it.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("isList")
    @Expose()
    val isList: Boolean,
    @SerializedName("pageSize")
    @Expose()
    val pageSize: Long,
    @SerializedName("pageNo")
    @Expose()
    val pageNo: Long,
    @SerializedName("totalPages")
    @Expose()
    val totalPages: Long,
    @SerializedName("totalElements")
    @Expose()
    val totalElements: Long
)
