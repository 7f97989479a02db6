package `in`.pelravex.bankpennydrop.c

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Submit bank details ID response */
data class UserBankIdResponse(

	@Expose
	@SerializedName("userBankDetailsID")
	val bankDetailsID: String
)
