package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request of the older UpdateProfile endpoint. It carries the same Head and Body as
 * UpdateProfileV1Request; only the path differs.
 */
class UpdateProfileRequest {
    @SerializedName("Body")
    var body: UpdateProfileV1Request.Body? = UpdateProfileV1Request.Body()

    @SerializedName("Head")
    var head: UpdateProfileV1Request.Head? = UpdateProfileV1Request.Head()
}
