/*
 * Rebuilds the OTP screen's two required string arguments from a navigation Bundle and fails fast
 * rather than returning a half-filled object. fromBundle reads templateID before mobile, so when
 * both are absent the templateID error is the one thrown.
 */
package `in`.pelravex.lending.creditline.screens.otp

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OtpFragmentArgs(
  public val templateID: String,
  public val mobile: String
) : NavArgs {
  /**
   * The printed name differs from the class name, and only toString uses it.
   */
  override fun toString(): String =
      "PelraVexOtpVerificationBottomSheetFragmentArgs(templateID=$templateID, mobile=$mobile)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      bundle.classLoader = OtpFragmentArgs::class.java.classLoader
      var __templateID : String?
      if (bundle.containsKey("templateID")) {
        __templateID = bundle.getString("templateID")
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor only ever receives non-null strings.
        if (__templateID == null) {
          throw IllegalArgumentException("Argument \"templateID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"templateID\" is missing and does not have an android:defaultValue")
      }
      var __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      return OtpFragmentArgs(templateID =  __templateID,
          mobile =  __mobile)
    }
  }
}
