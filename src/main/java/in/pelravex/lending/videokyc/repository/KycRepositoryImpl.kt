/*
 * Implements VideoKycRepository on top of the VideoKycApi that VideoKycModule creates from
 * Retrofit.
 */
package `in`.pelravex.lending.videokyc.repository

import `in`.pelravex.lending.videokyc.network.VideoKycApi

internal class KycRepositoryImpl(
    private val service: VideoKycApi
) : VideoKycRepository
