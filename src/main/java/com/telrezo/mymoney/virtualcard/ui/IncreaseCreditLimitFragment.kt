/*
 * Shows a screen for raising a credit limit, with a title whose trailing limit text is colored and
 * a seek bar that sets the displayed amount. initializeScreenVariables binds the view model,
 * builds the title, wires the back button to pop this screen off the navigation stack and then
 * attaches the seek bar listener. Amounts move in fixed steps of 5000 per seek bar unit.
 */
package com.telrezo.mymoney.virtualcard.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentIncreaseCreditLimitBinding
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel

class IncreaseCreditLimitFragment :
    FragmentBase<VirtualCardViewModel, FragmentIncreaseCreditLimitBinding>() {

    lateinit var mViewModel: VirtualCardViewModel

    private fun seekBarListener() {
        with(getDataBinding()) {
            seekBarIncreaseCreditLimit.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Each unit of progress is worth 5000, so progress 3 shows the INR label, a
                    // space and 15000 as formatted by formatNumber; fromUser is ignored, so
                    // changes made from code update the text too.
                    tvLoanAmount.text =
                        getString(R.string.INR) + " " + mViewModel.formatNumber((progress * 5000))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        }
    }

    private fun setSpannableString(): SpannableStringBuilder {
        val string = SpannableStringBuilder()
            .append(getString(R.string.lbl_increase_credit_limit_with_instant_personal_loan))
        val colorSecond = ForegroundColorSpan(resources.getColor(R.color.colorBtn))
        // Records where the appended part starts, so the color span covers only the space and the
        // limit text, not the leading label.
        val secondStart = string.length
        string.append(" " + getString(R.string.lbl_upto_limit))
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the color, while text
        // appended at its end does not.
        string.setSpan(colorSecond, secondStart, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    override fun initializeScreenVariables() {
        with(getDataBinding()) {
            viewModel = mViewModel
            lifecycleOwner = this@IncreaseCreditLimitFragment

            mViewModel.initIncreaseCreditLimit()
            tvTitle.text = setSpannableString()
            toolbar.findViewById<AppCompatImageView>(R.id.imgBtnBack)!!.setOnClickListener {
                // Inclusive true pops this fragment itself, along with anything above it, rather
                // than stopping just above it.
                findNavController().popBackStack(
                    R.id.increaseCreditLimitFragment,
                    true
                )
            }
        }
        seekBarListener()
    }

    override fun setupToolbar() {

    }

    override fun getViewModel(): VirtualCardViewModel? {
        // The view model is scoped to this fragment, and this assignment is what initializes
        // mViewModel before initializeScreenVariables and the seek bar listener use it.
        mViewModel = ViewModelProvider(this).get(VirtualCardViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_increase_credit_limit
    }
}
