/*
 * Binding adapters that colour two parts of a TextView: a leading caption and a trailing value,
 * joined by one space. Each adapter builds a SpannableString, sets one span over the caption and
 * one over the space plus the value, then assigns the result to the view. Because requireAll
 * defaults to true, data binding calls an adapter only when both of its attributes are set on the
 * view.
 */
package com.telrezo.mymoney.utils

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.telrezo.mymoney.R

class CommonModel {

    companion object {

        /**
         * For a caption of 17 characters and a mobile part of 13 ("+91" plus a 10-character result
         * from Utils.mask), the text is 31 long: the colour span covers 0..17 and the otpText
         * style covers 17..31. The second span ends at exactly the text length.
         */
        @SuppressLint("SetTextI18n")
        @BindingAdapter(value = ["otpDescription", "mobileNumber"])
        @JvmStatic
        fun changeOtpTextColor(
            view: AppCompatTextView,
            otpDescription: String,
            mobileNumber: String
        ) {
            val mobile = "+91" + Utils.mask(mobileNumber)!!
            val spannable = SpannableString(otpDescription + " " + mobile)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color282828
                    )
                ),
                0,
                otpDescription.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                TextAppearanceSpan(view.context, R.style.otpText),
                otpDescription.length,
                " ".length + mobile.length + otpDescription.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
        }

        /**
         * The termsConditions attribute binds to the parameter named mobileNumber. The first span
         * makes the localizationKey text white. The second span, in colorVividBlueDark, runs from
         * the end of the key to the end of the text, so it covers the space and the second string.
         */
        @BindingAdapter(
                value = ["acceptTerms", "termsConditions"]
        )
        @JvmStatic
        fun changeTextColor(
            view: AppCompatTextView,
            localizationKey: String,
            mobileNumber: String
        ) {
            val spannable = SpannableString("$localizationKey $mobileNumber")
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.context,
                        R.color.white
                    )
                ),
                0,
                localizationKey.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    view.context,
                                    R.color.colorVividBlueDark
                            )
                    ),
                    localizationKey.length,
                    " ".length + mobileNumber.length + localizationKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
        }
    }
}
