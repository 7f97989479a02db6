/*
 * Nests a head and a body under the Head and Body JSON keys, both typed from the liabilities
 * package rather than this one.
 */
package com.telrezo.mymoney.upload_statement.model.request

import com.google.gson.annotations.SerializedName

class GetCibilDetailsRequest {

    /**
     * Read-only reference created with the request, so callers fill its fields in place.
     */
    @SerializedName("Head")
    val head: com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsHead = com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsHead()

    @SerializedName("Body")
    val body: com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsBody = com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsBody()

}
