/*
 * Current-address payload for KYC verification. It is Parcelable so it can travel between Android
 * components, and it can check whether its required fields are filled.
 */
package `in`.pelravex.lending.kyc.network

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Current address details used in KYC address verification
 */
@Parcelize
data class KycAddressVerificationRequest(
    @SerializedName("line1") @Expose
    val line1: String,
    @SerializedName("line2") @Expose
    val line2: String,
    @SerializedName("city") @Expose
    val city: String,
    @SerializedName("state") @Expose
    val state: String,
    @SerializedName("pincode") @Expose
    val pincode: String,
    @SerializedName("showDropdown") @Expose
    val showDropdown: Boolean,
    @SerializedName("residenceType") @Expose
    var residenceType: Int,
    @SerializedName("loanApplicationId") @Expose
    var loanApplicationId: String? = null
) : Parcelable {

    /**
     * Only line1, pincode, city and state must be non-empty. line2, residenceType and
     * loanApplicationId are never checked, so an address with an empty line2 still counts as
     * complete. A value of just spaces also passes, because isNotEmpty does not trim.
     */
    fun isComplete() : Boolean {
        return (line1.isNotEmpty() && pincode.isNotEmpty() && city.isNotEmpty() && state.isNotEmpty())
    }
}
