package `in`.pelravex.lending.kyc.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the loan's KYC to be reviewed by hand (v1/kyc/manualRequest).
 */
@Keep
data class ManualReviewRequest(
    @Expose
    @SerializedName("loanApplicationID")
    val loanApplicationID: String
)
