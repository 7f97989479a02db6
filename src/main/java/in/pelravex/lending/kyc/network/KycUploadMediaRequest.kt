package `in`.pelravex.lending.kyc.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.pelravex.lending.core.database.entities.DynamicKycMedia

/**
 * Sends the stored KYC documents again (v1/kyc/resubmit).
 */
@Keep
data class KycUploadMediaRequest(
    @Expose
    @SerializedName("kycMedia")
    val kycMedia: List<DynamicKycMedia>,
    @Expose
    @SerializedName("ekycFlow")
    val ekycFlow: Boolean,
    @Expose
    @SerializedName("loanApplicationID")
    val loanApplicationID: String?
)
