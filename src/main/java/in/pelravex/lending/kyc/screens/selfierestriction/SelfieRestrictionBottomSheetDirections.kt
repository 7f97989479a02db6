/*
 * Defines the single navigation action out of the selfie restriction bottom sheet, which leads to
 * the camera screen. actionToCameraFragment wraps type, docData and documentType in an action
 * object. That object's getArguments writes them into a new Bundle under "type", "docData" and
 * "documentType" each time it is called. Equality, hashing and toString cover all three fields.
 */
package `in`.pelravex.lending.kyc.screens.selfierestriction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.kyc.R
import java.io.Serializable

public class SelfieRestrictionBottomSheetDirections {
    public class ActionPelraVexSelfieRestrictionBottomSheetToCameraFragment(
        public val type: Int,
        public val docData: DynamicKycDocData,
        public val documentType: String
    ) : NavDirections {
        /**
         * The action id comes from the navigation resources, so the target screen is fixed by that
         * action rather than by any field.
         */
        public override fun getActionId(): Int = R.id.action_pelraVexSelfieRestrictionBottomSheet_to_cameraFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            // Parcelable wins over Serializable when both apply; only if neither applies does
            // building the bundle throw UnsupportedOperationException.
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
            // Exact class match is required, and a null other fails here because its class is
            // null.
            if (other?.javaClass != javaClass) {
                return false
            }
            other as ActionPelraVexSelfieRestrictionBottomSheetToCameraFragment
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
            // Starts from the type value itself; for example type=3 with field hashes 4 and 6
            // gives 31*3+4=97, then 31*97+6=3013.
            var result = this.type.hashCode()
            result = 31 * result + this.docData.hashCode()
            result = 31 * result + this.documentType.hashCode()
            return result
        }

        public override fun toString(): String =
                "ActionPelraVexSelfieRestrictionBottomSheetToCameraFragment(type=" + this.type +
                ", docData=" + this.docData + ", documentType=" + this.documentType + ")"
    }

    public companion object {
        /**
         * This is the sole factory here, and it returns the concrete action typed only as
         * NavDirections.
         */
        public fun actionToCameraFragment(
            type: Int,
            docData: DynamicKycDocData,
            documentType: String
        ): NavDirections =
                ActionPelraVexSelfieRestrictionBottomSheetToCameraFragment(type, docData, documentType)
    }
}
