/*
 * Builds the navigation actions that leave the address list screen, each carrying its arguments in
 * a Bundle under fixed keys that the destination screens read back. The companion factories are
 * the entry points. Each one wraps its inputs in a data class whose getActionId picks the
 * navigation action and whose getArguments packs the values only when navigation asks for them.
 * One action opens address verification with an address type and a dropdown flag. The other opens
 * the confirm-address bottom sheet with the chosen address and its type.
 */
package `in`.pelravex.lending.preloan.screens.addresslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest
import java.io.Serializable

class AddressListFragmentDirections {
    /**
     * The defaults of 0 and false apply only when this class is built directly; the
     * toAddressVerification factory always passes both values.
     */
    data class ToAddressVerificationDirections(
        private val addressType: Int = 0,
        private val showDropdown: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.action_pelraVexAddressListFragment_to_pelraVexAddressVerificationFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("addressType", this.addressType)
                result.putBoolean("showDropdown", this.showDropdown)
                return result
            }

        override fun toString(): String =
            "ActionPelraVexAddressListFragmentToPelraVexAddressVerificationFragment(addressType=$addressType, showDropdown=$showDropdown)"
    }

    data class ToConfirmAddressDirections(
        private val address: KycAddressVerificationRequest,
        private val addressType: Int
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.action_pelraVexAddressListFragment_to_pelraVexConfirmAddressBottomSheet

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The address type is checked at run time rather than in the signature. The
                // address goes in as a Parcelable when its class implements that, falls back to
                // Serializable otherwise, and throws UnsupportedOperationException when neither
                // holds, at the moment navigation reads the arguments.
                if (Parcelable::class.java.isAssignableFrom(KycAddressVerificationRequest::class.java)
                ) {
                    result.putParcelable("address", this.address as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KycAddressVerificationRequest::class.java)
                ) {
                    result.putSerializable("address", this.address as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        KycAddressVerificationRequest::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                result.putInt("addressType", this.addressType)
                return result
            }

        override fun toString(): String =
            "ActionPelraVexAddressListFragmentToPelraVexConfirmAddressBottomSheet(address=$address, addressType=$addressType)"
    }

    companion object {
        public fun toAddressVerification(
            addressType: Int,
            showDropdown: Boolean
        ): NavDirections =
            ToAddressVerificationDirections(addressType, showDropdown)

        public fun toConfirmAddress(address: KycAddressVerificationRequest, addressType: Int):
                NavDirections = ToConfirmAddressDirections(address, addressType)
    }
}
