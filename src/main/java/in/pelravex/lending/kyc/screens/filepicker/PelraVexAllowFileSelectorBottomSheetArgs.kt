/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle. type is optional and defaults to
 * 0. docData and documentType are required, and a missing or null value makes them throw
 * IllegalArgumentException.
 */
package `in`.pelravex.lending.kyc.screens.filepicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PelraVexAllowFileSelectorBottomSheetArgs(
    val type: Int,
    val docData: DynamicKycDocData,
    val documentType: String
) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexAllowFileSelectorBottomSheetArgs {
            // The class loader is set so that DynamicKycDocData can be unmarshalled from the
            // bundle.
            bundle.classLoader = PelraVexAllowFileSelectorBottomSheetArgs::class.java.classLoader
            val __type: Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                // A missing type becomes 0, which the sheet treats as the PAN number destination.
                __type = 0
            }
            if (!bundle.containsKey("docData")) {
                throw IllegalArgumentException("Required argument \"docData\" is missing and does not have an android:defaultValue")
            }
            // This check depends only on the class, not on the bundle contents, so it throws every
            // time if DynamicKycDocData is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java) && !Serializable::class.java.isAssignableFrom(
                    DynamicKycDocData::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    DynamicKycDocData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key holding null throws here. A value of another type fails the cast with
            // ClassCastException instead.
            val __docData = bundle.get("docData") as DynamicKycDocData?
                ?: throw IllegalArgumentException("Argument \"docData\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("documentType")) {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            val __documentType: String
            // An empty string passes this check; only a null value is rejected.
            __documentType = bundle.getString("documentType") ?: throw IllegalArgumentException(
                "Argument \"documentType\" is marked as non-null but was passed a null value."
            )
            return PelraVexAllowFileSelectorBottomSheetArgs(
                __type,
                __docData,
                __documentType
            )
        }
    }
}
