package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The auto-pay modes offered for the loan's bank account, with the account's bank and IFSC.
 */
data class AutoPayModes(
    @SerializedName("accountNumber") @Expose val accountNumber: String,
    @SerializedName("bankName") @Expose val bankName: String?,
    @SerializedName("ifsc") @Expose val ifsc: String,
    @SerializedName("eMandate") @Expose val eMandate: Boolean,
    @SerializedName("physicalMandate") @Expose val physicalMandate: Boolean,
    @SerializedName("neoBank") @Expose val neoBank: Boolean
)
