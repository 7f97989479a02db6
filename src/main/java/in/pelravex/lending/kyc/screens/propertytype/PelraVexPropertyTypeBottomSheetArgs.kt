/*
 * Rebuilds the sheet's one required argument, a KycAddressVerificationRequest stored under the key
 * "address", from a Bundle. fromBundle checks that the key is present, that the type can live in a
 * Bundle and that the value is non-null, and throws otherwise. The bottom sheet's navArgs delegate
 * calls it on first use.
 */
package `in`.pelravex.lending.kyc.screens.propertytype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import java.io.Serializable

data class PelraVexPropertyTypeBottomSheetArgs(
        val address: KycAddressVerificationRequest
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexPropertyTypeBottomSheetArgs {
            // Lets the bundle find the request's class when it unmarshals the stored value.
            bundle.setClassLoader(PelraVexPropertyTypeBottomSheetArgs::class.java.classLoader)
            val __result : KycAddressVerificationRequest?
            if (bundle.containsKey("address")) {
                // A type that is neither Parcelable nor Serializable could not have been put into
                // a Bundle, so this is checked before reading.
                if (!Parcelable::class.java.isAssignableFrom(KycAddressVerificationRequest::class.java)
                        && !Serializable::class.java.isAssignableFrom(KycAddressVerificationRequest::class.java)) {
                    throw UnsupportedOperationException(KycAddressVerificationRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored value of another type would fail this cast with a ClassCastException.
                __result = bundle.get("address") as KycAddressVerificationRequest?
                if (__result == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return PelraVexPropertyTypeBottomSheetArgs(__result)
        }
    }
}
