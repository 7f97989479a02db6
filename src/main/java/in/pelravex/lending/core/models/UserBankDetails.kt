/*
 * Bank account record that carries Gson field names and Room column annotations, with
 * userBankDetailsID as the primary key. All fields except the id and the nullable holder name have
 * defaults: empty strings, or status 1. statusMessage turns the numeric status into text, and
 * statusColor is worked out from that text, so the label and its colour always agree.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.pelravex.lending.core.R
import java.util.Locale

@Keep
data class UserBankDetails(
    @Expose
    @SerializedName("userBankDetailsID")
    @ColumnInfo(name = "userBankDetailsID")
    @PrimaryKey
    val userBankDetailsID: String,

    @Expose
    @SerializedName("bankID")
    @ColumnInfo(name = "bankID")
    val bankID: String = "",

    @Expose
    @SerializedName("accountHolderName")
    @ColumnInfo(name = "accountHolderName")
    val accountName: String? = null,

    @Expose
    @SerializedName("bankName")
    @ColumnInfo(name = "bankName")
    val bankName: String = "",

    @Expose
    @SerializedName("status")
    @ColumnInfo(name = "status")
    val status: Int = 1,

    @Expose
    @SerializedName("accountNumber")
    @ColumnInfo(name = "accountNumber")
    val accountNumber: String = "",

    @Expose
    @SerializedName("ifscCode")
    @ColumnInfo(name = "ifscCode")
    val ifscCode: String = "",
) {
    /**
     * Colour follows statusMessage, so only status 2 ("Verified") gets pelravexColorPrimary; every
     * other code shows processingColor.
     */
    val statusColor: Int
        get() = when (statusMessage.lowercase(Locale.getDefault())) {
            "verified" -> R.color.pelravexColorPrimary
            "processing" -> R.color.processingColor
            else -> R.color.processingColor
        }

    /**
     * Only 2 gives "Verified". The code 1 and any unknown code, such as 0 or 3, fall back to
     * "Processing".
     */
    val statusMessage: String
        get() {
            return when (status) {
                1 -> "Processing"
                2 -> "Verified"
                else -> "Processing"
            }
        }
}
