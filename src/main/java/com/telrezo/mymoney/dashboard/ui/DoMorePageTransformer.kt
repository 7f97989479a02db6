/*
 * Resizes each ViewPager2 page to the current width and height of its ivImage view. The scroll
 * position is ignored, so every page gets the same treatment on every transform call.
 */
package com.telrezo.mymoney.dashboard.ui

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.telrezo.mymoney.R

internal object DoMorePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val viewPagerWidth: Int
        val viewPagerHeight: Int

        val layoutParams = page.layoutParams as ViewGroup.LayoutParams
        // Every page layout must contain ivImage or the lookup throws; before layout it reports
        // zero size.
        viewPagerHeight = page.findViewById<AppCompatImageView>(R.id.ivImage)!!.height
        viewPagerWidth = page.findViewById<AppCompatImageView>(R.id.ivImage)!!.width
        layoutParams.height = viewPagerHeight
        layoutParams.width = viewPagerWidth
        // Reassigning layoutParams makes the page adopt the copied size.
        page.layoutParams = layoutParams
    }

}
