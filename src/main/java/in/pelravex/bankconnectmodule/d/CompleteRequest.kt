/*
 * Request body for both completion endpoints, sending entityId under the JSON key entityID.
 */
package `in`.pelravex.bankconnectmodule.d

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CompleteRequest(
    @Expose @SerializedName("entityID") val entityId: String?,
) {
    override fun toString() = "BankConnectCompleteRequest(entityID=$entityId)"
}
