/*
 * One question and answer read by Gson, plus a UI-only expanded flag.
 */
package com.telrezo.mymoney.faq.model

import com.google.gson.annotations.SerializedName

class FaqItem {
    var isExpanded = false

    @SerializedName("Question")
    val question: String? = null

    @SerializedName("Answer")
    val answer: String? = null
}
