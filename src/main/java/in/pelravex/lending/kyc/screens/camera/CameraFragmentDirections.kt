/*
 * Builds the navigation action that moves from the camera screen to the document review screen,
 * carrying type, docData, source and documentType. Callers reach it only through
 * actionToReviewDocument, which returns it as NavDirections. The navigation controller then reads
 * the action id and the argument Bundle from it.
 */
package `in`.pelravex.lending.kyc.screens.camera

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.kyc.R

import java.io.Serializable

public class CameraFragmentDirections private constructor() {
  /**
   * Because this is a data class, equals and hashCode cover all four values, so two actions built
   * with the same arguments compare equal.
   */
  private data class ActionCameraFragmentToReviewDocumentFragment(
    private val type: Int,
    private val docData: DynamicKycDocData,
    private val source: String,
    private val documentType: String
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_cameraFragment_to_reviewDocumentFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putInt("type", this.type)
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // stored with putParcelable. The other types fail with UnsupportedOperationException, so
        // no Bundle is returned for them.
        if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
          result.putParcelable("docData", this.docData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
          result.putSerializable("docData", this.docData as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("source", this.source)
        result.putString("documentType", this.documentType)
        return result
      }
  }

  public companion object {
    public fun actionToReviewDocument(
      type: Int,
      docData: DynamicKycDocData,
      source: String,
      documentType: String
    ): NavDirections = ActionCameraFragmentToReviewDocumentFragment(type, docData, source,
        documentType)
  }
}
