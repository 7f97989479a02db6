package `in`.pelravex.lending.payment.d

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.pelravex.lending.core.database.entities.RepayDetails
import `in`.pelravex.lending.core.database.entities.UpcomingEmi

/**
 * EmiDetailsResponse: This class represents a response containing the EMI details of a loan.
 */
data class EmiDetailsResponse(
    /**
     * The loan amount.
     */
    @Expose
    @SerializedName(value = "amount")
    var amount: Double,
    /**
     * The tenure of the loan.
     */
    @Expose
    @SerializedName(value = "tenure")
    var tenure: Int,
    /**
     * Details about the next upcoming EMI payment.
     */
    @Expose
    @SerializedName("upcoming")
    var upcoming: UpcomingEmi?,
    /**
     * The name of the lender.
     */
    @Expose
    @SerializedName("lenderName")
    var lenderName: String?,
    /**
     * The list of EMIs.
     */
    @Expose
    @SerializedName("emiList")
    var emiList: List<RepayDetails>
) {
  /**
   * Returns the EMIs whose status is 2.
   *
   * @return A list of RepayDetails objects
   */
  fun paidEmis(): List<RepayDetails> {
    // Only status 2 counts as paid. An empty emiList gives an empty result. Gson does not enforce
    // Kotlin nullability, so if emiList is missing from the JSON it stays null and this call
    // throws.
    return emiList.filter {
      it.status == 2
    }
  }
}
