/*
 * Request body that names the loan application. The field is sent under the JSON key loanID.
 */
package `in`.pelravex.lending.kyc.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EKycUrlRequest(@SerializedName("loanID") @Expose val loanApplicationID: String)
