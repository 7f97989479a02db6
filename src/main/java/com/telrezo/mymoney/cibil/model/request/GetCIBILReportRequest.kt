/*
 * Envelope for the report request. Gson writes the keys Head and Body, and when parsing it also
 * accepts lower-case head and body through the alternate names.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

class GetCIBILReportRequest {

    @SerializedName(value = "Head", alternate = ["head"])
    val head: GetCIBILReportRequestHead? = GetCIBILReportRequestHead()

    @SerializedName(value = "Body", alternate = ["body"])
    val body: GetCIBILReportRequestBody? = GetCIBILReportRequestBody()

}
