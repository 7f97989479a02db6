/*
 * Wraps a CIBIL-details head and body under the JSON keys Head and Body.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.SerializedName

class GetCibilDetailsRequest {
    /**
     * Both types are named in full from the upload_statement package, not taken from the
     * same-named classes in this package.
     */
    @SerializedName("Head")
    val head: com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsHead =
        com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsHead()

    @SerializedName("Body")
    val body: com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsBody =
        com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsBody()

}
