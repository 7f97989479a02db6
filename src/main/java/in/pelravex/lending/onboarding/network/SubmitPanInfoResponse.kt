/*
 * Reply to submitPanInfo, giving a bureau string and a flag for whether the name did not match.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.SerializedName

data class SubmitPanInfoResponse (
    @SerializedName("bureau")
    var bureau: String,
    @SerializedName("isNameMismatch")
    var isNameMismatch: Boolean,
)
