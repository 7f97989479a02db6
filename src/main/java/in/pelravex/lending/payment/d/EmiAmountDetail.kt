package `in`.pelravex.lending.payment.d

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model holding the amount details of an EMI.
 */
data class EmiAmountDetail(
    /**
     * The EMI amount.
     */
    @Expose
    @SerializedName(value = "amount")
    val amount: Double,
    /**
     * Additional information about the EMI.
     */
    @Expose
    @SerializedName(value = "emiInfo")
    val emiInfo: String,
    /**
     * The name of the lender.
     */
    @Expose
    @SerializedName("lenderName")
    val lenderName: String?,
    /**
     * When the next EMI is due.
     */
    @Expose
    @SerializedName(value = "nextEmiDue")
    val nextEmiDue: String?
)
