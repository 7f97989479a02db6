/*
 * Builds a navigation action that carries three values from the file selector sheet to the camera
 * screen. The companion factory wraps the values in ActionToCameraFragment, and the navigation
 * library then reads its action id and its argument bundle. Equality and hashing use all three
 * values, so two actions built from the same arguments compare equal.
 */
package `in`.pelravex.lending.kyc.screens.filepicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.kyc.R
import java.io.Serializable

class FileSelectorBottomSheetDirections private constructor() {
  public companion object {
    public fun actionToCameraFragment(
      type: Int,
      docData: DynamicKycDocData,
      documentType: String,
    ): NavDirections = ActionToCameraFragment(type, docData, documentType)
  }

  public class ActionToCameraFragment(
    private val type: Int,
    private val docData: DynamicKycDocData,
    private val documentType: String,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_pelraVexAllowFileSelectorBottomSheet_to_cameraFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putInt("type", this.type)
        // The check runs on the declared class, not on the instance. Whichever interface that
        // class implements decides how docData is stored under the "docData" key, and Parcelable
        // is tried first.
        if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
          result.putParcelable("docData", this.docData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
          result.putSerializable("docData", this.docData as Serializable)
        } else {
          // Reached only when the class implements neither interface, so building the arguments
          // fails at runtime instead of silently dropping docData.
          throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("documentType", this.documentType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToCameraFragment

      if (type != other.type) return false
      if (docData != other.docData) return false
      if (documentType != other.documentType) return false

      return true
    }

    /**
     * Folds the fields together with the multiplier 31, using the same fields that equals
     * compares, so equal actions always hash alike.
     */
    public override fun hashCode(): Int {
      var result = type
      result = 31 * result + docData.hashCode()
      result = 31 * result + documentType.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionPelraVexAllowFileSelectorBottomSheetToCameraFragment(type=$type, docData=$docData, documentType=$documentType)"
  }
}
