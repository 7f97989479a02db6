/*
 * Holds one process-wide Retrofit instance and its ApiInterface, built over a lazily created
 * OkHttpClient with 60-second read and connect timeouts and two interceptors. initRetrofit() must
 * run before getApiInterface() is called or the apiInterface property is read. It also builds
 * synthetic JSON error responses in a fixed meta/errors shape, so a caller can return a Response
 * without reaching the server.
 */
package com.telrezo.mymoney.network

import com.google.gson.JsonIOException
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.network.client.HttpHandleIntercept
import com.telrezo.mymoney.utils.DebugLog
import `in`.pelravex.common.network.BackendUrlInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object {
        var retrofits: Retrofit? = null
        var myapiInterface: ApiInterface? = null

        /**
         * For message "Timeout" and code 408 this yields
         * {"meta":{"status":false,"message":"Timeout","message_code":408,"status_code":408},"errors":{"error":["Timeout"]}}.
         * A JSONException yields an empty object instead.
         */
        private fun getJSONObjectForException(message: String, code: Int): JSONObject {
            try {
                return JSONObject().apply {
                    put("meta", JSONObject().apply {
                        put("status", false)
                        put("message", message)
                        put("message_code", code)
                        put("status_code", code)
                    })
                    put("errors", JSONObject().apply {
                        put("error", JSONArray().put(message))
                    })
                }
            } catch (e:JSONException){
                DebugLog.print(e)
                return JSONObject()
            }

        }

        /**
         * Returns an HTTP/1.1 response carrying the given code, message and original request, with
         * the JSON error body above typed as application/json. It returns null only when a
         * JsonIOException is caught.
         */
        fun generateCustomResponse(code: Int, message: String, request: Request): Response? {
            try {
                val response = getJSONObjectForException(message, code)
                return Response.Builder()
                    .code(code)
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .body(
                        ResponseBody.create(
                            "application/json".toMediaTypeOrNull(),
                            response.toString()
                        )
                    )
                    .message(message)
                    .build()
            } catch (e:JsonIOException){
                DebugLog.print(e)
                return null
            }
        }


        /**
         * Cached after the first build, so every later lookup reuses the same client.
         */
        private var okHttpClient: OkHttpClient? = null
        private fun getOkHttpClient(): OkHttpClient {
            if (okHttpClient == null) {
                HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
                val okHttpClientBuilder = OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                val header = HttpHandleIntercept()
                // Application interceptors run in the order they are added, so HttpHandleIntercept
                // sees each request before BackendUrlInterceptor does.
                okHttpClientBuilder.addInterceptor(header)
                okHttpClientBuilder.addInterceptor(BackendUrlInterceptor())
                okHttpClientBuilder.build()
                okHttpClient = okHttpClientBuilder.build()
            }
            return okHttpClient!!
        }

        /**
         * Builds a new Retrofit on each call, using Gson for bodies and the coroutine adapter so
         * that interface methods can return Deferred. It is kept only through initRetrofit(),
         * which calls it just while retrofits is null.
         */
        private fun getRetrofit(): Retrofit {
            val retrofitbuilder = Retrofit.Builder().apply {
                baseUrl("https://gateway.example/app/")
                addConverterFactory(GsonConverterFactory.create())
                addCallAdapterFactory(CoroutineCallAdapterFactory())
                client(getOkHttpClient())
            }
            return retrofitbuilder.build()
        }

        val apiInterface: ApiInterface @JvmName("apiInterface") get() = getApiInterface()

        fun getApiInterface(): ApiInterface {
            // Returns the cached interface. Otherwise it creates one from retrofits, which is null
            // until initRetrofit() has run, and in that case the !! throws.
            if (myapiInterface != null) {
                return myapiInterface!!
            } else {
                myapiInterface = retrofits?.create(
                    ApiInterface::class.java
                )
                return myapiInterface!!
            }
        }

        fun initRetrofit() {
            // Repeated calls do nothing once retrofits is set. The interface is created eagerly
            // here, so later getApiInterface() calls hit the cache.
            if (retrofits == null) {
                retrofits = getRetrofit()
                myapiInterface = retrofits?.create(
                    ApiInterface::class.java
                )
            }
        }

    }


}
