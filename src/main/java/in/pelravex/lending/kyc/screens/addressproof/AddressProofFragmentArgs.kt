/*
 * Rebuilds the address-proof screen's typed navigation arguments from a Bundle. It needs a
 * non-null DynamicKycDocument under "addressData" and takes an optional "disableAddressPhoto" flag
 * that falls back to false.
 */
package `in`.pelravex.lending.kyc.screens.addressproof

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.core.database.entities.DynamicKycDocument
import java.io.Serializable

data class AddressProofFragmentArgs(
    val addressData: DynamicKycDocument,
    val disableAddressPhoto: Boolean = false
) : NavArgs {

    override fun toString(): String =
        "PelraVexAddressProofFragmentArgs(addressData=$addressData, disableAddressPhoto=$disableAddressPhoto)"

    companion object {
        /**
         * JvmStatic exposes fromBundle as a Java static method, which is how the navArgs delegate
         * finds it and calls it by reflection.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressProofFragmentArgs {
            // Sets the loader so the stored document can be unpacked with this module's classes.
            bundle.classLoader = AddressProofFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("addressData")) {
                throw IllegalArgumentException("Required argument \"addressData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DynamicKycDocument::class.java) &&
                !Serializable::class.java.isAssignableFrom(DynamicKycDocument::class.java)) {
                throw UnsupportedOperationException(DynamicKycDocument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val addressData = bundle.get("addressData") as DynamicKycDocument?
            if (addressData == null) {
                throw IllegalArgumentException("Argument \"addressData\" is marked as non-null but was passed a null value.")
            }
            // For example, a bundle without "disableAddressPhoto" gives false because getBoolean
            // is skipped, while a bundle with it set to true gives true.
            return AddressProofFragmentArgs(addressData, bundle.containsKey("disableAddressPhoto") && bundle.getBoolean("disableAddressPhoto"))
        }
    }
}
