/*
 * Pairs a score report header and body under "Head" and "Body". Both are read-only references
 * created at construction, so callers fill their fields in place.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.SerializedName

class ScoreReportRequestBean {

    @SerializedName("Head")
    val head: ScoreReportRequestBeanHead = ScoreReportRequestBeanHead()

    @SerializedName("Body")
    val body: ScoreReportRequestBeanBody = ScoreReportRequestBeanBody()
}
