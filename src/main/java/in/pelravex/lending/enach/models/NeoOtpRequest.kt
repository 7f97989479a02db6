/*
 * Gson data class carrying only a loan application ID, under the key loanApplicationID.
 */
package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NeoOtpRequest(
    @SerializedName("loanApplicationID") @Expose val loanApplicationID: String
)
