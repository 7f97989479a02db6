package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The mandate provider's page the user completes the e-mandate on; may be missing.
 */
data class NachRegisterResponse(
    @SerializedName("inviteUrl") @Expose val inviteUrl: String?
)
