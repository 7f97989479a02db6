/*
 * Wraps the single required docData argument of the selfie restriction bottom sheet and rebuilds
 * it from a Bundle. fromBundle throws IllegalArgumentException when the "docData" key is absent or
 * holds null. It throws UnsupportedOperationException when DynamicKycDocData is neither Parcelable
 * nor Serializable. Equality, hashing and the string form depend only on docData.
 */
package `in`.pelravex.lending.kyc.screens.selfierestriction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import java.io.Serializable

public class PelraVexSelfieRestrictionBottomSheetArgs(
    public val docData: DynamicKycDocData
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PelraVexSelfieRestrictionBottomSheetArgs) {
            return false
        }
        if (this.docData != other.docData) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // With one field the result is simply docData's own hash, with no 31 multiplier applied.
        var result = this.docData.hashCode()
        return result
    }

    public override fun toString(): String =
            "PelraVexSelfieRestrictionBottomSheetArgs(docData=" + this.docData + ")"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PelraVexSelfieRestrictionBottomSheetArgs {
            // The bundle needs the app's class loader before reading, or it cannot rebuild the
            // DynamicKycDocData instance stored inside it.
            bundle.classLoader = PelraVexSelfieRestrictionBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("docData")) {
                throw IllegalArgumentException("Required argument \"docData\" is missing and does not have an android:defaultValue")
            }

            val docData : DynamicKycDocData
            if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java) ||
                Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                // The untyped value is cast to the nullable type first, so a stored null is
                // reported as an IllegalArgumentException rather than a cast failure.
                docData = bundle.get("docData") as DynamicKycDocData?
                    ?: throw IllegalArgumentException("Argument \"docData\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(DynamicKycDocData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return PelraVexSelfieRestrictionBottomSheetArgs(docData)
        }
    }
}
