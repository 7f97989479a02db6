/*
 * Carries a result code, a screen name and an optional message, and can be read from JSON or
 * passed between Android components as a Parcelable.
 */
package `in`.pelravex.lending.core.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PelraVexJourneyResult(
    @SerializedName("resultCode")
    val resultCode: String,

    @SerializedName("screen")
    val screen: String,

    @SerializedName("message")
    val message: String?
): Parcelable
