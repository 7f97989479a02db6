/*
 * Gson reply model that holds saved addresses, reusing the request type, plus a flag for showing a
 * dropdown.
 */
package `in`.pelravex.lending.preloan.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressListResponse(
    @SerializedName("addressList")
    @Expose
    var addressList: List<KycAddressVerificationRequest>,
    @SerializedName("showDropdown")
    @Expose
    var showDropdown: Boolean
)
