/*
 * Shows the change-PIN screen for a virtual card, with its layout bound to a VirtualCardViewModel
 * scoped to this fragment. Both PIN fields copy their text into the ViewModel after every edit,
 * and a success alert appears whenever the ViewModel's continue event emits. getViewModel sets the
 * lateinit mViewModel, so it must run before initializeScreenVariables, which otherwise throws.
 */
package com.telrezo.mymoney.virtualcard.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentVirtualCardChangePinBinding
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel

class VirtualCardChangePinFragment :
    FragmentBase<VirtualCardViewModel, FragmentVirtualCardChangePinBinding>() {

    lateinit var mViewModel: VirtualCardViewModel

    override fun getViewModel(): VirtualCardViewModel? {

        mViewModel = ViewModelProvider(this).get(VirtualCardViewModel::class.java)

        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_virtual_card_change_pin
    }

    override fun initializeScreenVariables() {

        getDataBinding().setViewModel(mViewModel)
        // Lets LiveData expressions in the layout refresh while this fragment is active.
        getDataBinding().setLifecycleOwner(this)

        mViewModel.initChangePinVirtualCard();
        // Each edit overwrites newPin with the whole current text.
        getDataBinding().mEditTextSetNewPin.doAfterTextChanged { mViewModel.newPin = it.toString() }
        getDataBinding().mEditTextReEnterNewPin.doAfterTextChanged { mViewModel.reEnteredPin = it.toString() }

        eventObservers()

    }

    override fun setupToolbar() {
        var _toolBar = getDataBinding().layToolbar
        _toolBar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!.text =getString(R.string.lbl_change_pin)
        // The cast throws if the host activity is not MainActivity.
        _toolBar.findViewById<AppCompatImageView>(R.id.imgBack)!!.setOnClickListener(View.OnClickListener { (getLifecycleActivity() as MainActivity).onBackPressed() })
     }

    private fun eventObservers() {

        // A null event LiveData means no observer is attached, and the view lifecycle owner drops
        // this observer when the view is destroyed.
        mViewModel.onBtnContinueChangePin?.observe(getViewLifecycleOwner(), Observer {
            mViewModel.showAlertDialog(getString(R.string.lbl_pin_changed_successfully), requireActivity())
        })

    }
}
