/*
 * Gson body for the eSign call: loan application ID plus latitude, longitude, height and accuracy,
 * all sent as nullable strings rather than numbers.
 */
package `in`.pelravex.lending.esign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ESignLoanRequest(
    @SerializedName("loanApplicationID") @Expose var loanApplicationID: String?,
    @SerializedName("lat") @Expose var lat: String?,
    @SerializedName("lon") @Expose var lon: String?,
    @SerializedName("height") @Expose var height: String?,
    @SerializedName("accuracy") @Expose var accuracy: String?)
