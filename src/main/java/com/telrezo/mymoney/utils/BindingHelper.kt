/*
 * Data binding adapters for custom XML attributes covering Glide image loading, radio-button tabs,
 * checked state, the ViewPager2 off-screen limit, HTML text and input errors. Each is a @JvmStatic
 * function in the companion object so the generated binding code can call it statically. Each acts
 * only on the view it is given.
 */
package com.telrezo.mymoney.utils

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.R

class BindingHelper {
    companion object {

        /**
         * requireAll = false lets a layout set either attribute alone. Glide caches both the
         * source and the transformed images on disk. Clipping to the outline then trims the image
         * to the view's outline, such as one taken from a shaped background.
         */
        @BindingAdapter(value = ["glideSrc", "placeHolder"], requireAll = false)
        @JvmStatic
        fun glideSrc(
            imageView: AppCompatImageView,
            glideSrc: String?,
            placeholder: Drawable? = ContextCompat.getDrawable(
                imageView.context,
                R.drawable.shape_capsule_white
            )
        ) {
            Glide.with(imageView).load(glideSrc)
                .apply(
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .placeholder(placeholder)
                ).into(imageView)
            imageView.clipToOutline = true
        }

        /**
         * With true, each binding call adds one more listener that keeps a tab's custom view
         * checked only while that tab is selected. False adds nothing and leaves earlier listeners
         * in place. A tab whose custom view is missing or is not a MaterialRadioButton makes the
         * cast throw when selection changes.
         */
        @BindingAdapter("isWithRadioTab")
        @JvmStatic
        fun isWithRadioTab(tab: TabLayout, withRadioTab: Boolean) {
            if (withRadioTab) {
                tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {}

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val selectedTab = tab?.customView as MaterialRadioButton
                        selectedTab.isChecked = false
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val selectedTab = tab?.customView as MaterialRadioButton
                        selectedTab.isChecked = true
                    }
                })
            }
        }

        @BindingAdapter("setCheckBox")
        @JvmStatic
        fun setCheckBox(btn: MaterialRadioButton, flag: Boolean) {
            btn.isChecked = flag
        }

        @BindingAdapter("offScreenPageLimit")
        @JvmStatic
        fun offScreenPageLimit(viewPager: ViewPager2, number: Int = 1) {
            viewPager.offscreenPageLimit = number
        }

        @JvmStatic
        @BindingAdapter("loadHtmlText")
        fun loadHtmlText(textView: MaterialTextView, htmlText: String?) {
            // A null string leaves the current text untouched. From API 24 the overload with
            // FROM_HTML_MODE_LEGACY is used, and older versions fall back to the one-argument
            // form.
            if (htmlText != null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    textView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
                else
                    textView.text = Html.fromHtml(htmlText)
        }

        @BindingAdapter("showError")
        @JvmStatic
        fun showError(textInputLayout: TextInputLayout, error: String?) {
            textInputLayout.error = error
        }

    }
}
