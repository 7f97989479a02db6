/*
 * Gson model of the credit line details that CreditLineService.getCreditLineDetails returns inside
 * a BaseResponse. Each property reads the JSON key of the same name. The two limits are doubles,
 * while status, validity and inactiveReason stay raw strings.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditLineDetailResponse(
    @Expose
    @SerializedName("availableLimit")
    var availableLimit: Double,
    @Expose
    @SerializedName("inactiveReason")
    var inactiveReason: String,
    @Expose
    @SerializedName("lenderName")
    var lenderName: String,
    @Expose
    @SerializedName("maxLimit")
    var maxLimit: Double,
    @Expose
    @SerializedName("status")
    var status: String,
    @Expose
    @SerializedName("validity")
    var validity: String
)
