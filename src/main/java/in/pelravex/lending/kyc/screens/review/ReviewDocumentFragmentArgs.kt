/*
 * Holds the four arguments the review screen receives through the navigation component and
 * rebuilds them from a Bundle. fromBundle reads the keys "type", "docData", "source" and
 * "documentType". Only "type" is optional and falls back to -1. Each other key must be present and
 * non-null, or an IllegalArgumentException is thrown. equals, hashCode and toString all cover the
 * four fields, so two instances built from the same bundle values compare equal and hash alike.
 */
package `in`.pelravex.lending.kyc.screens.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import java.io.Serializable

class ReviewDocumentFragmentArgs(
    public val type: Int,
    public val docData: DynamicKycDocData,
    public val source: String,
    public val documentType: String
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReviewDocumentFragmentArgs) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.docData != other.docData) {
            return false
        }
        if (this.source != other.source) {
            return false
        }
        if (this.documentType != other.documentType) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Standard 31-multiplier fold over the fields in declaration order, starting from the raw
        // type value; for example type=1 with field hashes 2, 3 and 4 gives 31*1+2=33, then
        // 31*33+3=1026, then 31*1026+4=31810.
        var result = this.type
        result = 31 * result + this.docData.hashCode()
        result = 31 * result + this.source.hashCode()
        result = 31 * result + this.documentType.hashCode()
        return result
    }

    public override fun toString(): String {
        return "PelraVexReviewDocumentFragmentArgs(type=" + this.type + ", docData=" + this.docData + ", source=" +
            this.source + ", documentType=" + this.documentType + ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ReviewDocumentFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal the app-defined
            // docData class instead of failing on an unknown class.
            bundle.classLoader = ReviewDocumentFragmentArgs::class.java.classLoader
            val type: Int
            // A missing "type" key is not an error; it yields -1, so callers must treat -1 as "not
            // supplied".
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type")
            } else {
                type = -1
            }

            if (!bundle.containsKey("docData")) {
                throw IllegalArgumentException("Required argument \"docData\" is missing and does not have an android:defaultValue")
            }

            val docData : DynamicKycDocData
            // The check runs at runtime on the declared class; if DynamicKycDocData implemented
            // neither interface, even a present key would end in UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java) ||
                Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                // bundle.get returns the stored object untyped, so it is cast to the nullable type
                // and a stored null is turned into an IllegalArgumentException.
                docData = bundle.get("docData") as DynamicKycDocData?
                    ?: throw IllegalArgumentException("Argument \"docData\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(DynamicKycDocData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }

            // A key present but holding null still fails here, so containsKey alone does not
            // satisfy the non-null contract.
            val source = bundle.getString("source") ?: throw
                IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("documentType")) {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }

            val documentType = bundle.getString("documentType") ?: throw
                IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
            return ReviewDocumentFragmentArgs(type, docData, source, documentType)
        }
    }
}
