package `in`.pelravex.bankpennydrop.c

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Account info response model
 *
 * Represents user's bank account details including:
 * - Bank account number
 * - Account type
 * - IFSC code
 * - Description
 * - Note
 */
data class AccountInfoResponse(

    /** User's bank account number */
    @Expose
    @SerializedName("accountNumber")
    val accountNumber: String,

    /** Type of account */
    @Expose
    @SerializedName("accountType")
    val accountType: String,

    /** IFSC code of the bank branch */
    @Expose
    @SerializedName("ifsc")
    val ifsc: String,

    /** Description text */
    @Expose
    @SerializedName("description")
    val description: String,

    /** Additional note */
    @Expose
    @SerializedName("note")
    val note: String
)
