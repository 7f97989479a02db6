/*
 * Body of the answer-verification request, serialized by Gson under capitalized keys. It holds the
 * answered authentication questions together with the prospect, challenge and reference
 * identifiers.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telrezo.mymoney.cibil.model.response.AuthAnswer

import java.util.ArrayList

class VerifyAuthAnswerCibilBody {

    @Expose
    @SerializedName(value = "AuthAnswers")
    var authAnswers: ArrayList<AuthAnswer>? = null

    @Expose
    @SerializedName(value = "ChallengeConfigGUID")
    var challengeConfigGUID: String? = null

    /**
     * The property name mkrid differs from its JSON key, MakerId. Only the annotation decides the
     * key.
     */
    @Expose
    @SerializedName(value = "MakerId")
    var mkrid: String? = null

    @Expose
    @SerializedName(value = "ProspectNo")
    var prospectNo: String? = null

    /**
     * A Long, so Gson writes ReferenceNumber as a JSON number, not a string.
     */
    @Expose
    @SerializedName(value = "ReferenceNumber")
    var referenceNumber: Long? = null

    /**
     * BusinessCode and IsConsentTaken start with fixed values, so they stay set even when the
     * caller fills nothing else.
     */
    @Expose
    @SerializedName(value = "BusinessCode")
    var businessCode: String? = "finance"

    @Expose
    @SerializedName(value = "IsConsentTaken")
    var isConsentTaken: String? = "Y"
}
