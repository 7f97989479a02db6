/*
 * Shows one news article in full. It reads a serialized NewsArticle from the fragment arguments,
 * asks the activity-scoped NewsViewModel for that article's details by id, and renders the
 * returned HTML in a WebView. The observer on responseLiveDataNewsDetails shows the progress bar
 * while loading, hides it on failure or success, and passes failures to httpFailedHandler. The
 * toolbar redirect icon opens the argument article's newsUrl in an external viewer. mViewModel is
 * assigned only in getViewModel, so that call must happen before initializeScreenVariables reads
 * it.
 */
package com.telrezo.mymoney.news.ui

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.dashboard.model.response.NewsArticle
import com.telrezo.mymoney.databinding.FragmentNewsDetailBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.news.model.response.NewsDetailResponse
import com.telrezo.mymoney.news.viewmodel.NewsViewModel
import com.telrezo.mymoney.utils.Utils

class NewsDetailFragment : FragmentBase<NewsViewModel, FragmentNewsDetailBinding>() {

    lateinit var mViewModel: NewsViewModel

    private var newsDetails: NewsArticle? = null
    private var articleId: Long? = null

    override fun initializeScreenVariables() {

        getDataBinding().apply {
            viewModel = mViewModel
            lifecycleOwner = this@NewsDetailFragment
        }

        mViewModel.init()
        apiObserver()
        val args = arguments            //here, we store the data from the last screen

        val strNewsDetails = args?.getString("newsDetails")
        newsDetails = Utils.toClassResponse(strNewsDetails,NewsArticle::class.java)
        // When the argument is missing and the conversion yields null, no request is made and the
        // web view stays empty.
        if (newsDetails != null){
            articleId = newsDetails?.id
            // articleId was just copied from newsDetails.id, so an article with a null id throws
            // here.
            mViewModel.getNewsDetails(articleId!!)
        }

        // The click reads newsDetails when tapped, so it opens the URL from the passed argument,
        // not from the fetched response.
        getDataBinding().layToolbar.findViewById<AppCompatImageView>(R.id.imgRedirect)!!.setOnClickListener { v: View? ->
            val intent = Intent("android.intent.action.VIEW",
                Uri.parse(newsDetails?.newsUrl))
            startActivity(intent)
        }
    }

    private fun apiObserver() {
        val fundListObserver: Observer<ResponseHandler<NewsDetailResponse>> = object :
            Observer<ResponseHandler<NewsDetailResponse>> {
            override fun onChanged(it: ResponseHandler<NewsDetailResponse>) {
                if (it == null)
                    return
                if (it is ResponseHandler.Loading) {
                    mViewModel.showProgressBar(true)
                } else if (it is ResponseHandler.OnFailed) {
                    mViewModel.showProgressBar(false)

                    httpFailedHandler(
                        code = it.code,
                        message = it.message,
                        messageCode = it.messageCode
                    )
                } else if (it is ResponseHandler.OnSuccessResponse<NewsDetailResponse>) {
                    mViewModel.showProgressBar(false)

                    getDataBinding().apply {
                        // The loop assigns each element to model in turn, so with three articles
                        // the third one is bound; an empty list leaves model as it was.
                        it.response?.data?.article?.let { articles ->
                            for (responseDynamicActions in articles){
                                model = responseDynamicActions
                            }
                        }

                        val 	ourHtmlString =model?.content
                        // This renders the bound article's HTML content, base64-encoded so that
                        // '#', '%' and non-ASCII text reach the page unchanged; no article or no
                        // content leaves the page empty.
                        webViewDescription.loadData(Base64.encodeToString(ourHtmlString.orEmpty().toByteArray(), Base64.NO_PADDING), "text/html", "base64")
                    }
                }
            }
        }
        // Observing with the fragment as lifecycle owner delivers states only while it is at least
        // started, and removes the observer when it is destroyed.
        mViewModel.responseLiveDataNewsDetails.observe(this, fundListObserver)
    }

    override fun setupToolbar() {
        getDataBinding().layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!.text =
            getString(R.string.lbl_news_details)
        getDataBinding().layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)!!
            .setOnClickListener { view: View? ->
                val mainActivity: MainActivity = lifecycleActivity as MainActivity
                mainActivity.onBackPressed()
            }
        // The redirect icon is made visible here so this screen can offer the article link handled
        // in initializeScreenVariables.
        getDataBinding().layToolbar.findViewById<AppCompatImageView>(R.id.imgRedirect)!!.visibility =
            View.VISIBLE
    }

    override fun getViewModel(): NewsViewModel? {
        // To share same view model across Fragments via activity scope.
        mViewModel = ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId() = R.layout.fragment_news_detail
}
