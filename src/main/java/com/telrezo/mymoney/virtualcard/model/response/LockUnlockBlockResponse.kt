/*
 * Gson target for a reply whose only typed part is the exception object; result and pagination are
 * kept as untyped values.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LockUnlockBlockResponse(
    @Expose
    @SerializedName("result") val result: Any? = null, // null
    @Expose
    @SerializedName("exception") val exception: LockUnlockBlockException,
    @Expose
    @SerializedName("pagination") val pagination: Any? = null // null
)
