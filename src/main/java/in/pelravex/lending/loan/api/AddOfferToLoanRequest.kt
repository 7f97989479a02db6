/*
 * Holds the body of the add-offer-to-loan POST. Gson writes each field under its SerializedName
 * key, so renaming a Kotlin property does not change the JSON.
 */
package `in`.pelravex.lending.loan.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The four location fields are nullable, but LoanRepository always fills them with strings.
 */
data class AddOfferToLoanRequest(
    @Expose
    @SerializedName("loanApplicationID")
    val loanApplicationId: String,
    @Expose
    @SerializedName("loanOfferID")
    val loanOfferId: String,
    @Expose
    @SerializedName("consentText")
    val consentText: String,

    @Expose
    @SerializedName("lat")
    val lat: String?,
    @Expose
    @SerializedName("lon")
    val lon: String?,
    @Expose
    @SerializedName("height")
    val height: String?,
    @Expose
    @SerializedName("accuracy")
    val accuracy: String?
)
