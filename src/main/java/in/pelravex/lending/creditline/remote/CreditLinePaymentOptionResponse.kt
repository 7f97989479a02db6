/*
 * Gson model of the payment options that CreditLineService.getPaymentOptions returns for an
 * amount, with one Option entry in options for each choice.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditLinePaymentOptionResponse(
    @Expose
    @SerializedName("lenderName")
    var lenderName: String,
    @Expose
    @SerializedName("titleText")
    var titleText: String,
    @SerializedName("options")
    var options: List<Option>
)
