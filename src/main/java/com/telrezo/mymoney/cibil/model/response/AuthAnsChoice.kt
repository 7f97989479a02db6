/*
 * Holds one answer choice offered for an authentication question, as Gson reads it from JSON. Each
 * property is filled from the key named in its SerializedName, not from its own name.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a JSON object lacking a key leaves that property null
 * even where its Kotlin type is non-null.
 */
data class AuthAnsChoice(@Expose
                         @SerializedName("AnswerChoiceText")
                         val answerChoiceText: String,
                         @Expose
                         @SerializedName("Range")
                         val Range: String?,
                         @Expose
                         @SerializedName("Key")
                         val answerChoiceKey: String,
                         @Expose
                         @SerializedName("AnswerChoiceId")
                         val answerChoiceID: Long,
                         @Expose
                         @SerializedName("tmp")
                         val tmp: String?)
