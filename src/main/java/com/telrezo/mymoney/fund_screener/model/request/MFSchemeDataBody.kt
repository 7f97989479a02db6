/*
 * Request body fields for a scheme-data call, written by Gson under the annotated JSON keys.
 */
package com.telrezo.mymoney.fund_screener.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MFSchemeDataBody {
    /**
     * All four start null, and Gson's default serialization leaves null properties out of the
     * JSON.
     */
    @SerializedName("ISONLYMF")
    @Expose
    var isOnlyMF: String? = null

    @SerializedName("FLAG")
    @Expose
    var flag: String? = null

    @SerializedName("SEARCHCHAR")
    @Expose
    var searchChar: String? = null

    @SerializedName("Parameters")
    @Expose
    var parameters: String? = null
}
