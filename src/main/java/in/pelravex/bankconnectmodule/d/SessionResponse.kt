/*
 * Gson model of the session-range reply, carrying the URL to open and whether a skip option may be
 * shown.
 */
package `in`.pelravex.bankconnectmodule.d

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @Expose @SerializedName("sessionURL") val sessionUrl: String,
    @Expose @SerializedName("showSkip") val showSkip: Boolean,
) {
    override fun toString() = "BankConnectSessionResponse(url=$sessionUrl, showSkip=$showSkip)"
}
