/*
 * Gson data class pairing an email address with a loan application ID under matching JSON keys.
 */
package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendEmailRequest(
    @SerializedName("email") @Expose val email: String,
    @SerializedName("loanApplicationID") @Expose val loanApplicationID: String
)
