/*
 * Reads the two navigation arguments of the document image list screen out of a Bundle and gives
 * them value equality. fromBundle reads "docData" and "documentType" under the same keys that the
 * directions classes write in getArguments. A missing key or a null value raises
 * IllegalArgumentException, so any instance it returns holds both values non-null. equals,
 * hashCode and toString cover both fields in declaration order.
 */
package `in`.pelravex.lending.kyc.screens.image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import java.io.Serializable

class DocumentImageListFragmentArgs(
    val docData: DynamicKycDocData,
    val documentType: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentImageListFragmentArgs) return false
        if (this.docData != other.docData) return false
        if (this.documentType != other.documentType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = docData.hashCode()
        // Standard 31-multiplier mix: a docData hash of 1 and a documentType hash of 2 give 31 * 1
        // + 2 = 33.
        result = 31 * result + documentType.hashCode()
        return result
    }

    override fun toString(): String {
        return """DocumentImageListFragmentArgs(docData=$docData, documentType=$documentType)"""
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentImageListFragmentArgs {
            // Pointing the Bundle at this class's loader lets it unmarshal the app's
            // DynamicKycDocData object; the default loader may not be able to find that class.
            bundle.setClassLoader(DocumentImageListFragmentArgs::class.java.classLoader)
            val __docData : DynamicKycDocData?
            if (bundle.containsKey("docData")) {
                // The check runs on the declared class, not the stored value. If the class is
                // neither Parcelable nor Serializable, the method throws before reading anything.
                if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java) ||
                        Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                    // get returns whatever object was stored under the key, so the cast throws
                    // ClassCastException if the key holds some other type.
                    __docData = bundle.get("docData") as DynamicKycDocData?
                } else {
                    throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like an absent key.
                if (__docData == null) {
                    throw IllegalArgumentException("Argument \"docData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"docData\" is missing and does not have an android:defaultValue")
            }
            val __documentType : String?
            if (bundle.containsKey("documentType")) {
                __documentType = bundle.getString("documentType")
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            return DocumentImageListFragmentArgs(__docData, __documentType)
        }
    }
}
