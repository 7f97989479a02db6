/*
 * Pairs GetCibilClientCodeHead and GetCibilClientCodeBody under Head and Body, with no lower-case
 * alternate names.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

class GetCibilClientCodeRequest {

    @SerializedName("Head")
    val head: GetCibilClientCodeHead? = GetCibilClientCodeHead()

    @SerializedName("Body")
    val body: GetCibilClientCodeBody? = GetCibilClientCodeBody()

}
