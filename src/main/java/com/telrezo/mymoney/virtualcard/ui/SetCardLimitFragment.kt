/*
 * Lets the user set three virtual card limits (ATM withdrawals, payments, outlets) with seek bars.
 * Each chosen amount is stored on the fragment-scoped VirtualCardViewModel and echoed as INR text.
 * initializeScreenVariables binds the view model, calls initSetCreditLimit and wires the back
 * button, then attaches the seek bar listeners and the event observers. All three listeners share
 * one step size, one per-step amount and one progress-to-amount mapping. A set-limit event from
 * the view model shows a success alert.
 */
package com.telrezo.mymoney.virtualcard.ui

import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentSetCardLimitBinding
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel

class SetCardLimitFragment :
    FragmentBase<VirtualCardViewModel, FragmentSetCardLimitBinding>() {

    /**
     * Assigned only in getViewModel; being lateinit, the listeners and observers need that call to
     * have run first.
     */
    lateinit var mViewModel: VirtualCardViewModel

    private fun eventObservers() {
        // A null event means no observer is registered and no success alert is shown.
        mViewModel.onBtnSubmitSetLimit?.observe(viewLifecycleOwner) {
            mViewModel.showAlertDialog(
                getString(R.string.lbl_trasaction_set_successfully),
                requireActivity()
            )
        }
        mViewModel.onCloseDialog.observe(viewLifecycleOwner) {
        }
    }


    private fun setSeekBarListeners() {
        val dataBinding = getDataBinding()

        // maxLimit is both the amount added per step and the floor used below one step; stepSize
        // is how many progress units make one step.
        val maxLimit = 5000
        val stepSize = 5
        // Progress is set before any listener is attached, so these assignments run no
        // onProgressChanged, and the view model limits and amount labels are not touched here.
        dataBinding.seekBar.progress = 1
        dataBinding.seekBarPayments.progress = 1
        dataBinding.seekBarOutlets.progress = 1

        dataBinding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Integer division drops the remainder: progress 12 gives 12 / 5 = 2 steps, so 2 *
                // 5000 = 10000; progress 5 to 9 all give 5000.
                val scaledProgress = (progress / stepSize) * maxLimit
                // Below one full step (progress 0 to 4) the limit is held at maxLimit, so the
                // smallest stored amount is 5000, never 0.
                mViewModel.atmLimit = if (progress < stepSize) maxLimit else scaledProgress
                if (progress < stepSize) {
                    dataBinding.tvAtmWithdrawals.text =
                        getString(R.string.INR) + " " + mViewModel.formatNumber(maxLimit.toDouble())
                } else {
                    dataBinding.tvAtmWithdrawals.text =
                        getString(R.string.INR) + " " + mViewModel.formatNumber(scaledProgress.toDouble())
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Called when the user touches the SeekBar
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Called when the user releases the SeekBar
            }
        })
        dataBinding.seekBarPayments.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Same mapping as the ATM bar: progress 27 gives 27 / 5 = 5 steps, so 25000 is
                // stored as paymentsLimit.
                val scaledProgress = (progress / stepSize) * maxLimit
                mViewModel.paymentsLimit = if (progress < stepSize) maxLimit else scaledProgress
                if (progress < stepSize) {
                    dataBinding.tvAmountPayments.text =
                        getString(R.string.INR) + " " + mViewModel.formatNumber(maxLimit.toDouble())
                } else {
                    dataBinding.tvAmountPayments.text =
                        getString(R.string.INR) + " " + mViewModel.formatNumber(scaledProgress.toDouble())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Called when the user touches the SeekBar
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Called when the user releases the SeekBar
            }
        })
        dataBinding.seekBarOutlets.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Same mapping again; outletsLimit and the outlets label always receive the same
                // amount.
                val scaledProgress = (progress / stepSize) * maxLimit
                mViewModel.outletsLimit = if (progress < stepSize) maxLimit else scaledProgress
                if (progress < stepSize) {
                    dataBinding.tvAmountOutlets.text =
                        getString(R.string.INR) + " " + mViewModel.formatNumber(maxLimit.toDouble())
                } else {
                    dataBinding.tvAmountOutlets.text =
                        getString(R.string.INR) + " " + mViewModel.formatNumber(scaledProgress.toDouble())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Called when the user touches the SeekBar
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Called when the user releases the SeekBar
            }
        })
    }

    override fun initializeScreenVariables() {
        getDataBinding().apply {
            viewModel = mViewModel
            lifecycleOwner = this@SetCardLimitFragment

            mViewModel.initSetCreditLimit()

            // The !! throws if the toolbar has no imgBtnBack; the inclusive pop removes this
            // screen from the back stack.
            toolbar.findViewById<AppCompatImageView>(R.id.imgBtnBack)!!
                .setOnClickListener {
                    findNavController().popBackStack(
                        R.id.setCardLimitFragment,
                        true
                    )
                }

        }
        // Runs after mViewModel is bound, since every listener writes its limit onto it.
        setSeekBarListeners()
        eventObservers()
    }

    override fun getViewModel(): VirtualCardViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is a separate
        // instance from the one ReplaceVirtualCardFragment gets.
        mViewModel = ViewModelProvider(this).get(VirtualCardViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_card_limit
    }

    override fun setupToolbar() {

    }
}
