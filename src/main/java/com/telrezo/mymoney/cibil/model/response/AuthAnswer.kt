/*
 * Holds one reply to an authentication question, which Gson writes to JSON under the
 * SerializedName keys.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * qun has no Expose annotation, so a Gson built to require Expose skips it.
 */
data class AuthAnswer(
    @Expose
    @SerializedName("questionKey")
    val questionKey: String,

    @Expose
    @SerializedName("answerKey")
    val answerKey: ArrayList<String>,

    @Expose
    @SerializedName("UserInputAnswer")
    val uiAnswer: String,

    @Expose
    @SerializedName("skipQuestion")
    val skipQuestion: Boolean,

    var qun: String? = null
)
