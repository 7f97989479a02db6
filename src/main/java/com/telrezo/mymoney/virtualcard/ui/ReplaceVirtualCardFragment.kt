/*
 * Shows the replace-virtual-card screen. It binds the fragment-scoped VirtualCardViewModel to the
 * layout and asks it to prepare replacement state. It also wires the toolbar back button to leave
 * the screen, and shows a confirmation alert each time the view model's request-replacement event
 * emits.
 */
package com.telrezo.mymoney.virtualcard.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentReplaceVirtualCardBinding
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel

class ReplaceVirtualCardFragment :
    FragmentBase<VirtualCardViewModel, FragmentReplaceVirtualCardBinding>() {

    /**
     * Assigned only in getViewModel; being lateinit, reading it before that call throws.
     */
    lateinit var mViewModel: VirtualCardViewModel

    private fun eventObservers() {
        // Safe call: if the event is null, no observer is registered and no alert ever appears.
        mViewModel.onBtnRequestReplacement?.observe(viewLifecycleOwner) {
            mViewModel.showAlertDialog(
                getString(R.string.lbl_card_request_placed),
                requireActivity()
            )
        }
        mViewModel.onCloseDialog.observe(viewLifecycleOwner) {
        }
    }

    override fun initializeScreenVariables() {
        getDataBinding().apply {
            viewModel = mViewModel
            lifecycleOwner = this@ReplaceVirtualCardFragment

            mViewModel.initReplaceVirtualCard()

            toolbar.findViewById<AppCompatImageView>(R.id.imgBtnBack)!!
                .setOnClickListener {
                    // The inclusive pop removes this destination too, returning to the screen
                    // beneath it.
                    findNavController().popBackStack(
                        R.id.replaceVirtualCardFragment,
                        true
                    )
                }
        }
        eventObservers()
    }

    override fun getViewModel(): VirtualCardViewModel? {
        mViewModel = ViewModelProvider(this).get(VirtualCardViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_replace_virtual_card
    }

    override fun setupToolbar() {

    }
}
