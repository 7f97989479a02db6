/*
 * Holds one user's profile as read from JSON by Gson, each property taking its value from the key
 * named in its @SerializedName. Nullable types mark the fields this model allows to be null.
 * getGenderString is the only logic on top of the raw fields.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep
import androidx.annotation.NonNull

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class UserDetails(
    @Expose
    @SerializedName("userID")
    @NonNull
    val userID: String,

    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("mobile")
    val mobile: String,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("currentAddress")
    val currentAddress: String?,

    @Expose
    @SerializedName("dob")
    val dob: String,

    @Expose
    @SerializedName("gender")
    val gender: Int,

    @Expose
    @SerializedName("maritalStatus")
    val maritalStatus: Int?,

    @Expose
    @SerializedName("pincode")
    val pincode: String,

    @Expose
    @SerializedName("salary")
    val salary: Double?,

    @Expose
    @SerializedName("workExperience")
    val workExperience: String?,

    @Expose
    @SerializedName("experianScore")
    val experianScore: Int?,

    @Expose
    @SerializedName("bureauScores")
    val bureauScores: List<BureauScore>
) {
    /**
     * Only a gender code of exactly 1 gives "Male"; every other value, such as 0, 2 or an
     * unexpected code, gives "Female".
     */
    fun getGenderString(): String
    {
        return if (gender == 1) "Male" else "Female"
    }
}
