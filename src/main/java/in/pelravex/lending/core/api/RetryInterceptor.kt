/*
 * Re-sends a request down the OkHttp chain while the server answers with a 5xx or gives no network
 * response, and returns the last response.
 */
package `in`.pelravex.lending.core.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {

    companion object {
        /**
         * Extra attempts after the first call: three 503s in a row mean three calls, and the third
         * response is returned.
         */
        private const val MAX_RETRY = 2
        private val TAG = RetryInterceptor::class.java.simpleName
        private const val DBG = false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        var tryCount = 0
        var response = chain.proceed(request)
        // Only server errors (or responses without a network response) are retried
        if (response?.networkResponse?.code?.let { it < 500 } == true) {
            return response
        }
        while (!response.isSuccessful && tryCount < MAX_RETRY) {
            tryCount++
            response?.close()
            response = chain.proceed(request)
        }

        return response
    }
}
