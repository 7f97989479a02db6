/*
 * Adds the stored user token, API key, SDK version name and app package as headers to outgoing
 * requests, unless the request carries a No-Authentication header or no token is stored.
 */
package `in`.pelravex.lending.core.api

import android.content.Context
import androidx.annotation.Keep
import `in`.pelravex.lending.core.prefs.LendingCorePref
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
@Keep
class TokenInterceptor @Inject constructor (
    private val mContext: Context,
    private val pref: LendingCorePref
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val userToken = pref.userToken
        val apiKey = pref.apiKey

        if (request.header("No-Authentication") == null) {
            // A null or empty token, as left after TokenExpiryInterceptor clears the login state,
            // sends the request on without these headers.
            if (userToken != null && userToken.isNotEmpty()) {
                val finalRequest = request.newBuilder()
                    .addHeader("token", userToken)
                    .addHeader("x-api-key", apiKey.toString())
                    .addHeader("sdkVersionName", "1.12.4")
                    .addHeader("appPackage", mContext.packageName)
                    .build()
                request = finalRequest
            }
        }
        return chain.proceed(request)
    }
}
