/*
 * Parcelable pair of a raw date string and an amount for one EMI, read through Gson, with a
 * display form of the date.
 */
package `in`.pelravex.lending.core.database.entities

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.ColumnInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.pelravex.lending.core.utils.getDateStringFromTime

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class EmiDetailsEntity (

    @Expose
    @SerializedName("date")
    @ColumnInfo(name = "date")
    val date: String,

    @Expose
    @SerializedName("amount")
    @ColumnInfo(name = "amount")
    val amount: Double

) : Parcelable {

    /**
     * Formatted again on each access by getDateStringFromTime with the pattern dd-MMM-yyyy; date
     * itself is not checked here.
     */
    val formattedDate: String
        get() = date.getDateStringFromTime("dd-MMM-yyyy")
}
