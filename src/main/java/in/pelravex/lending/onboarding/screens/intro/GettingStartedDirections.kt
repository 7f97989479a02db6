/*
 * Builds the navigation actions that leave the getting-started screen. The comma-free, CSV-free
 * targets for common wait, PAN info and personal info carry no arguments, so they are plain
 * ActionOnlyNavDirections. The permission target is a custom NavDirections that holds the next
 * module name, an optional platform name and a DeviceMatchFeature, and writes them into a Bundle
 * only when asked. Value equality and hashing let two permission actions with the same arguments
 * compare equal.
 */
package `in`.pelravex.lending.onboarding.screens.intro

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import `in`.pelravex.lending.core.models.DeviceMatchFeature
import `in`.pelravex.lending.onboarding.R

import java.io.Serializable

import unnamed.CommonHelpers

/**
 * Callers use the Directions companion factories rather than building actions directly.
 */
class GettingStartedDirections {

    class ActionToPermissionFragment(
        private val nextModule: String,
        private val platformName: String?,
        private val deviceMatchFeature: DeviceMatchFeature
    ) : NavDirections {
        /**
         * The action id must match the action declared in the navigation graph resource.
         */
        override fun getActionId(): Int = R.id.action_gettingStartedFragment_to_permissionFragment

        override fun getArguments(): Bundle =
            Bundle().apply {
                putString("nextModule", nextModule)
                // A null platform name is still written, so the key exists with a null value.
                putString("platformName", platformName)
                // The check uses the declared class at runtime. Parcelable is tried first, so a
                // type implementing both interfaces is stored as a parcel under the same key.
                if (Parcelable::class.java.isAssignableFrom(DeviceMatchFeature::class.java)) {
                    putParcelable("deviceMatchFeature", deviceMatchFeature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceMatchFeature::class.java)) {
                    putSerializable("deviceMatchFeature", deviceMatchFeature as Serializable)
                } else {
                    // This throws when the navigation controller reads the arguments, not when the
                    // action is constructed.
                    throw UnsupportedOperationException(CommonHelpers.appendClassName(DeviceMatchFeature::class.java, StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is ActionToPermissionFragment && nextModule == other.nextModule && platformName == other.platformName && deviceMatchFeature == other.deviceMatchFeature) return true
            return false
        }

        /**
         * Each field is folded in with multiplier 31, and a null platform name counts as 0. This
         * keeps the hash consistent with equals, which compares the same three fields.
         */
        override fun hashCode(): Int {
            var result = nextModule.hashCode()
            result = 31 * result + (platformName?.hashCode() ?: 0)
            result = 31 * result + deviceMatchFeature.hashCode()
            return result
        }

        override fun toString(): String = CommonHelpers.newBuilder("ActionGettingStartedFragmentToPermissionFragment(nextModule=").append(nextModule)
            .append(", platformName=").append(platformName).append(", deviceMatchFeature=").append(deviceMatchFeature).append(")")
            .toString()
    }

    companion object Directions {
        fun toCommonWait(): NavDirections = ActionOnlyNavDirections(R.id.action_gettingStartedFragment_to_pelraVexCommonWaitFragment)

        /**
         * This is the only factory that takes arguments, and it returns the custom action above.
         */
        fun toPermission(
            nextModule: String,
            platformName: String?,
            deviceMatchFeature: DeviceMatchFeature
        ): NavDirections = ActionToPermissionFragment(
            nextModule = nextModule,
            platformName = platformName,
            deviceMatchFeature = deviceMatchFeature
        )

        fun toPanInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_gettingStartedFragment_to_pelraVexPanInfoFragment)

        fun toPersonalInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_gettingStartedFragment_to_pelraVexPersonalInfoFragment2)
    }
}
