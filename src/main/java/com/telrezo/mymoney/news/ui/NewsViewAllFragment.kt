/*
 * Shows news articles in a paged list, loading more pages as the user scrolls, and opens a detail
 * screen when an article is tapped. initializeScreenVariables builds the adapter over the shared
 * newsList, requests page 1 on first entry only, and then registers apiObserver. apiObserver
 * appends each new page to newsList and marks the last page on failure or empty data. The scroll
 * listener reads isLastPage and pagePosition to request the next page, so newsList and these flags
 * survive view re-creation and carry state across returns from the detail screen.
 */
package com.telrezo.mymoney.news.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.dashboard.model.response.NewsArticle
import com.telrezo.mymoney.databinding.FragmentNewsViewAllBinding
import com.telrezo.mymoney.databinding.ItemViewAllNewsBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.news.viewmodel.NewsViewModel
import com.telrezo.mymoney.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewsViewAllFragment : FragmentBase<NewsViewModel, FragmentNewsViewAllBinding>() {

    /**
     * Assigned in getViewModel; every other method reads it, so that call must come before them or
     * the lateinit access throws.
     */
    lateinit var mViewModel: NewsViewModel

    /**
     * Stays true for the fragment instance, so a re-created view reuses the loaded list instead of
     * fetching page 1 again.
     */
    private var isAdapterSet: Boolean = false
    private var rvGenericAdapter: GenericRecyclerViewAdapter<NewsArticle, ItemViewAllNewsBinding>? =
        null
    /**
     * Accumulates every page received; the adapter is always handed this same list.
     */
    private var newsList = arrayListOf<NewsArticle>()
    /**
     * One-based page number, sent to the view model as a string.
     */
    var pagePosition = 1
    private var isLastPage = false
    private var isBackStack = false
    /**
     * Holds the last success object handled, so a redelivery of that same object is not appended
     * twice.
     */
    private var lastNewsResponse: Any? = null

    private fun initAdapter(newsList: ArrayList<NewsArticle>) {
        rvGenericAdapter = object :
            GenericRecyclerViewAdapter<NewsArticle, ItemViewAllNewsBinding>(requireContext(), newsList) {
            override fun onItemClick(model: NewsArticle, position: Int) {
                // The article is serialized to a string so it can travel as the navigation
                // argument to the detail screen.
                val newsJSon = Utils.toStringResponse(model)
                val action =
                    NewsViewAllFragmentDirections.actionNewsViewAllFragmentToNewsDetailFragment(
                        newsJSon
                    )
                findNavController().navigate(action)
                // Marks that the list was left for the detail screen.
                isBackStack = true
            }

            override fun onBindData(
                model: NewsArticle,
                position: Int,
                dataBinding: ItemViewAllNewsBinding
            ) {
                dataBinding.model = model
                // Inserts "|" at index 12 and then a space at index 13, so "abcdefghijklmn"
                // becomes "abcdefghijkl| mn"; a time shorter than 12 characters makes insert
                // throw.
                var insertDate = StringBuilder(model.time).insert(12, "|")
                insertDate = insertDate.insert(13, " ")
                dataBinding.txtDateNews.text = insertDate
                dataBinding.executePendingBindings()
            }

            override fun getLayoutResId(): Int {
                return R.layout.item_view_all_news
            }
        }

        dataBinding.rvNewsViewAll.adapter = rvGenericAdapter

        // Loads the next page once the list is scrolled to the bottom
        dataBinding.rvNewsViewAll.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only at the bottom edge, and requiring
                // SCROLL_STATE_IDLE fires one request per stop instead of one per scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isLastPage) {
                        // With pagePosition at 1, reaching the bottom requests page "2", then "3",
                        // until a response sets isLastPage.
                        pagePosition = pagePosition.plus(1)
                        mViewModel.getNews(pagePosition.toString())
                    }
                }
            }
        })
    }

    override fun getViewModel(): NewsViewModel {
        // Scoping the provider to this fragment keeps one view model per fragment instance.
        mViewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
        return mViewModel
    }

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel

        if (!isAdapterSet) {
            val viewModel = mViewModel

            pagePosition = 1
            GlobalScope.launch(Dispatchers.Main) {
                // Waits 400 ms on the main thread before requesting the first page.
                delay(500 - 100)
                viewModel.getNews(pagePosition.toString())
            }

            initAdapter(newsList)
            isAdapterSet = true
            // Existing observers are removed in both branches so apiObserver below leaves exactly
            // one observer registered.
            mViewModel.responseLiveDataNewsResponse.removeObservers(this)
        } else {
            mViewModel.responseLiveDataNewsResponse.removeObservers(this)
            // A new view gets a new RecyclerView, so the adapter and scroll listener are rebuilt
            // over the already-loaded newsList without a new request.
            initAdapter(newsList)
        }
        apiObserver()
    }

    fun apiObserver() {
        mViewModel.responseLiveDataNewsResponse.observe(this, Observer { responseHandler ->
            when (responseHandler) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                    hideKeyboard()
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    if (responseHandler.message.isNullOrEmpty()) {
                        mViewModel.showSnackbarMessage(getString(R.string.lbl_data_not_found))
                    } else {
                        httpFailedHandler(
                            responseHandler.code,
                            responseHandler.message,
                            responseHandler.messageCode
                        )
                    }
                    // Any failure stops further paging requests from the scroll listener.
                    isLastPage = true
                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)
                    if (responseHandler.response?.data?.newsArticle != null &&
                        rvGenericAdapter != null
                    ) {

                        // Re-observing makes LiveData redeliver its current value; when it is the
                        // object already handled, the list is refreshed without adding its
                        // articles again.
                        if (responseHandler === lastNewsResponse) {
                            isBackStack = false
                            rvGenericAdapter?.addItems(newsList)
                            rvGenericAdapter?.notifyDataSetChanged()
                        } else {
                            lastNewsResponse = responseHandler
                            // Only a new response appends its articles, so page 2 is added after
                            // page 1 in newsList.
                            newsList.addAll(responseHandler.response?.data?.newsArticle!!)
                            rvGenericAdapter?.addItems(newsList)
                            rvGenericAdapter?.notifyDataSetChanged()
                        }

                    } else {
                        // A success without articles is also treated as the end of paging.
                        isLastPage = true
                        showSnackbar(responseHandler.response?.meta?.statusDescription!!)
                    }

                }
            }
        })
    }

    override fun setupToolbar() {
        val toolbarTitle: TextView =
            dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!
        toolbarTitle.text = getString(R.string.lbl_news)
        // The back icon hands off to the activity's back handling, which requires the host to be
        // MainActivity.
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)!!
            .setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View?) {
                    (activity as MainActivity).onBackPressed()
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_view_all
    }
}
