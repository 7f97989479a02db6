package `in`.pelravex.lending.kyc.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.pelravex.lending.core.database.entities.DynamicKycMedia

/**
 * Submits the KYC documents with the borrower's consent and where it was given (v1/kyc/submit).
 */
@Keep
data class KycSubmitMediaRequest(
    @Expose
    @SerializedName("kycMedia")
    val kycMedia: List<DynamicKycMedia>,
    @Expose
    @SerializedName("ekycFlow")
    val ekycFlow: Boolean,
    @Expose
    @SerializedName("loanApplicationID")
    val loanApplicationID: String?,
    @Expose
    @SerializedName("consentText")
    val consentText: String,
    @Expose
    @SerializedName("latitude")
    val latitude: String?,
    @Expose
    @SerializedName("longitude")
    val longitude: String?,
    @Expose
    @SerializedName("height")
    val height: String?,
    @Expose
    @SerializedName("accuracy")
    val accuracy: String?
)
