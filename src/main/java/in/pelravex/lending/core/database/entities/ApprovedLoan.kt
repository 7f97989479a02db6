/*
 * Holds one approved loan offer as a Room row in the approved_loan table, a Gson-mapped JSON
 * object and a Parcelable, with derived strings for display. EmiDataConverter turns the EMI detail
 * list into a single column. consentText has no ColumnInfo, so Room stores it under its field
 * name. Each derived getter works out its value again on every call from the constructor fields,
 * and no state is cached. Several strings carry <b> tags for bold text.
 */
package `in`.pelravex.lending.core.database.entities

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.pelravex.lending.core.database.converters.EmiDataConverter
import `in`.pelravex.lending.core.utils.roundDecimal
import `in`.pelravex.lending.core.utils.toAmountString

import kotlin.math.roundToInt

import kotlinx.android.parcel.Parcelize

@Keep
@Entity(tableName = "approved_loan")
@TypeConverters(EmiDataConverter::class)
@Parcelize
data class ApprovedLoan(
    @SerializedName("id")
    @Expose
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    val id: String,
    @SerializedName("amount")
    @Expose
    @ColumnInfo(name = "amount")
    val amount: Double,
    @SerializedName("interest")
    @Expose
    @ColumnInfo(name = "interest")
    val interest: Float,
    @SerializedName("annualInterest")
    @Expose
    @ColumnInfo(name = "annualInterest")
    val annualInterest: Float,
    @SerializedName("tenure")
    @Expose
    @ColumnInfo(name = "tenure")
    val tenure: Int,
    @SerializedName("processing_fee")
    @Expose
    @ColumnInfo(name = "processing_fee")
    val processFee: Float,
    @SerializedName("advance_emi_amount")
    @Expose
    @ColumnInfo(name = "advance_emi_amount")
    val advanceEMIAmount: Float,
    @SerializedName("gst")
    @Expose
    @ColumnInfo(name = "gst")
    val gst: Float,
    @SerializedName("lenderLogoURL")
    @Expose
    @ColumnInfo(name = "lenderLogoURL")
    val lenderLogoURL: String,
    @SerializedName("lenderName")
    @Expose
    @ColumnInfo(name = "lenderName")
    val lenderName: String?,
    @SerializedName("emi")
    @Expose
    @ColumnInfo(name = "emi")
    val emi: Double,
    @SerializedName("emi_details")
    @Expose
    @ColumnInfo(name = "emi_details")
    val emiDetailsEntity: List<EmiDetailsEntity>,
    @SerializedName("consentText")
    @Expose
    var consentText: String?
) : Parcelable {

    val amountString: String
        get() {
            return amount.toAmountString()
        }
    val interestString: String
        get() {
            return "Interest: <b>${interest.roundDecimal(2)}% per month</b>"
        }
    val annualInterestString: String
        get() {
            return "Interest: <b>${annualInterest.roundDecimal(2)}% per annual</b>"
        }
    val tenureString: String
        get() {
            return "Tenure: <b>$tenure months</b>"
        }

    // The leading "- " marks the fee as a deduction, like the GST and advance EMI strings below.
    val processFeeString: String
        get() {
            return "- ${processFee.toAmountString()}"
        }

    // GST is charged as a percentage of the processing fee
    val gstString: String
        get() {
            // The local gst shadows the gst property, which holds a percentage. For example, a
            // processFee of 500 and a gst of 18 give 500 * 18 * 0.01 = 90.0, shown as "- " plus
            // that amount.
            val gst = processFee * gst * 0.01
            return "- ${gst.toAmountString()}"
        }
    val advanceEMIAmountString: String
        get() {
            return "- ${advanceEMIAmount.toAmountString()}"
        }

    // Amount left after deducting the processing fee, its GST and the advance EMI
    val totalString: String
        get() {
            // For example, an amount of 10000, a processFee of 500, a gst of 18 and an
            // advanceEMIAmount of 1000 give 10000 - 500 - 90 - 1000 = 8410. roundToInt rounds to
            // the nearest whole number, with halves rounded up.
            val total = amount - processFee - (processFee * gst * 0.01) - advanceEMIAmount
            return total.roundToInt().toAmountString()
        }
    val totalEmiString: String
        get() {
            // Adds up the amount of every EMI entry, so an empty list gives zero.
            return emiDetailsEntity.map { it.amount }.sum().toAmountString()
        }
}
