/*
 * Fetches news data by running ApiInterface calls through BaseRepository's wrappers on
 * Dispatchers.Default, so callers only suspend while the call runs. The two methods share no state
 * and can be called in any order.
 */
package com.telrezo.mymoney.news.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.dashboard.model.request.NewsRequestModel
import com.telrezo.mymoney.dashboard.model.response.NewsResponseModel
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.news.model.response.NewsDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsRepository constructor(private val apiInterface: ApiInterface) : BaseRepository() {

    /**
     * The result comes from makeAPICall, and its payload is wrapped in ResponseData before it
     * reaches ResponseHandler.
     */
    suspend fun getNews(newsRequestModel: NewsRequestModel): ResponseHandler<ResponseData<NewsResponseModel>> {
        return withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getNews(newsRequestModel)
            }
        }
    }


    /**
     * Uses makeAPICallForString instead, so NewsDetailResponse sits directly inside
     * ResponseHandler without a ResponseData wrapper.
     */
    suspend fun getNewsDetails(articleId: Long): ResponseHandler<NewsDetailResponse> {
        return withContext(Dispatchers.Default) {
            makeAPICallForString {
                apiInterface.getNewsDetails(articleId)
            }
        }
    }
}
