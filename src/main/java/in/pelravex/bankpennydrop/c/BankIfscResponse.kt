package `in`.pelravex.bankpennydrop.c

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** IFSC verification response with bank branch and location details. */
data class BankIfscResponse(
	@Expose
	@SerializedName("district")
	val district: String?,
	@Expose
	@SerializedName("city")
	val city: String?,
	@Expose
	@SerializedName("state")
	val state: String?,
	@Expose
	@SerializedName("bank")
	val bank: String?,
	@Expose
	@SerializedName("branch")
	val branch: String?,
	@Expose
	@SerializedName("address")
	val address: String?
)
