/*
 * Body for connectGst, sending the GSTIN together with a username and password as JSON.
 */
package `in`.pelravex.lending.gst.api

import com.google.gson.annotations.SerializedName

data class ConnectGstinRequest(
    @SerializedName("gstin")
    val gstin: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String
)
