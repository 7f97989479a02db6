/*
 * Room entity for a loan's EMI schedule: an amount, an optional upcoming EMI and a list of
 * RepayDetails, stored through the listed converters and split by status into unpaid and paid
 * views.
 */
package `in`.pelravex.lending.core.database.entities

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.pelravex.lending.core.database.converters.EmiListDataConverter
import `in`.pelravex.lending.core.database.converters.RepayDetailsConverter

/**
 * Room cannot store a List or a nested object as a column by itself, so these columns rely on the
 * converters named here.
 */
@Keep
@Entity(tableName = "emi_details")
@TypeConverters(EmiListDataConverter::class, RepayDetailsConverter::class)
class EmiDetails (

    @Expose
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    @NonNull
    val id: String,

    @Expose
    @SerializedName("amount")
    @ColumnInfo(name = "amount")
    val amount: Double,

    @Expose
    @SerializedName("upcoming")
    @ColumnInfo(name = "upcoming")
    val upcoming: UpcomingEmi?,

    @Expose
    @SerializedName("emiList")
    @ColumnInfo(name = "emiList")
    val emiList: List<RepayDetails>
) {
    /**
     * Has no backing field, so Room does not store it and the filter runs on each access; any
     * status other than 2 counts as unpaid.
     */
    val currentEmi: List<RepayDetails>
        get() {
            return emiList.filter { it.status != 2 } // not paid
        }

    /**
     * Complement of currentEmi: between them the two lists hold each entry of emiList exactly
     * once, in the original order.
     */
    val paidEmi: List<RepayDetails>
        get() {
            return emiList.filter { it.status == 2 } // paid
        }
}
