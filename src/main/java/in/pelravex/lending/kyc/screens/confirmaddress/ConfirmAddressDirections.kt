/*
 * Builds the navigation actions that leave the confirm-address screen. Two of them carry no
 * arguments and only wrap fixed action ids. The property-type action carries the address request
 * in a Bundle under the key "address". Its getArguments checks the request class at runtime and
 * stores it as Parcelable first, then as Serializable, and throws if the class is neither.
 * Equality and hashing depend only on that address.
 */
package `in`.pelravex.lending.kyc.screens.confirmaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import java.io.Serializable

class ConfirmAddressDirections {
    companion object ConfirmAddressActions {
        /**
         * Takes the user back to editing the address; the fragment uses it both from the edit
         * button and whenever the address is incomplete.
         */
        fun toAddressVerification(): NavDirections = ActionOnlyNavDirections(R.id.action_pelraVexConfirmAddressFragment_to_pelraVexAddressVerificationFragment)

        fun toPropertyType(address: KycAddressVerificationRequest): NavDirections = ConfirmAddressDirections.ToPropertyTypeDirections(address)

        fun toDynamicKyc(): NavDirections = ActionOnlyNavDirections(R.id.action_pelraVexConfirmAddressFragment_to_pelraVexDynamicKycFragment)
    }

    class ToPropertyTypeDirections(private val address: KycAddressVerificationRequest) : NavDirections {
        override fun getActionId(): Int = R.id.action_pelraVexConfirmAddressFragment_to_pelraVexPropertyTypeBottomSheet

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the declared class, so once it passes the cast below cannot fail;
            // a request that is both Parcelable and Serializable is always stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(
                    KycAddressVerificationRequest::class.java
                )
            ) {
                result.putParcelable("address", this.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    KycAddressVerificationRequest::class.java
                )
            ) {
                result.putSerializable("address", this.address as Serializable)
            } else {
                // Reached only if the request class implements neither interface; the exception is
                // raised each time arguments are requested, not when the directions object is
                // built.
                throw UnsupportedOperationException(
                    KycAddressVerificationRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        /**
         * Two directions with equal address values are equal, which matches hashCode below hashing
         * only the address.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ConfirmAddressDirections.ToPropertyTypeDirections && this.address == other.address

        override fun hashCode(): Int = this.address.hashCode()

        override fun toString(): String = "ActionPelraVexConfirmAddressFragmentToPelraVexPropertyTypeBottomSheet(address=${this.address})"
    }

}
