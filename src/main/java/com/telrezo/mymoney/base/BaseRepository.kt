/*
 * Runs suspending Retrofit calls and turns the HTTP status, the body's meta code or any thrown
 * exception into a ResponseHandler success or failure. makeAPICall checks the meta code inside a
 * 200 body. makeAPICallForString saves the set-cookie header and then returns the body without
 * checking it. Both rethrow coroutine cancellation and map network exceptions to NO_CONNECTION.
 * Every path that does not return sets the nullable local result.
 */
package com.telrezo.mymoney.base

import android.accounts.NetworkErrorException
import android.util.Log
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.HttpErrorCode
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Base for repositories: invokes a suspending API call and maps the response
 * into an appropriate [ResponseHandler].
 *
 * @see ResponseHandler
 */
open class BaseRepository {

    /**
     * Only a 200 status can produce OnSuccessResponse; every other outcome, including a thrown
     * exception, comes back as OnFailed carrying a numeric code, a message and a request code.
     */
    suspend fun <T> makeAPICall(call: suspend () -> Response<ResponseData<T>>): ResponseHandler<out ResponseData<T>> {
        var responseData: ResponseHandler<ResponseData<T>>? = null
        try {
            val response = call()
            DebugLog.print_e("code", response.code().toString())

            if (response.code() == 200) {
                // Only meta codes "3" and "4" become failures; any other code, or a null meta, is
                // passed through as success. A null body, or a null message or requestCode in those
                // two branches, throws and ends up in the catch below as NOT_DEFINED.
                return when (response.body()?.meta?.code) {
                    "3" -> {
                        ResponseHandler.OnFailed(
                            HttpErrorCode.NOHIT_REQUEST_CODE.code,
                            response.body()?.meta?.message!!,
                            HttpErrorCode.NOHIT_REQUEST_CODE.code.toString()
                        )
                    }
                    "4" -> {
                        ResponseHandler.OnFailed(
                            HttpErrorCode.UNAUTHORIZED.code,
                            response.body()?.meta?.message!!,
                            response.body()?.meta?.requestCode!!
                        )
                    }
                    "0", "1", "2", "-1", "FUTFFRS01", "CibilReportResponse" -> {
                        ResponseHandler.OnSuccessResponse(response.body()!!)
                    }
                    else -> {
                        ResponseHandler.OnSuccessResponse(response.body()!!)
                    }
                }
            } else {
                // Any non-200 status becomes the generic ERROR code except 401, which is kept as
                // is: a 500 yields ERROR, while a 401 yields 401.
                var code = HttpErrorCode.ERROR.code
                if (response.code() == 401) {
                    code = 401
                }
                // Retrofit leaves body() null for non-2xx responses, so message and requestCode
                // usually fall back to empty strings here.
                responseData = ResponseHandler.OnFailed(code, response.body()?.meta?.message ?:"", response.body()?.meta?.requestCode?:"")
            }
        } catch (exception: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // failure result.
            if (exception is CancellationException) throw exception
            DebugLog.print(exception)
            // Timeouts, unresolved hosts and dropped connections count as NO_CONNECTION; anything
            // else, including the NullPointerException from the !! checks above, becomes
            // NOT_DEFINED.
            if (exception is SocketTimeoutException || exception is UnknownHostException || exception is android.accounts.NetworkErrorException || exception is ConnectionShutdownException) {
                responseData =
                    ResponseHandler.OnFailed(HttpErrorCode.NO_CONNECTION.code, "", "")
            }
            else {
                responseData =
                    ResponseHandler.OnFailed(HttpErrorCode.NOT_DEFINED.code, "", "")
            }
            exception.message?.let { Log.e("Error = ", it) }
        }
        // Each path that reaches here has assigned responseData in the else branch or the catch,
        // so the !! holds.
        return responseData!!
    }


    /**
     * This variant is generic over the whole body type, not a ResponseData wrapper.
     */
    suspend fun <T> makeAPICallForString(call: suspend () -> Response<T>): ResponseHandler<T> {
            var responseData: ResponseHandler<T>? = null
        try {
            val response = call()

            try {
                // The cookie is stored before the status is checked, so a non-200 response can
                // overwrite it too; OkHttp returns only the last set-cookie value.
                val headerCookie = response.headers()["set-cookie"]
                MyPreference.setValueString("cookieValueMerchantLoginApi",headerCookie!!)

            }catch (e:Exception){
                // a missing cookie header is ignored
            }
            response.code().toString()

            // The body is returned without inspecting any meta code; a null body throws and is
            // caught below as NOT_DEFINED.
            if (response.code() == 200) {
                return ResponseHandler.OnSuccessResponse(response.body()!!)
            } else {
                // Unlike makeAPICall, a 401 is not told apart here; every non-200 status maps to
                // ERROR.
                responseData = ResponseHandler.OnFailed(HttpErrorCode.ERROR.code, "", "")
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            // Uses the same exception classification as makeAPICall, but the exception is not
            // passed to DebugLog.
            responseData = if (exception is SocketTimeoutException || exception is UnknownHostException || exception is android.accounts.NetworkErrorException || exception is ConnectionShutdownException) {
                ResponseHandler.OnFailed(HttpErrorCode.NO_CONNECTION.code,"","")
            } else {
                ResponseHandler.OnFailed(HttpErrorCode.NOT_DEFINED.code,"","")
            }
            exception.message?.let { Log.e("Error = ", it) }
        }
        return responseData!!
    }

}
