/*
 * Address payload that updateAddress and updateBusinessAddress send and that AddressListResponse
 * also carries. Gson maps each field by its serialized name, and Parcelize lets it travel between
 * Android components.
 */
package `in`.pelravex.lending.preloan.network

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops shrinking from renaming this class. loanApplicationId defaults to null, and both it
 * and residenceType are var, so they can be set after construction.
 */
@Keep
@Parcelize
data class KycAddressVerificationRequest(
    @SerializedName("line1")
    @Expose
    val line1: String,
    @SerializedName("line2")
    @Expose
    val line2: String,
    @SerializedName("city")
    @Expose
    val city: String,
    @SerializedName("state")
    @Expose
    val state: String,
    @SerializedName("pincode")
    @Expose
    val pincode: String,
    @SerializedName("showDropdown")
    @Expose
    val showDropdown: Boolean,
    @SerializedName("residenceType")
    @Expose
    var residenceType: Int,
    @SerializedName("loanApplicationId")
    @Expose
    var loanApplicationId: String? = null
) : Parcelable
