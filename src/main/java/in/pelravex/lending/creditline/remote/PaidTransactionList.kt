/*
 * Parcelable wrapper for the "transactions" JSON array, so a Transaction list can travel in a
 * Bundle.
 */
package `in`.pelravex.lending.creditline.remote

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PaidTransactionList(
    @SerializedName("transactions") val transactions: List<Transaction>
): Parcelable
