/*
 * Groups the capturable options of one KYC document in documentData with its title, hint, status
 * and rejection reason, read through Gson and passed as a Parcelable.
 */
package `in`.pelravex.lending.core.database.entities

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DynamicKycDocument(

    @SerializedName("documentData")
    val documentData: List<DynamicKycDocData>,

    @SerializedName("documentTitle")
    val documentTitle: String,

    @SerializedName("hint")
    val hint: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("rejectedReason")
    val rejectedReason: String,

    @SerializedName("documentType")
    val documentType: String,

    @SerializedName("iconSrc")
    val iconSrc: String?

) : Parcelable
