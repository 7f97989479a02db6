/*
 * Top-level wrapper; with no annotations, Gson reads the field under the JSON key response.
 */
package com.telrezo.mymoney.compare_funds.model.response

data class PerformanceDataResponse(
    val response: Response
)
