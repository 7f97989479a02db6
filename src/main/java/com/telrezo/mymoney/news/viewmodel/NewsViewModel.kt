/*
 * Fetches a paged latest-news list and one article's details through NewsRepository, and publishes
 * each result as a ResponseHandler in its own LiveData. Every request first emits Loading and then
 * the repository's result, inside a coroutine in viewModelScope.
 */
package com.telrezo.mymoney.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.dashboard.model.request.NewsRequestModel
import com.telrezo.mymoney.dashboard.model.response.NewsResponseModel
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.news.model.response.NewsDetailResponse
import com.telrezo.mymoney.news.repository.NewsRepository

import kotlinx.coroutines.launch

class NewsViewModel : ViewModelBase() {
    var repo = NewsRepository(ApiClient.apiInterface)
    /**
     * One request object is reused and overwritten by every getNews call, so only the page can
     * differ between calls.
     */
    var newsRequest: NewsRequestModel = NewsRequestModel()
    var responseLiveDataNewsResponse = MutableLiveData<ResponseHandler<ResponseData<NewsResponseModel>>>()
    var responseLiveDataNewsDetails = MutableLiveData<ResponseHandler<NewsDetailResponse>>()

    fun getNews(page:String) {
        newsRequest.newscat = "latestnews"
        newsRequest.page = page
        newsRequest.perpage = "30"
        viewModelScope.launch(coroutineContext) {
            // Observers see Loading before the repository call suspends, and then the returned
            // handler replaces it.
            responseLiveDataNewsResponse.value = ResponseHandler.Loading
            responseLiveDataNewsResponse.value = repo.getNews(newsRequest)
        }
    }

    fun getNewsDetails(articleId: Long) {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataNewsDetails.value = ResponseHandler.Loading
            responseLiveDataNewsDetails.value = repo.getNewsDetails(articleId)
        }
    }

    /**
     * Swaps in a new LiveData, so observers of the old instance get no later details; observe only
     * after calling this.
     */
    fun init() {
        responseLiveDataNewsDetails = MutableLiveData()
    }
}
