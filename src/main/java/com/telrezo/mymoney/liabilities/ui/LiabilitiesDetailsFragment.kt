/*
 * Shows a liabilities detail screen whose toolbar carries the fixed details title and a back
 * button. initializeScreenVariables does nothing, so the screen's content comes from the layout
 * and its binding.
 */
package com.telrezo.mymoney.liabilities.ui

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentLiabilitiesDetailsBinding
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel

class LiabilitiesDetailsFragment : FragmentBase<LiabilitiesViewModel, FragmentLiabilitiesDetailsBinding>() {

    lateinit var mViewMode: LiabilitiesViewModel
    override fun setupToolbar() {
        val toolbar = dataBinding.layToolbar
        toolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text = getString(R.string.lbl_details)
        toolbar.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener(object : View.OnClickListener {
            // Back is routed to the host activity, which must be a MainActivity or the cast
            // throws.
            override fun onClick(v: View?) {
                (lifecycleActivity as MainActivity).onBackPressed()
            }

        })
    }

    override fun getViewModel(): LiabilitiesViewModel? {
        // Taken from the activity scope, so this screen shares one LiabilitiesViewModel with other
        // fragments of the same activity that request it.
        mViewMode = ViewModelProvider(this.requireActivity()).get(LiabilitiesViewModel::class.java)
        return mViewMode
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_liabilities_details
    }

    override fun initializeScreenVariables() {

    }

}
