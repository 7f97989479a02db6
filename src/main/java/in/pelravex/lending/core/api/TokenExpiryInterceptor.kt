/*
 * Watches each response for a 401 and, when one arrives, clears the stored login state so the app
 * treats the user as logged out; the response itself passes back unchanged.
 */
package `in`.pelravex.lending.core.api

import android.content.Context
import androidx.annotation.Keep
import `in`.pelravex.lending.core.prefs.LendingCorePref
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
@Keep
class TokenExpiryInterceptor @Inject constructor (
    private val context: Context,
    private val pref: LendingCorePref
) : Interceptor {

    companion object {
        private val TAG = TokenExpiryInterceptor::class.java.simpleName
        private const val DBG = false
    }

    /**
     * Resets the logged-in flag and the token together, so TokenInterceptor stops adding auth
     * headers to later requests.
     */
    private fun cleanupLoginStates() {
        pref.isUserLoggedIn = false
        pref.userToken = null
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.header("Authorization")
        val response = chain.proceed(request)
        // The server rejects an expired or unknown token with 401.
        if (response.code == 401) cleanupLoginStates()

        return response
    }
}
