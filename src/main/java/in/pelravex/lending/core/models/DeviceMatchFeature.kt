/*
 * Carries a required phone number with an optional email and name, and @Parcelize generates the
 * code that makes it Parcelable.
 */
package `in`.pelravex.lending.core.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DeviceMatchFeature(
    val email: String?,
    val name: String?,
    val phone: String
) : Parcelable
