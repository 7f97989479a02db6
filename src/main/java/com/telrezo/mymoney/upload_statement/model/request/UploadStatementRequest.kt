/*
 * Pairs an upload head and body under the Head and Body JSON keys.
 */
package com.telrezo.mymoney.upload_statement.model.request

import com.google.gson.annotations.SerializedName

class UploadStatementRequest {

    /**
     * Read-only, so callers populate the nested objects in place.
     */
    @SerializedName("Head")
    val head: UploadStatementRequestHead = UploadStatementRequestHead()

    @SerializedName("Body")
    val body: UploadStatementRequestBody = UploadStatementRequestBody()
}
