/*
 * Wires Retrofit to a VideoKycApi, wraps that API in KycRepositoryImpl exposed as
 * VideoKycRepository, and combines the repository with LendingCorePref into a KycStore. The
 * providers carry no scope annotation, so each injection creates new instances.
 */
package `in`.pelravex.lending.videokyc.di

import dagger.Module
import dagger.Provides
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.videokyc.repository.KycRepositoryImpl
import `in`.pelravex.lending.videokyc.repository.KycStore
import `in`.pelravex.lending.videokyc.repository.VideoKycRepository
import `in`.pelravex.lending.videokyc.network.VideoKycApi
import retrofit2.Retrofit

@Module
internal class VideoKycModule {

    @Provides
    fun provideVideoKycApiService(retrofit: Retrofit): VideoKycApi =
            retrofit.create(VideoKycApi::class.java)

    @Provides
    fun provideKycRepository(service: VideoKycApi): VideoKycRepository =
            KycRepositoryImpl(service)

    @Provides
    fun provideKycStore(remote: VideoKycRepository, pref: LendingCorePref) =
            KycStore(remote, pref)
}
