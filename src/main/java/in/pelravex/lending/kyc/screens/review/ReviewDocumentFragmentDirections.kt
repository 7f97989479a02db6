/*
 * Builds the navigation actions that leave the review screen: one carries no arguments, one goes
 * to an image list with the doc data and document type, and one goes to a camera screen with those
 * plus an int type. Each argument-carrying action packs its fields into a fresh Bundle on every
 * getArguments call, using the string keys "type", "docData" and "documentType", which the
 * receiving side must read under the same names. The companion factories are the entry points and
 * return the actions typed only as NavDirections. Equality and hashing on the action classes cover
 * every constructor field, so actions with the same values compare equal.
 */
package `in`.pelravex.lending.kyc.screens.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.kyc.R
import java.io.Serializable

public class ReviewDocumentFragmentDirections {
    public class ActionReviewDocumentFragmentToDocumentImageListFragment(
        public val docData: DynamicKycDocData,
        public val documentType: String
    ) : NavDirections {
        /**
         * The destination is resolved from the generated resource id of the navigation action, not
         * from the fields.
         */
        public override fun getActionId(): Int = R.id.action_reviewDocumentFragment_to_documentImageListFragment

        /**
         * The casts below are written for both interfaces, but each one only runs inside the
         * branch whose isAssignableFrom check proved it valid.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a class implementing both is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putParcelable("docData", this.docData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putSerializable("docData", this.docData as Serializable)
            } else {
                throw UnsupportedOperationException(DynamicKycDocData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putString("documentType", this.documentType)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Requires the exact same runtime class; a null other yields a null class and so
            // returns false.
            if (other?.javaClass != javaClass) {
                return false
            }
            other as ActionReviewDocumentFragmentToDocumentImageListFragment
            if (this.docData != other.docData) {
                return false
            }
            if (this.documentType != other.documentType) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // Combines docData's hash with documentType's hash using the 31 multiplier; with
            // hashes 5 and 7 the result is 31*5+7=162.
            var result = this.docData.hashCode()
            result = 31 * result + this.documentType.hashCode()
            return result
        }

        public override fun toString(): String =
                "ActionReviewDocumentFragmentToDocumentImageListFragment(docData=" + this.docData +
                ", documentType=" + this.documentType + ")"
    }

    public class ActionReviewDocumentFragmentToCameraFragment(
        public val type: Int,
        public val docData: DynamicKycDocData,
        public val documentType: String
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_reviewDocumentFragment_to_cameraFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
            val result = Bundle()
            // Unlike the image-list action, this one also writes the int type, so the bundle holds
            // three keys.
            result.putInt("type", this.type)
            if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putParcelable("docData", this.docData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putSerializable("docData", this.docData as Serializable)
            } else {
                throw UnsupportedOperationException(DynamicKycDocData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putString("documentType", this.documentType)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as ActionReviewDocumentFragmentToCameraFragment
            if (this.type != other.type) {
                return false
            }
            if (this.docData != other.docData) {
                return false
            }
            if (this.documentType != other.documentType) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // Int.hashCode() is the value itself, so type=2 with docData hash 10 and documentType
            // hash 5 gives 31*2+10=72, then 31*72+5=2237.
            var result = this.type.hashCode()
            result = 31 * result + this.docData.hashCode()
            result = 31 * result + this.documentType.hashCode()
            return result
        }

        public override fun toString(): String =
                "ActionReviewDocumentFragmentToCameraFragment(type=" + this.type + ", docData=" + this.docData +
                ", documentType=" + this.documentType + ")"
    }

    public companion object {
        /**
         * ActionOnlyNavDirections supplies only the action id and an empty argument bundle.
         */
        public fun actionToPelraVexDynamicKyc(): NavDirections =
                ActionOnlyNavDirections(R.id.action_reviewDocumentFragment_to_pelraVexDynamicKycFragment)

        public fun actionToDocumentImageList(docData: DynamicKycDocData, documentType: String): NavDirections =
                ActionReviewDocumentFragmentToDocumentImageListFragment(docData, documentType)

        public fun actionToCameraFragment(
            type: Int,
            docData: DynamicKycDocData,
            documentType: String
        ): NavDirections = ActionReviewDocumentFragmentToCameraFragment(type, docData, documentType)
    }
}
