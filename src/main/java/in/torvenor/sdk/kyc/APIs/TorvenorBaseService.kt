package `in`.torvenor.sdk.kyc.APIs

import `in`.pelravex.common.network.BackendUrlInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The HTTP client for the SDK's calls: long timeouts, because uploads carry base64 images and
 * zip files.
 */
class TorvenorBaseService {

    fun buildOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(BackendUrlInterceptor())
            .build()
    }

    companion object {
        private const val TIMEOUT_SECONDS = 60L
    }
}
