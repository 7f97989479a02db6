package com.telrezo.mymoney.news

import android.util.Base64
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.databinding.ItemNewsDashboardBinding
import com.telrezo.mymoney.databinding.ItemViewAllNewsBinding
import com.telrezo.mymoney.news.ui.NewsDetailFragment
import com.telrezo.mymoney.news.ui.NewsViewAllFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Dashboard -> news: the server's first page, the next on scrolling to the end, and an article. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @Test
    fun newsPagesOnScrollAndOpensAnArticle() {
        val activity = TestApp.launch()
        TestApp.signedIn("9876543210", "Asha Rao")
        activity.navigate(R.id.loanDashboardFragment)
        activity.navigate(R.id.newsViewAllFragment)
        val list = activity.navHostFragment!!.childFragmentManager.fragments[0] as NewsViewAllFragment
        val rv = list.dataBinding.rvNewsViewAll
        TestApp.idle(500)
        TestApp.idleUntil { rv.adapter!!.itemCount == 30 }
        assertEquals(30, rv.adapter!!.itemCount)
        val first = TestApp.server.news.articles.first()
        val row = DataBindingUtil.getBinding<ItemViewAllNewsBinding>(rv.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(first.title, row.txtTitleNews.text.toString())
        // "15 Dec 2026 18:00" is shown as "15 Dec 2026 | 18:00".
        assertEquals(first.time.substring(0, 12) + "| " + first.time.substring(12), row.txtDateNews.text.toString())

        // Scrolling to the end loads page 2 (the last 3 of the store's 33).
        rv.smoothScrollToPosition(29)
        TestApp.idle(3000)
        TestApp.idleUntil { rv.adapter!!.itemCount == 33 }
        assertEquals(33, rv.adapter!!.itemCount)

        rv.scrollToPosition(0)
        TestApp.idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.idle()
        assertEquals(R.id.newsDetailFragment, activity.destination)
        val detail = activity.navHostFragment!!.childFragmentManager.fragments[0] as NewsDetailFragment
        TestApp.idleUntil { detail.dataBinding.model != null }
        assertEquals(first.title, detail.dataBinding.txtTitleNews.text.toString())
        val page = shadowOf(detail.dataBinding.webViewDescription).lastLoadData
        assertEquals("base64", page.encoding)
        assertTrue(String(Base64.decode(page.data, Base64.DEFAULT)).contains(first.description))
    }

    @Test
    fun dashboardShowsLatestNewsAndOpensOne() {
        val activity = TestApp.launch()
        TestApp.signedIn("9876543210", "Asha Rao")
        activity.navigate(R.id.loanDashboardFragment)
        val rv = activity.findViewById<RecyclerView>(R.id.rvNews)
        TestApp.idleUntil { rv.adapter?.itemCount == 3 }
        assertEquals(3, rv.adapter!!.itemCount)
        val first = TestApp.server.news.articles.first()
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(first.title, DataBindingUtil.getBinding<ItemNewsDashboardBinding>(row)!!.txtTitleNews.text.toString())
        row.performClick()
        TestApp.idle()
        assertEquals(R.id.newsDetailFragment, activity.destination)
        val detail = activity.navHostFragment!!.childFragmentManager.fragments[0] as NewsDetailFragment
        TestApp.idleUntil { detail.dataBinding.model != null }
        assertEquals(first.title, detail.dataBinding.txtTitleNews.text.toString())
    }
}
