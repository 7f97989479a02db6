/*
 * Sends KYC requests over OkHttp and reports their results to the one OnAPIResponseListener given
 * at construction. Each public method calls TorvenorBaseService().buildOkHttpClient(), then takes
 * a ready Request or builds a JSON POST from a base URL, and enqueues the call. Each method
 * therefore returns before any listener method runs. Replies are routed to listener methods by
 * HTTP status and, for downloads, by content type. The three image operations share one endpoint
 * prefix, append requestType to it, and report errors through onIDCardsAnalysisFailure; apart from
 * the listener, calls share no state.
 */
package `in`.torvenor.sdk.kyc.APIs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import `in`.torvenor.sdk.kyc.TorvenorNetworkUtil
import `in`.torvenor.sdk.kyc.TorvenorSessionConstants
import `in`.torvenor.sdk.kyc.TorvenorUtil
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * The listener is fixed for the object's lifetime, and the internal constructor limits creation to
 * this module; callers wanting another listener need a new repository.
 */
class TorvenorNetworkRepository internal constructor(val apiResponseListener: OnAPIResponseListener) {

    /**
     * Sends a request the caller has already built, so URL, headers and body are entirely the
     * caller's; this method only interprets the outcome.
     */
    fun torvenorUploadOfflineKYC(request: Request) {

        val okHttpClient: OkHttpClient = TorvenorBaseService().buildOkHttpClient()

        // The try only covers exceptions thrown while creating or enqueuing the call; callbacks
        // run later on OkHttp's thread, so anything they throw is not caught here.
        try {
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    apiResponseListener.requestDetailerFailure(
                        TorvenorSessionConstants.RESPONSE_CODE_FAIL,
                        if (e.message != null) e.localizedMessage else "Failure occurred"
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only exactly 200 counts as success; a 201 or 204 reply goes to the else
                    // branch and is reported as a failure with that code.
                    if (response.code == 200) {
                        apiResponseListener.onOfflineKYCSuccess(response.body!!.string())
                    } else {
                        // Status code and reason phrase stay on the Response object, so they
                        // remain readable after the body is closed here.
                        response.close()
                        apiResponseListener.requestDetailerFailure(
                            response.code,
                            response.message
                        )
                    }
                }
            })

        } catch (e: Exception) {
        }

    }

    /**
     * The caller's request may return either a zip archive or a text reply, and this method tells
     * them apart after the reply arrives.
     */
    fun torvenorDownloadZip(request: Request) {
        val okHttpClient: OkHttpClient = TorvenorBaseService().buildOkHttpClient()

        try {
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network failures report RESPONSE_CODE_ZIP_DOWNLOAD_FAILURE rather than the
                    // generic fail code, using the exception text when it is present.
                    apiResponseListener.requestDetailerFailure(TorvenorSessionConstants.RESPONSE_CODE_ZIP_DOWNLOAD_FAILURE, e.localizedMessage ?: "Failure occurred")
                }

                override fun onResponse(call: Call, response: Response) {
                    // A zip body is handed over as a stream; any other successful body is treated as OTP verification text
                    if (response.code == 200 && response.body!!.contentType().toString().equals("application/zip")) {
                        // The stream is handed over unread and the response is not closed here, so
                        // the listener must consume and close it to release the connection.
                        apiResponseListener.onZipFileDownloadSuccess(response.body!!.byteStream())
                    } else if (response.code == 200) {
                        // On this path errorCode is always 200, and the reason phrase is passed
                        // along with the body text.
                        apiResponseListener.onOTPVerify(response.body!!.string(),response.code,response.message)
                    } else {
                        response.close()
                        apiResponseListener.requestDetailerFailure(
                            response.code,
                            response.message
                        )
                    }
                }
            })

        } catch (e: Exception) {
        }

    }

    /**
     * Fetches an image by plain GET and sends the stored session cookie with it, so the server can
     * tie the image to the session.
     */
    fun torvenorLoadCaptcha(url: String, cookie: String) {

        val okHttpClient: OkHttpClient = TorvenorBaseService().buildOkHttpClient()
        try {
            okHttpClient.newCall(
                Request.Builder().url(url)
                    .header("Cookie", cookie).build()
            )
                .enqueue(
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            apiResponseListener.onCaptchaLoadFailure()
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // The status code is not checked, so any reply with a body is fed to
                            // the decoder, including error pages.
                            if (response.body != null) {
                                try {
                                    // Any exception thrown while decoding or inside onCaptchaLoad
                                    // is caught and reported as onCaptchaLoadFailure.
                                    apiResponseListener.onCaptchaLoad(BitmapFactory.decodeStream(response.body?.byteStream()))
                                } catch (e: Exception) {
                                    apiResponseListener.onCaptchaLoadFailure()
                                }
                            } else {
                                apiResponseListener.onCaptchaLoadFailure()
                            }
                            // The response is closed on every onResponse path once decoding has
                            // finished, which releases the connection.
                            response.close()
                        }
                    })

        } catch (e: Exception) {
        }
    }


    /**
     * Posts {"task_type": taskType} to the requester_details path under baseUrl, with the token
     * sent unchanged as the Authorization header.
     */
    fun torvenorRequesterDetails(token: String,taskType: String, baseUrl: String) {
        val okHttpClient: OkHttpClient =
            TorvenorBaseService().buildOkHttpClient()
        val jsonObject = JSONObject()
        jsonObject.put("task_type", taskType)
        val body = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val okHttpRequest: Request = Request.Builder()
            .url(baseUrl + "/v3/client/public/common/requester_details")
            .header("Connection", "keep-alive")
            .header("Content-Type", "application/json")
            .header("Authorization", token)
            .post(body).build()
        // This method has no try around the enqueue, unlike the others, so an invalid baseUrl
        // throws to the caller while the request is being built.
        okHttpClient.newCall(okHttpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.message
                // Every transport failure is reported as RESPONSE_CODE_NETWORK_ISSUE with a fixed
                // connectivity message, whatever the exception was.
                apiResponseListener.requestDetailerFailure(
                    TorvenorSessionConstants.RESPONSE_CODE_NETWORK_ISSUE,
                    "Please check your internet connectivity"
                )
            }

            override fun onResponse(call: Call, response: Response) {
                // isSuccessful accepts any 2xx status, whereas the other methods here require
                // exactly 200.
                if (response.isSuccessful) {
                    val responseString = if (response.body != null) response.body!!.string() else null
                    apiResponseListener.requestDetailerResponse(responseString!!)
                } else {
                    var message = response.message
                    // If the error body can be parsed into a sign failure, its message replaces
                    // the HTTP reason phrase; otherwise the reason phrase is reported.
                    val signError = TorvenorNetworkUtil.getSignApiFailure(response.body)

                    if (signError != null) {
                        message = signError.message
                    }
                    apiResponseListener.requestDetailerFailure(response.code, message)

                }
            }
        })
    }

    /**
     * Builds one JSON body from base64 images and flags and posts it to the generic operations
     * path named by requestType.
     */
    fun torvenorIDCardAnalysis(
        frontImage64: String,
        token: String,
        baseUrl: String,
        backImage64: String,
        requestType: String,
        selfieImage: String,
        isFacematch: Boolean,
        isVerify: Boolean,
        referenceId: String?,
        uniqueRequestId: String?,
        faceMatchPercentage: String?
    ) {
        val okHttpClient: OkHttpClient = TorvenorBaseService().buildOkHttpClient()
        val jsonobject = JSONObject()
        val jsonData = JSONObject()
        val json = "application/json; charset=utf-8".toMediaType()
        jsonData.put("front_part", frontImage64)
        jsonData.put("back_part", backImage64)
        jsonData.put("face_image", selfieImage)
        // Only the selfie string's length is logged, not its content.
        TorvenorUtil.printLargeLog("face_image length: " + selfieImage.length)
        if(isFacematch){
            val jsonOther = JSONObject()
            // org.json drops a key whose value is null, so a null faceMatchPercentage leaves
            // "other" as {}, while "80" gives {"minimum_match":"80"}.
            jsonOther.put("minimum_match", faceMatchPercentage)
            jsonobject.put("other", jsonOther)
        }

        // Null and empty IDs are both left out, so referenceId "r1" is sent but "" produces no
        // reference_id key.
        if (referenceId != null && "" != referenceId) {
            jsonobject.put("reference_id", referenceId)
        }
        if (uniqueRequestId != null && "" != uniqueRequestId) {
            jsonobject.put("unique_request_id", uniqueRequestId)
        }
        jsonobject.put("should_face_match", isFacematch)
        jsonobject.put("should_verify", isVerify)
        jsonobject.put("id_content_type", "JPEG")
        jsonobject.put("images", jsonData )
        val body = jsonobject.toString().toRequestBody(json)
        // requestType is joined to the path without a slash check or encoding, so a value "ocr"
        // ends the path with ".../operations/ocr".
        val okHttpRequest = Request.Builder()
            .url(baseUrl + "/v3/client/public/kyc/generic/operations/" +requestType)
            .header("Connection", "keep-alive")
            .header("Content-Type", "application/json")
            .header("Authorization", token)
            .post(body).build()
        try {
            okHttpClient.newCall(okHttpRequest)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        apiResponseListener.onIDCardsAnalysisFailure(
                            TorvenorSessionConstants.RESPONSE_CODE_FAIL, if (e.message != null) e.localizedMessage else "Failure occurred", requestType
                        )
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // On any non-200 reply the raw body text is passed as the error message,
                        // so the listener receives the server's own error payload.
                        if (response.code == 200) {
                            // requestType is echoed to the listener so that one shared handler can
                            // tell which operation answered.
                            apiResponseListener.onIDCardAnalysisSuccess(response.body!!.string(),response.code, requestType)
                        } else {
                            apiResponseListener.onIDCardsAnalysisFailure(
                                response.code, response.body!!.string(), requestType
                            )
                        }
                    }
                })

        } catch (e: Exception) {
        }
    }

    /**
     * Works like torvenorIDCardAnalysis, but the images object carries a zip file string in place
     * of card sides.
     */
    fun torvenorUploadStatelessKYC(
        zipfile: String,
        token: String,
        baseUrl: String,
        requestType: String,
        selfieImage: String,
        isFacematch: Boolean,
        isVerify: Boolean,
        referenceId: String?,
        uniqueRequestId: String?,
        shareCode:String,
        faceMatchPercentage: String?
    ) {
        val okHttpClient: OkHttpClient = TorvenorBaseService().buildOkHttpClient()
        val jsonobject = JSONObject()
        val jsonData = JSONObject()
        val jsonOther = JSONObject()
        val json = "application/json; charset=utf-8".toMediaType()
        jsonData.put("aadhaar_file", zipfile)
        jsonData.put("face_image", selfieImage)
        // Unlike the other operations, "other" is always sent here even when isFacematch is false,
        // because it also carries the offline source and the share code.
        jsonOther.put("minimum_match", faceMatchPercentage)
        jsonOther.put("offline_source", "ZIP")
        // The share code goes in "other" as "password", next to offline_source "ZIP".
        jsonOther.put("password", shareCode)
        jsonobject.put("other", jsonOther)

        if (referenceId != null && "" != referenceId) {
            jsonobject.put("reference_id", referenceId)
        }
        if (uniqueRequestId != null && "" != uniqueRequestId) {
            jsonobject.put("unique_request_id", uniqueRequestId)
        }
        jsonobject.put("should_face_match", isFacematch)
        jsonobject.put("should_verify", isVerify)
        jsonobject.put("id_content_type", "JPEG")
        jsonobject.put("images", jsonData)

        val body = jsonobject.toString().toRequestBody(json)
        val okHttpRequest = Request.Builder()
            .url(baseUrl + "/v3/client/public/kyc/generic/operations/" +requestType).header("Connection", "keep-alive")
            .header("Content-Type", "application/json")
            .header("Authorization", token)
            .post(body).build()
        try {
            okHttpClient.newCall(okHttpRequest)
                .enqueue(object : Callback {

                    override fun onFailure(call: Call, e: IOException) {
                        apiResponseListener.onIDCardsAnalysisFailure(TorvenorSessionConstants.RESPONSE_CODE_FAIL, if (e.message != null) e.localizedMessage else "Failure occurred", requestType)
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response
                    ) {
                        if (response.code == 200) {
                            apiResponseListener.onIDCardAnalysisSuccess(response.body!!.string(),response.code,requestType)
                        } else {
                            apiResponseListener.onIDCardsAnalysisFailure(response.code, response.body!!.string(), requestType )
                        }
                    }
                })

        } catch (e: Exception) {
        }
    }

    /**
     * Compares two face images. faceImage1 is sent as front_part and faceImage2 as face_image, on
     * the same generic operations endpoint.
     */
    fun doFaceMatch(
        token: String,
        faceImage1: String,
        faceImage2: String,
        baseUrl: String,
        requestType: String,
        isFacematch: Boolean,
        isVerify: Boolean,
        referenceId: String?,
        uniqueRequestId: String?,
        faceMatchPercentage: String?
    ) {
        val okHttpClient: OkHttpClient = TorvenorBaseService().buildOkHttpClient()
        val jsonobject = JSONObject()
        val jsonData = JSONObject()
        val json = "application/json; charset=utf-8".toMediaType()
        jsonData.put("front_part", faceImage1)
        jsonData.put("face_image", faceImage2)

        if(isFacematch){
            val jsonOther = JSONObject()
            jsonOther.put("minimum_match", faceMatchPercentage)
            jsonobject.put("other", jsonOther)
        }

        if (referenceId != null && "" != referenceId) {
            jsonobject.put("reference_id", referenceId)
        }
        if (uniqueRequestId != null && "" != uniqueRequestId) {
            jsonobject.put("unique_request_id", uniqueRequestId)
        }
        jsonobject.put("should_face_match", isFacematch)
        jsonobject.put("should_verify", isVerify)
        jsonobject.put("id_content_type", "JPEG")
        jsonobject.put("images", jsonData)

        val body = jsonobject.toString().toRequestBody(json)
        val okHttpRequest = Request.Builder()
            .url(baseUrl + "/v3/client/public/kyc/generic/operations/" +requestType).header("Connection", "keep-alive")
            .header("Content-Type", "application/json")
            .header("Authorization", token)
            .post(body).build()
        try {
            okHttpClient.newCall(okHttpRequest)
                .enqueue(object : Callback {

                    override fun onFailure(call: Call, e: IOException) {
                        apiResponseListener.onIDCardsAnalysisFailure(TorvenorSessionConstants.RESPONSE_CODE_FAIL, if (e.message != null) e.localizedMessage else "Failure occurred", requestType)
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response
                    ) {
                        if (response.code == 200) {
                            // Success is reported through onFaceMatchResult, but failures use
                            // onIDCardsAnalysisFailure, the same method the card analysis calls
                            // use.
                            apiResponseListener.onFaceMatchResult(response.body!!.string(),response.code,requestType)
                        } else {
                            apiResponseListener.onIDCardsAnalysisFailure(response.code, response.body!!.string(), requestType )
                        }
                    }
                })

        } catch (e: Exception) {
        }
    }


    /**
     * Every callback may arrive on a background thread. onOTPVerify and onZipFileDownloadSuccess
     * both come from torvenorDownloadZip, and which one fires depends only on the reply's content
     * type.
     */
    interface OnAPIResponseListener {
        /**
         * Receives the offline upload's body text only for a status of exactly 200.
         */
        fun onOfflineKYCSuccess(response: String)
        fun onCaptchaLoad(bitmap: Bitmap)
        fun onCaptchaLoadFailure()
        fun onOTPVerify(response: String, errorCode: Int, message: String)
        fun onZipFileDownloadSuccess(inputStream: InputStream)
        fun requestDetailerResponse(response: String)
        /**
         * Shared by the offline upload, zip download and requester details methods. responseCode
         * is either an HTTP status or one of the TorvenorSessionConstants codes used on transport
         * failure.
         */
        fun requestDetailerFailure(responseCode:Int,message: String)
        fun onIDCardAnalysisSuccess(message: String?,responseCode: Int, responseType: String?)
        /**
         * errorMessage holds the raw response body for HTTP errors, or the exception text or a
         * fixed fallback when no reply arrived.
         */
        fun onIDCardsAnalysisFailure(errorCode: Int, errorMessage: String?, responseType: String?)
        fun onFaceMatchResult(message: String?,responseCode: Int, responseType: String?)
    }
}
