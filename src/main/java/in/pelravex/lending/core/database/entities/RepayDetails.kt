package `in`.pelravex.lending.core.database.entities

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One instalment of a loan's repayment schedule, keyed by its payment id. Status 2 is paid.
 */
@Keep
@Entity(tableName = "repay_details")
class RepayDetails (

    @Expose
    @SerializedName("loanPaymentID")
    @ColumnInfo(name = "loanPaymentID")
    @PrimaryKey
    @NonNull
    val loanPaymentID: String,

    @Expose
    @SerializedName("amount")
    @ColumnInfo(name = "amount")
    val amount: Double?,

    @Expose
    @SerializedName("dueDate")
    @ColumnInfo(name = "dueDate")
    val dueDate: String?,

    @Expose
    @SerializedName("status")
    @ColumnInfo(name = "status")
    val status: Int?,

    @Expose
    @SerializedName("lateCharge")
    @ColumnInfo(name = "lateCharge")
    val lateCharge: Double?,

    @Expose
    @SerializedName("amountReceived")
    @ColumnInfo(name = "amountReceived")
    val amountReceived: Double?,

    @Expose
    @SerializedName("installmentNum")
    @ColumnInfo(name = "installmentNum")
    val installmentNum: Int?
)
