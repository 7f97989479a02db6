/*
 * Gson model of the connect status reply, carrying a status string and a failure reason, both
 * declared non-null.
 */
package `in`.pelravex.bankconnectmodule.d

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @Expose @SerializedName("status") val status: String,
    @Expose @SerializedName("failureReason") val failureReason: String,
) {
    override fun toString() = "BankConnectStatusResponse(status=$status, failureReason=$failureReason)"
}
