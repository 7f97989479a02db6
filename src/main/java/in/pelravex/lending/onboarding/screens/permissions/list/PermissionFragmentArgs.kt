/*
 * Rebuilds the permission screen's navigation arguments from a Bundle and gives them value
 * semantics. fromBundle reads three keys in a fixed order and throws on the first one that is
 * missing or invalid. Only when all three pass does it hand the values to the constructor. equals,
 * hashCode and toString then compare, hash and print all three properties.
 */
package `in`.pelravex.lending.onboarding.screens.permissions.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.core.models.DeviceMatchFeature
import java.io.Serializable

/**
 * nextModule and deviceMatchFeature are non-null, while platformName alone may be null, and
 * fromBundle enforces exactly these rules.
 */
class PermissionFragmentArgs(
    val nextModule: String,
    val platformName: String?,
    val deviceMatchFeature: DeviceMatchFeature
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionFragmentArgs {
            // Setting the class loader before any read lets Parcelable or Serializable values such
            // as deviceMatchFeature be unmarshalled with the app's own classes.
            bundle.classLoader = PermissionFragmentArgs::class.java.classLoader
            val __nextModule : String?
            if (bundle.containsKey("nextModule")) {
                __nextModule = bundle.getString("nextModule")
                // A key that is present but holds null is rejected just like an absent key, with a
                // different message, because nextModule is non-null.
                if (__nextModule == null) {
                    throw IllegalArgumentException(
                        "Argument \"nextModule\" is marked as non-null " + "but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"nextModule\" is missing and " + "does not have an android:defaultValue"
                )
            }

            val __platformName : String?
            if (bundle.containsKey("platformName")) {
                // Unlike nextModule, a null stored under this key is accepted as it is, and only
                // the key's absence throws.
                __platformName = bundle.getString("platformName")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"platformName\" is missing and " + "does not have an android:defaultValue")
            }

            val __deviceMatchFeature : DeviceMatchFeature?
            if (bundle.containsKey("deviceMatchFeature")) {
                // This type check runs at runtime, so if DeviceMatchFeature is neither Parcelable
                // nor Serializable, reading fails with UnsupportedOperationException even when the
                // key is present.
                if (Parcelable::class.java.isAssignableFrom(DeviceMatchFeature::class.java) || Serializable::class.java.isAssignableFrom(DeviceMatchFeature::class.java)) {
                    // If the stored value is some other type, this cast throws ClassCastException.
                    __deviceMatchFeature = bundle.get("deviceMatchFeature") as DeviceMatchFeature?
                    if (__deviceMatchFeature == null) {
                        throw IllegalArgumentException(
                            "Argument \"deviceMatchFeature\" is marked as non-null " + "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceMatchFeature::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"deviceMatchFeature\" is missing " + "and does not have an android:defaultValue")
            }


            // This line is reached only after all three keys pass their checks, so the first
            // failing key decides which exception the caller sees.
            return PermissionFragmentArgs(__nextModule, __platformName, __deviceMatchFeature)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionFragmentArgs) return false
        if (nextModule != other.nextModule) return false
        if (platformName != other.platformName) return false
        if (deviceMatchFeature != other.deviceMatchFeature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nextModule.hashCode()
        // The 31 multiplier makes field order matter in the hash. A null platformName hashes to 0
        // through Kotlin's nullable hashCode, matching equals, which treats two nulls as equal.
        result = 31 * result + platformName.hashCode()
        result = 31 * result + deviceMatchFeature.hashCode()
        return result
    }

    override fun toString(): String {
        return "PelraVexPermissionFragmentArgs(" +
                "nextModule=$nextModule, " +
                "platformName=$platformName, " +
                "deviceMatchFeature=$deviceMatchFeature" +
                ")"
    }

}
