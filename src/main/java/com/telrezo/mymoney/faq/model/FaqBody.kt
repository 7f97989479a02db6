/*
 * Gson model for the FAQ list under the "FaqQuestions" key.
 */
package com.telrezo.mymoney.faq.model

import com.google.gson.annotations.SerializedName

data class FaqBody(

    @field:SerializedName("FaqQuestions")
	val faqQuestions: ArrayList<FaqItem>? = null
)
