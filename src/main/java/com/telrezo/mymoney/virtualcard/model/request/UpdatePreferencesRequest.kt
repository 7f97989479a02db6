/*
 * Gson request body that updates a preference by entity, status and type.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key here is "entityID", not "entityId", and unset fields are sent as empty strings.
 */
data class UpdatePreferencesRequest(

    @SerializedName("entityID")
    @Expose
    var entityID: String? = "",

    @SerializedName("status")
    @Expose
    var status: String? = "",

    @SerializedName("type")
    @Expose
    var type: String? = ""
)
