/*
 * Pairs a header and a body under Gson's Head and Body keys, both created eagerly and never null.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

class CCMSmartMatchRequest {
    @SerializedName("Head")
    var head: CCMSmartMatchHead = CCMSmartMatchHead()

    @SerializedName("Body")
    var body: CCMSmartMatchBody = CCMSmartMatchBody()
}
