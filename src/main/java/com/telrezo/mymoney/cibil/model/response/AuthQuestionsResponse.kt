/*
 * Models a JSON reply carrying authentication questions, with Gson mapping each property from the
 * capitalised key in its @SerializedName. The class overrides the data-class equality with
 * hand-written equals and hashCode over the same six properties, so the two stay consistent.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthQuestionsResponse(
        @SerializedName("RequestId")
        @Expose
        val requestId: Long,
        @SerializedName("AuthenticationQuestions")
        @Expose
        val authQuestions: MutableList<AuthQuestion>,
        @SerializedName("ChallengeConfigGUID")
        @Expose
        val challengeConfigGUID: String,
        @SerializedName("QueueName")
        @Expose
        val queueName: String,
        @SerializedName("Status")
        @Expose
        val status: Int,
        @SerializedName("StatusDescription")
        @Expose
        val statusDescription: String
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AuthQuestionsResponse) return false
                if (requestId != other.requestId) return false
                // List equality is element by element and depends on order, so it relies on how
                // AuthQuestion defines equals.
                if (authQuestions != other.authQuestions) return false
                if (challengeConfigGUID != other.challengeConfigGUID) return false
                if (queueName != other.queueName) return false
                if (status != other.status) return false
                if (statusDescription != other.statusDescription) return false
                return true
        }

        override fun hashCode(): Int {
                // Each step multiplies the running total by 31 and adds the next property's hash.
                // For example, status 2 after a running total r gives 31*r+2.
                var result = requestId.hashCode()
                result = 31 * result + authQuestions.hashCode()
                result = 31 * result + challengeConfigGUID.hashCode()
                result = 31 * result + queueName.hashCode()
                result = 31 * result + status
                result = 31 * result + statusDescription.hashCode()
                return result
        }

}
