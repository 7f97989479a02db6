/*
 * Supplies the singleton HTTP stack for Dagger. The interceptors and Gson converter are provided
 * separately, combined into one OkHttpClient, and that client is wrapped in a Retrofit whose base
 * URL comes from the stored environment preference. Every provider is singleton-scoped, so each
 * object is created once per component and then reused.
 */
package `in`.pelravex.lending.core.di

import android.content.Context

import androidx.annotation.Keep

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import `in`.pelravex.lending.core.api.RetryInterceptor
import `in`.pelravex.lending.core.api.TokenExpiryInterceptor
import `in`.pelravex.lending.core.api.TokenInterceptor
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getBASE_URL

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@Keep
class NetworkModule {

    /**
     * Controls the body logger: while this is false, the logging interceptor is still provided but
     * is never added to the client.
     */
    private val DBG = false

    /**
     * This logger is bound to the plain Interceptor type, so any injection of Interceptor receives
     * it, including the client provider below.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): Interceptor {
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        return logger
    }

    @Provides
    @Singleton
    fun provideRetryInterceptor(): RetryInterceptor {
        return RetryInterceptor()
    }

    @Provides
    @Singleton
    fun provideTokenExpiryInterceptor(
        context: Context,
        pref: LendingCorePref,
    ): TokenExpiryInterceptor {
        return TokenExpiryInterceptor(context, pref)
    }

    @Provides
    @Singleton
    fun provideTokenInterceptor(
            context: Context,
            pref: LendingCorePref,
    ): TokenInterceptor {
        return TokenInterceptor(context, pref)
    }

    @Provides
    @Singleton
    fun providesGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun providesGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun providesOkHttpClient(
        loggingInterceptor: Interceptor,
        tokenInterceptor: TokenInterceptor,
        retryInterceptor: RetryInterceptor,
        tokenExpiryInterceptor: TokenExpiryInterceptor
    ): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        if (DBG) okHttpClientBuilder.addInterceptor(loggingInterceptor)
        // Application interceptors run in the order they are added, so each request passes the
        // token interceptor, then retry, then token expiry, and responses return in reverse order.
        // Connect, write and read each get 60 seconds.
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(retryInterceptor)
                .addInterceptor(tokenExpiryInterceptor)
        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    fun providesRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        pref: LendingCorePref,
    ): Retrofit {
        // The base URL is read from the environment preference only when this singleton is first
        // built, so a later environment change does not reach this Retrofit.
        return Retrofit.Builder()
                .baseUrl(getBASE_URL(pref.environment))
                .addConverterFactory(gsonConverterFactory)
                .client(okHttpClient)
                .build()
    }
}
