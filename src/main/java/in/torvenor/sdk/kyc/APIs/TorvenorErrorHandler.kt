/*
 * Maps a JSON error body shaped as {"response": {"message": ...}} onto Kotlin objects through
 * Gson.
 */
package `in`.torvenor.sdk.kyc.APIs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TorvenorErrorHandler(
    @Expose
    @SerializedName("response")
    var response: ApiErrorData) {

    companion object {
        /**
         * Reading message before Gson sets it throws, because it is lateinit.
         */
        class ApiErrorData {

            /**
             * error message
             */
            @Expose
            @SerializedName("message")
            lateinit var message: String
        }
    }
}
