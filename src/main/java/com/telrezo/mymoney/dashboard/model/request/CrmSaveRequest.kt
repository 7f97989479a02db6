package com.telrezo.mymoney.dashboard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST CRMSave: the CRM token, the object to create ("Lead") and its fields.
 */
class CrmSaveRequest {

    @SerializedName("Token")
    @Expose
    var token: String? = null

    @SerializedName("ObjectName")
    @Expose
    var objectName: String? = null

    @SerializedName("Parameters")
    @Expose
    var parameters: Parameters? = null
}
