/*
 * One credit line transaction with its EMI list, parsed by Gson and made Parcelable by the
 * Parcelize plugin so it can travel in a Bundle or Intent.
 */
package `in`.pelravex.lending.creditline.remote

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Keep stops the shrinker from removing or renaming this class, so Gson's reflective field lookup
 * still finds its properties. Parcelize writes emis element by element, so Emi must be parcelable
 * too.
 */
@Keep
@Parcelize
data class Transaction(
    @Expose
    @SerializedName("amount")
    val amount: Double,
    @Expose
    @SerializedName("createdAt")
    val createdAt: String,
    @Expose
    @SerializedName("emis")
    val emis: List<Emi>,
    @Expose
    @SerializedName("txnID")
    val txnID: String,
    @Expose
    @SerializedName("txnStatus")
    val txnStatus: String
) : Parcelable
