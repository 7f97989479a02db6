/*
 * Carries the single required permissionName argument for the permission detail screen and
 * rebuilds it from a Bundle, rejecting a missing key and an explicit null value alike.
 */
package `in`.pelravex.lending.onboarding.screens.permissions.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PermissionDetailFragmentArgs(
  val permissionName: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionDetailFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = PermissionDetailFragmentArgs::class.java.classLoader
      val __permissionName : String?
      if (bundle.containsKey("permissionName")) {
        __permissionName = bundle.getString("permissionName")
        if (__permissionName == null) {
          throw java.lang.IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key throws because the argument has no default value to fall back on.
        throw java.lang.IllegalArgumentException("Required argument \"permissionName\" is missing and does not have an android:defaultValue")
      }
      return PermissionDetailFragmentArgs(__permissionName)
    }
  }
}
