/*
 * Gson and Parcelable model of one instalment. Its status string decides how it is shown, through
 * a colour resource and a label for the due line.
 */
package `in`.pelravex.lending.creditline.remote

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.pelravex.lending.core.R
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class Emi(
    @SerializedName("amount") val amount : Double,
    @SerializedName("dueDate") val dueDate : String,
    @SerializedName("installmentNum") val installmentNum : Int,
    @SerializedName("lateCharge") val lateCharge : Int,
    @SerializedName("loanPaymentID") val loanPaymentID : String,
    @SerializedName("paidDate") val paidDate : String,
    @SerializedName("status") val status : String,
    @SerializedName("totalPayable") val totalPayable : Double

): Parcelable {
    /**
     * Returns a colour resource id, not a colour value. Matching is case-sensitive, so "overdue"
     * falls through to primaryTextColor.
     */
    fun getStatusTextColor(): Int {
        return when(status){
            "OVERDUE" -> R.color.warningTextColor
            "CONFIRMED" -> R.color.pelravexColorPrimary
            else -> R.color.primaryTextColor
        }
    }

    val paymentText: String
        get() {
            // Only "OVERDUE" changes the label; "CONFIRMED" and every other status read "DUE ON".
            return when(status){
                "OVERDUE" -> "OVERDUE"
                "CONFIRMED" -> "DUE ON"
                else -> "DUE ON"
            }
        }

}
