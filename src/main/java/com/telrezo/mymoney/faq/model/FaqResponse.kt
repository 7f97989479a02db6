/*
 * Top-level Gson model whose "Body" key holds the FAQ list.
 */
package com.telrezo.mymoney.faq.model

import com.google.gson.annotations.SerializedName

class FaqResponse {
    @SerializedName("Body")
    val body: FaqBody? = null
}
