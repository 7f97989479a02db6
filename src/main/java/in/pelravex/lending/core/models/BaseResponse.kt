/*
 * Generic wrapper for server replies carrying data, error and status fields, which converts itself
 * into a DataResult.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.Mappable

@Keep
data class BaseResponse<T>(
        @SerializedName("data")
        @Expose
        val payload: T?,

        @SerializedName("error")
        @Expose
        val error: String,

        @SerializedName("status")
        @Expose
        val status: Boolean
) : Mappable<T> {
    /**
     * A true status with a payload gives Success, and a true status with a null payload fails with
     * "No data found". A false status fails with the error text and ignores any payload.
     */
    override fun mapToResult(): DataResult<T> {
        return if (status) {
            payload?.let { DataResult.Success(it) } ?: DataResult.Failure(Exception("No data found"))
        } else {
            DataResult.Failure(Exception(error))
        }
    }
}
