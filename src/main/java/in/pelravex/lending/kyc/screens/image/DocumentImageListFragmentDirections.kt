/*
 * Describes the navigation actions that leave the document image list screen, each pairing an
 * action id with the arguments its destination expects. Three nested classes carry type, docData
 * and documentType; the review action also carries source. Each packs these into a Bundle in
 * getArguments under keys that DocumentImageListFragmentArgs.fromBundle reads back for docData and
 * documentType. The companion object is the entry point: its factory methods return these classes
 * as NavDirections. The confirm-address and dynamic KYC actions carry no arguments and use
 * ActionOnlyNavDirections.
 */
package `in`.pelravex.lending.kyc.screens.image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.kyc.R
import java.io.Serializable

/**
 * Instances hold no state; callers reach the actions through the companion factories or the nested
 * classes directly.
 */
class DocumentImageListFragmentDirections {
    /**
     * Holds the arguments for the camera destination. Nothing is validated at construction; the
     * type check on DynamicKycDocData only happens when getArguments runs.
     */
    public class ActionDocumentImageListFragmentToCameraFragment(
        private val type: Int,
        private val docData: DynamicKycDocData,
        private val documentType: String,
    ) : NavDirections {
        public override fun getActionId(): Int
            = R.id.action_documentImageListFragment_to_cameraFragment

        public override fun getArguments(): Bundle
            {
                // A new Bundle is built on every call, so changes a caller makes to one result do
                // not leak into later calls.
                val result = Bundle()
                result.putInt("type", this.type)
                // Parcelable is tested first, so a DynamicKycDocData that implemented both
                // interfaces would be stored as a Parcelable. The cast cannot fail once this check
                // passes, and the final branch throws UnsupportedOperationException only when
                // neither interface applies.
                if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                    result.putParcelable("docData", this.docData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                    result.putSerializable("docData", this.docData as Serializable)
                } else {
                    throw UnsupportedOperationException(DynamicKycDocData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("documentType", this.documentType)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDocumentImageListFragmentToCameraFragment) return false
            if (this.type != other.type) return false
            if (this.docData != other.docData) return false
            if (this.documentType != other.documentType) return false
            return true
        }

        public override fun hashCode(): Int {
            // Combines the fields in declaration order with Int arithmetic that wraps on overflow.
            // With type 2, a docData hash of 5 and a documentType hash of 7, the result is (2 * 31
            // + 5) * 31 + 7 = 2084.
            var result = type
            result = 31 * result + docData.hashCode()
            result = 31 * result + documentType.hashCode()
            return result
        }

        public override fun toString(): String {
            return """ActionDocumentImageListFragmentToCameraFragment(type=$type, docData=$docData, documentType=$documentType)"""
        }
    }

    /**
     * Same as the camera action plus source, which sits between docData and documentType. source
     * and documentType are both String, so passing them in the wrong order still compiles but
     * swaps the values the review screen receives.
     */
    public class ActionDocumentImageListFragmentToReviewDocumentFragment(
        private val type: Int,
        private val docData: DynamicKycDocData,
        private val source: String,
        private val documentType: String,
    ) : NavDirections {
        public override fun getActionId(): Int
            = R.id.action_documentImageListFragment_to_reviewDocumentFragment

        public override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("type", this.type)
                if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                    result.putParcelable("docData", this.docData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                    // Reached only when DynamicKycDocData is Serializable but not Parcelable;
                    // Serializable values are written to the Bundle as serialized bytes, not
                    // flattened into a Parcel.
                    result.putSerializable("docData", this.docData as Serializable)
                } else {
                    throw UnsupportedOperationException(DynamicKycDocData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // source goes under its own "source" key, separate from documentType.
                result.putString("source", this.source)
                result.putString("documentType", this.documentType)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The class check means a review action never equals a camera or bottom sheet action,
            // even when their shared fields match.
            if (other !is ActionDocumentImageListFragmentToReviewDocumentFragment) return false
            if (this.type != other.type) return false
            if (this.docData != other.docData) return false
            if (this.source != other.source) return false
            if (this.documentType != other.documentType) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = type
            result = 31 * result + docData.hashCode()
            result = 31 * result + source.hashCode()
            // source is mixed in before documentType, in the same order as the constructor, so
            // swapping those two values normally changes the hash.
            result = 31 * result + documentType.hashCode()
            return result
        }

        public override fun toString(): String {
            return """ActionDocumentImageListFragmentToReviewDocumentFragment(type=$type, docData=$docData, source=$source, documentType=$documentType)"""
        }
    }

    /**
     * Carries the same three fields as the camera action but a different action id. Because equals
     * checks the exact class, one of these never equals a camera action with identical values.
     */
    public class ActionDocumentImageListFragmentToPelraVexAllowFileSelectorBottomSheet(
        private val type: Int,
        private val docData: DynamicKycDocData,
        private val documentType: String,
    ) : NavDirections {
        public override fun getActionId(): Int
            = R.id.action_documentImageListFragment_to_pelraVexAllowFileSelectorBottomSheet

        public override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("type", this.type)
                if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                    result.putParcelable("docData", this.docData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                    result.putSerializable("docData", this.docData as Serializable)
                } else {
                    throw UnsupportedOperationException(DynamicKycDocData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("documentType", this.documentType)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDocumentImageListFragmentToPelraVexAllowFileSelectorBottomSheet) return false
            if (this.type != other.type) return false
            if (this.docData != other.docData) return false
            if (this.documentType != other.documentType) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = type
            result = 31 * result + docData.hashCode()
            result = 31 * result + documentType.hashCode()
            return result
        }

        public override fun toString(): String {
            return """ActionDocumentImageListFragmentToPelraVexAllowFileSelectorBottomSheet(type=$type, docData=$docData, documentType=$documentType)"""
        }
    }

    /**
     * The factories declare NavDirections as their return type, which hides the concrete classes,
     * so callers only use getActionId and getArguments.
     */
    public companion object {
        /**
         * Needs no data, so ActionOnlyNavDirections supplies just the action id and an empty
         * argument Bundle.
         */
        public fun actionDocumentImageListFragmentToPelraVexConfirmAddressFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_documentImageListFragment_to_pelraVexConfirmAddressFragment)

        public fun actionDocumentImageListFragmentToCameraFragment(
            type: Int,
            docData: DynamicKycDocData,
            documentType: String,
        ): NavDirections = ActionDocumentImageListFragmentToCameraFragment(type, docData,
                documentType)

        public fun actionDocumentImageListFragmentToReviewDocumentFragment(
            type: Int,
            docData: DynamicKycDocData,
            source: String,
            documentType: String,
        ): NavDirections = ActionDocumentImageListFragmentToReviewDocumentFragment(type, docData,
                source, documentType)

        /**
         * The function name drops the pelraVex prefix that its action id carries; like the
         * confirm-address action, it sends no arguments.
         */
        public fun actionDocumentImageListFragmentToDynamicKycFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_documentImageListFragment_to_pelraVexDynamicKycFragment)

        /**
         * Arguments are passed through in constructor order; the type check on DynamicKycDocData
         * is deferred until navigation reads getArguments.
         */
        public fun actionDocumentImageListFragmentToPelraVexAllowFileSelectorBottomSheet(
            type: Int,
            docData: DynamicKycDocData,
            documentType: String,
        ): NavDirections =
                ActionDocumentImageListFragmentToPelraVexAllowFileSelectorBottomSheet(type, docData,
                        documentType)
    }
}
