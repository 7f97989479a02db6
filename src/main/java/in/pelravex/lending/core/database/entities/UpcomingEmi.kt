package `in`.pelravex.lending.core.database.entities

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The next instalment due, stored inside EmiDetails as JSON.
 */
@Keep
class UpcomingEmi (
    @Expose
    @SerializedName("amount")
    val amount: Double?,

    @Expose
    @SerializedName("dueDate")
    val dueDate: String?,

    @Expose
    @SerializedName("installmentNum")
    val installmentNum: Int?
)
