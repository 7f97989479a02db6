/*
 * OkHttp interceptor that replaces the headers of every request and saves session cookies from
 * login responses. A URL containing GETBBPSURL is first redirected to the fixed direct-link URL,
 * and the headers then come from getJsonHeader for the final URL. After the call, a Set-Cookie
 * from MerchantLoginV1 is stored as D2CCookie and one from other MerchantLogin URLs is stored as
 * Cookie, and getJsonHeader sends these on later calls. A 500 response is closed and swapped for
 * the result of ApiClient.generateCustomResponse.
 */
package com.telrezo.mymoney.network.client

import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpHandleIntercept : okhttp3.Interceptor {

    /**
     * The direct-link URL returns early with its own credential and JSON headers and never gets a
     * cookie.
     */
    private fun getJsonHeader(url: String?): Headers {
        val builder = Headers.Builder()
        if (url == "https://bills.setu.co/direct-link") {
            builder.add("x-api-user", "YOUR_SETU_API_USER")
                .add("x-api-password", "YOUR_SETU_API_PASSWORD")
                .add("responsetype", "json")
                .add("Content-Type", "application/json")
            return builder.build()
        }
        var Cookie = MyPreference.getValueString("Cookie", "")
        // This is a substring match: these URLs send the D2CCookie session instead of Cookie, and
        // a plain MerchantLogin URL does not match because it lacks V1.
        if (url?.contains("MerchantLoginV1") == true
            || url?.contains("InitiateRequest") == true
            || url?.contains("GetCreditDetails") == true
            || url?.contains("DownloadReportAsJson") == true
            || url?.contains("GetSoftCibilReport") == true
            || url?.contains("GetAuthenticationQuestions") == true
            || url?.contains("VerifyAuthenticationAnswers") == true
        ) {
            Cookie = MyPreference.getValueString("D2CCookie", "")
        }

        builder.add("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
            .add("AppName", "MyMoney_2.2")
            .add("ClientId", MyPreference.getValueString("mobileNo", "")!!)
            .add("responsetype", "json")
            .add("Content-Type", "application/json")
        Cookie?.let {
            builder.add("Cookie", it)
            DebugLog.print("COOKIE-CHECKING-INTERCEPT MER")
        }
        return builder.build()

    }

    /**
     * Interceptor class for setting of the headers for every request
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        var request: Request = original
        val urlRequest = request.url.toString()
        if (urlRequest.contains("GETBBPSURL")) {
            request = original.newBuilder()
                .url("https://bills.setu.co/direct-link".toHttpUrlOrNull()!!).build()
        }

        // Request customization: add request headers
        val requestBuilder = request.newBuilder()
            .headers(getJsonHeader(request.url.toString()))

        request = requestBuilder.build()
        var response = chain.proceed(request)
        // The V1 test must come first, since every MerchantLoginV1 URL also contains MerchantLogin
        // and would otherwise be saved as Cookie.
        if (request.url.toString().contains("MerchantLoginV1") && response.headers("Set-Cookie")
                .isNotEmpty()
        ) {

            var cookieSave: String? = null
            // Only the last Set-Cookie header is kept, so with headers A then B, just B is stored.
            for (issue in response.headers("Set-Cookie")) {
                cookieSave = issue
            }
            MyPreference.setValueString("D2CCookie", cookieSave!!)
        } else if (request.url.toString()
                .contains("MerchantLogin") && response.headers("Set-Cookie")
                .isNotEmpty()
        ) {

            var cookieSave: String? = null
            for (issue in response.headers("Set-Cookie")) {
                cookieSave = issue
            }
            MyPreference.setValueString("Cookie", cookieSave!!)

        }


        if (response.code == 401) {

        } else if (response.code == 500) {

            // Closing the original releases its body before the replacement is returned.
            response.close()
            ApiClient.generateCustomResponse(500, "", request).let {
                response = it!!
            }
        }


        return response
    }
}
