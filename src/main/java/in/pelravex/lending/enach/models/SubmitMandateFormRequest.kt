/*
 * Gson data class pairing a form media ID with a loan application ID, keyed formMediaID and
 * loanApplicationID.
 */
package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmitMandateFormRequest(
    @SerializedName("formMediaID") @Expose val formMediaID: String,
    @SerializedName("loanApplicationID") @Expose val loanApplicationID: String
)
