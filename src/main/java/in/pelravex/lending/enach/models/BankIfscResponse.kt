package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The IFSC lookup result; the keys may be absent, so both are nullable.
 */
data class BankIfscResponse(
    @SerializedName("bank") @Expose val bank: String?,
    @SerializedName("branch") @Expose val branch: String?
)
