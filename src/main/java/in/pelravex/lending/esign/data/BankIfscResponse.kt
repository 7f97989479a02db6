/*
 * Gson model for an IFSC lookup result; every field is nullable, so a bank or branch absent from
 * the JSON stays null.
 */
package `in`.pelravex.lending.esign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankIfscResponse(
    @SerializedName("district") @Expose var district: String?,
    @SerializedName("city") @Expose var city: String?,
    @SerializedName("state") @Expose var state: String?,
    @SerializedName("bank") @Expose var bank: String?,
    @SerializedName("branch") @Expose var branch: String?,
    @SerializedName("address") @Expose var address: String?)
