package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Where the physical auto-repayment form of the loan can be downloaded.
 */
data class DownloadRepaymentFormResponse(
    @SerializedName("formUrl") @Expose val formUrl: String
)
