/*
 * Describes one authentication question as Gson parses it: its full text and key, the offered
 * answers as AuthAnsChoice entries, and flags for last chance, skipping, resending and multiple
 * selection.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each Specified flag is read from its own JSON key, apart from the flag it sits beside. A key
 * missing from the JSON leaves its Boolean false.
 */
data class AuthQuestion(@Expose
   @SerializedName("AnswerChoice")
   val authAnsChoice: List<AuthAnsChoice>,
                        @Expose
   @SerializedName("LastChanceQuestion")
   val lastChanceQuestion: Boolean,
                        @Expose
   @SerializedName("FullQuestionText")
   val fullQuestionText: String,
                        @Expose
   @SerializedName("Key")
   val questionKey: String,
                        @Expose
   @SerializedName("skipEligible")
   val skipEligible: Boolean,
                        @Expose
   @SerializedName("skipEligibleSpecified")
   val skipEligibleSpecified: Boolean,
                        @Expose
   @SerializedName("resendEligible")
   val resendEligible: Boolean,
                        @Expose
   @SerializedName("resendEligibleSpecified")
   val resendEligibleSpecified: Boolean,
                        @Expose
   @SerializedName("selectMultipleSpecified")
   val selectMultipleSpecified: Boolean,
                        @Expose
   @SerializedName("tmp")
   val tmp: String
)
