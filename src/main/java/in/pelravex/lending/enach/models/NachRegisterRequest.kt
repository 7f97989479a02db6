package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body asking for an e-mandate page for the loan, in the given mode ("NET" by default).
 */
data class NachRegisterRequest(
    @SerializedName("loanApplicationID") @Expose val loanApplicationID: String?,
    @SerializedName("mode") @Expose val mode: String
)
