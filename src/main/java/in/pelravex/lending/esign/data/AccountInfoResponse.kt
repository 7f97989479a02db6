/*
 * Gson model for account details: number, type, IFSC and description, all non-null strings under
 * same-named JSON keys.
 */
package `in`.pelravex.lending.esign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountInfoResponse(
    @SerializedName("accountNumber")
    @Expose var accountNumber: String,
    @SerializedName("accountType")
    @Expose var accountType: String,
    @SerializedName("ifsc")
    @Expose var ifsc: String,
    @SerializedName("description")
    @Expose var description: String)
