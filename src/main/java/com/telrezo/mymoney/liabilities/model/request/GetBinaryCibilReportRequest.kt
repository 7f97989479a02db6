/*
 * Wraps a binary report head and body under the JSON keys Head and Body; both are created eagerly.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.SerializedName

class GetBinaryCibilReportRequest {
    @SerializedName("Head")
    val head: GetBinaryCibilReportHead = GetBinaryCibilReportHead()

    @SerializedName("Body")
    val body: GetBinaryCibilReportBody = GetBinaryCibilReportBody()

}
