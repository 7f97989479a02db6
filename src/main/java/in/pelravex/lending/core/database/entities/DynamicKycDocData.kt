/*
 * Describes one capturable KYC document option, read from JSON through Gson and passed between
 * Android components as a Parcelable.
 */
package `in`.pelravex.lending.core.database.entities

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DynamicKycDocData(

    @SerializedName("bothSides")
    val bothSides: Boolean,

    @SerializedName("allowUpload")
    val allowUpload: Boolean,

    @SerializedName("captureDescription")
    val captureDescription: String,

    @SerializedName("captureTitle")
    val captureTitle: String,

    @SerializedName("documentID")
    val documentID: String,

    @SerializedName("documentName")
    val documentName: String

) : Parcelable
