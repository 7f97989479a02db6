/*
 * Holds the three arguments the camera screen opens with and rebuilds them from a navigation
 * Bundle. fromBundle reads the keys in a fixed order. type falls back to 0 when it is absent,
 * while a missing or null docData or documentType throws IllegalArgumentException. equals,
 * hashCode and toString cover all three fields, so two argument sets are equal only when type,
 * docData and documentType all match.
 */
package `in`.pelravex.lending.kyc.screens.camera

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import `in`.pelravex.lending.core.database.entities.DynamicKycDocData

import java.io.Serializable

public class CameraFragmentArgs(
  public val type: Int,
  public val docData: DynamicKycDocData,
  public val documentType: String
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != this::class.java) return false
    other as CameraFragmentArgs

    if (this.type != other.type) return false
    if (this.docData != other.docData) return false
    if (this.documentType != other.documentType) return false
    return true
  }

  public override fun hashCode(): Int {
    // Starts from type and folds in each field's hash with the multiplier 31, so arguments that
    // are equal under equals give the same hash.
    var result = type
    result = 31 * result + (docData.hashCode())
    result = 31 * result + (documentType.hashCode())
    return result
  }

  public override fun toString(): String {
    return "PelraVexCameraFragmentArgs(type=$type, docData=$docData, documentType=$documentType)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CameraFragmentArgs {
      // This is set before any value is read, so the Bundle can find the DynamicKycDocData class
      // when it restores the stored docData.
      bundle.setClassLoader(CameraFragmentArgs::class.java.classLoader)
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __docData : DynamicKycDocData?
      if (bundle.containsKey("docData")) {
        // The class check runs before the null check. If DynamicKycDocData is neither Parcelable
        // nor Serializable, reading fails with UnsupportedOperationException even though the key
        // is present.
        if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java) ||
            Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
          __docData = bundle.get("docData") as DynamicKycDocData?
        } else {
          throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
      return CameraFragmentArgs(__type, __docData, __documentType)
    }
  }
}
