/*
 * Holds the file content, file name and mobile number for a statement upload, each a nullable
 * string starting null.
 */
package com.telrezo.mymoney.upload_statement.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadStatementRequestBody {

    @SerializedName("FileContent")
    @Expose
    var fileContent: String? = null

    @SerializedName("FileName")
    @Expose
    var fileName: String? = null


    @SerializedName("MobileNo")
    @Expose
    var mobileNo: String? = null
}
