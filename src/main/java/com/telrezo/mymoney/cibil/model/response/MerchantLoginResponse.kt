/*
 * Gson fills this class from JSON, mapping the "CookieValue" key to cookieValue.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.SerializedName

data class MerchantLoginResponse(

    @field:SerializedName("CookieValue")
    val cookieValue: String
)
