/*
 * Gson body for setUserLoanLocation: non-null string coordinates, height and accuracy for one loan
 * application, plus free-text user location.
 */
package `in`.pelravex.lending.esign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoanLocationRequest(
    @SerializedName("loanApplicationID") @Expose val loanApplicationID: String,
    @SerializedName("lat") @Expose val lat: String,
    @SerializedName("lon") @Expose val lon: String,
    @SerializedName("height") @Expose val height: String,
    @SerializedName("accuracy") @Expose val accuracy: String,
    @SerializedName("userLocation") @Expose val userLocation: String)
