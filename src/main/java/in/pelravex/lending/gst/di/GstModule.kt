/*
 * Dagger module wiring the GST data layer. Retrofit produces GstApiService, GstRemoteSource wraps
 * it as GstApi, and GstRepository combines that with LendingCorePref. These providers are
 * unscoped, so Dagger calls them again for each injection.
 */
package `in`.pelravex.lending.gst.di

import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.gst.b.GstApi
import `in`.pelravex.lending.gst.b.GstRemoteSource
import `in`.pelravex.lending.gst.b.GstRepository
import `in`.pelravex.lending.gst.api.GstApiService
import retrofit2.Retrofit

@Module
internal class GstModule {

    @Provides
    fun provideRemoteSource(service: GstApiService): GstApi =
        GstRemoteSource(service)
        
    @Provides
    fun provideGstRepository(remote: GstApi, pref: LendingCorePref): GstRepository =
        GstRepository(remote, pref)

    @Provides
    fun provideGstApiService(retrofit: Retrofit): GstApiService =
        retrofit.create(GstApiService::class.java)
}
