/*
 * Builds the three navigation actions the document list screen can take, each pairing an action id
 * with a Bundle of its arguments. Callers obtain them only through the companion factories, since
 * the outer constructor is private. Each getArguments packs docData as Parcelable when possible,
 * else as Serializable, and writes documentType as a string; the camera and file selector actions
 * also write an integer type.
 */
package `in`.pelravex.lending.kyc.screens.document

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.kyc.R
import java.io.Serializable

class DocumentListFragmentDirections private constructor() {
    /**
     * Action to the document image list; it carries no type value, unlike the other two actions.
     */
    data class ActionDocumentListFragmentToDocumentImageListFragment(
        val docData: DynamicKycDocData,
        val documentType: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_documentListFragment_to_documentImageListFragment

        /**
         * The casts below are only reached after isAssignableFrom confirms the interface, so the
         * cast-never-succeeds warning is silenced.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored
            // with putParcelable; the key docData must match what the receiving screen reads.
            if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putParcelable("docData", this.docData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putSerializable("docData", this.docData as Serializable)
            } else {
                throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("documentType", this.documentType)
            return result
        }
    }

    /**
     * Action to the camera screen; its arguments are type, docData and documentType under keys of
     * the same names.
     */
    data class ActionDocumentListFragmentToCameraFragment(
        val type: Int,
        val docData: DynamicKycDocData,
        val documentType: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_documentListFragment_to_cameraFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putParcelable("docData", this.docData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putSerializable("docData", this.docData as Serializable)
            } else {
                throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("documentType", this.documentType)
            return result
        }
    }

    /**
     * Action to the file selector bottom sheet; its arguments match the camera action field for
     * field, differing only in the action id.
     */
    data class ActionDocumentListFragmentToPelraVexAllowFileSelectorBottomSheet(
        val type: Int,
        val docData: DynamicKycDocData,
        val documentType: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_documentListFragment_to_pelraVexAllowFileSelectorBottomSheet

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putParcelable("docData", this.docData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
                result.putSerializable("docData", this.docData as Serializable)
            } else {
                throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("documentType", this.documentType)
            return result
        }
    }

    /**
     * Factories return the NavDirections interface, so callers see only the action id and
     * arguments, not the concrete data class.
     */
    companion object {
        fun toCameraFragment(
            type: Int,
            docData: DynamicKycDocData,
            documentType: String
        ): NavDirections = ActionDocumentListFragmentToCameraFragment(type, docData, documentType)
        fun toDocumentImageList(
            docData: DynamicKycDocData,
            documentType: String
        ): NavDirections = ActionDocumentListFragmentToDocumentImageListFragment(docData, documentType)
        /**
         * Takes the same parameters as toCameraFragment; choosing between the two is left to the
         * caller.
         */
        fun toAllowFileSelector(
            type: Int,
            docData: DynamicKycDocData,
            documentType: String
        ): NavDirections = ActionDocumentListFragmentToPelraVexAllowFileSelectorBottomSheet(
            type,
            docData,
            documentType
        )
    }
}
