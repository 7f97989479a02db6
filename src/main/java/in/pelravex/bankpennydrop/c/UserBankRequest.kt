package `in`.pelravex.bankpennydrop.c

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents the bank details of a user.
 * This model holds the information required to verify bank accounts.
 *
 * Fields:
 * - accountNumber  → User's bank account number
 * - ifscCode       → Bank branch IFSC code
 * - accountType    → Account type (optional)
 * - confirmAccount → Local field for confirming account number (input match check)
 * - status         → Status code, must be 0 for the request to be valid
 */
data class UserBankRequest(

	@Expose
	@SerializedName("accountNumber")
	val accountNumber: String,

	@Expose
	@SerializedName("ifscCode")
	private val ifscCode: String,

	@Expose
	@SerializedName("accountType")
	var accountType: String? = null
) {
	// Local-only field, not annotated for serialization
	private var confirmAccountNumber: String? = null

	// Status code, -1 by default
	var status: Int = -1

	/**
	 * Stores the user’s re-entered account number.
	 */
	fun setConfirmAccountNumber(number: String?) {
		// A null value never matches the non-null accountNumber, so confirmation fails until this
		// is set.
		confirmAccountNumber = number
	}

	/**
	 * Returns true if the account number entered twice by user matches.
	 */
	fun isAccountNumberConfirmed(): Boolean = confirmAccountNumber == accountNumber

	/**
	 * Checks whether all required fields are valid:
	 * - Account number is confirmed,
	 * - Account number is numeric,
	 * - Length is sufficient,
	 * - Account type is not empty,
	 * - Status is 0.
	 *
	 * @return true if the object is valid, otherwise false.
	 */
	fun isValid(): Boolean {
		// The regex needs 9 to 18 digits only. For example, "123456789" passes and "12345678"
		// fails. The status starts at -1, so it must be set to 0 first.
		return isAccountNumberConfirmed() &&
				accountNumber.matches("[0-9]{9,18}".toRegex()) &&
				accountNumber.isNotEmpty() &&
				!accountType.isNullOrEmpty() &&
				accountNumber.length >= 4 &&
				status == 0
	}
}
