/*
 * Keeps the on/off switches of an activity-scoped VirtualCardViewModel in step with saved boolean
 * preferences and turns the lock and block switches into card requests. Setup binds the layout and
 * registers one observer per LiveData. After a 400 ms delay it loads the saved values into that
 * LiveData. The ATM, e-commerce and outlet observers only persist each change, and the three
 * action observers navigate. The lock and block observers persist a change, then open a
 * confirmation dialog or send a request. The saved preference is the shared state that lets those
 * observers ignore values they have already handled.
 */
package com.telrezo.mymoney.virtualcard.ui

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentVirtualCardSettingsBinding
import com.telrezo.mymoney.databinding.LayoutVirtualCardBlockDialogBinding
import com.telrezo.mymoney.databinding.LayoutVirtualCardLockDialogBinding
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VirtualCardSettingsFragment : FragmentBase<VirtualCardViewModel, FragmentVirtualCardSettingsBinding>() {
    /**
     * Copies of the saved values, written only by setDefaultValues and read only there to fill the
     * view model.
     */
    private var atmWithdrawal = false
    private var eCommercePayments = false
    private var merchantOutlets = false
    private var lockCard = false
    private var blockCard = false

    /**
     * Assigned only in getViewModel; using it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VirtualCardViewModel

    override fun getLayoutId(): Int
        = R.layout.fragment_virtual_card_settings

    override fun getViewModel(): VirtualCardViewModel {
        // Scoped to the activity, so the instance and its LiveData values outlive this fragment's
        // view and are shared with any other fragment of that activity that requests this class.
        mViewModel = ViewModelProvider(requireActivity())[VirtualCardViewModel::class.java]
        return mViewModel
    }

    override fun setupToolbar() {}

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        dataBinding.lifecycleOwner = this

        mViewModel.initVirtualCardSettingsFragment()

        // Observers are registered before the saved values are pushed, so those pushes reach them.
        eventObserver()

        // Bound to the view's lifecycle, so the load is cancelled if the view is destroyed within
        // the 400 ms; until then the switches show whatever the view model already held.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(400)
            setDefaultValues()
        }
    }

    fun setDefaultValues() {
        atmWithdrawal = MyPreference.getValueBoolean("atmWithdrawal", false)
        eCommercePayments = MyPreference.getValueBoolean("eCommercePayments", false)
        merchantOutlets = MyPreference.getValueBoolean("merchantOutlets", false)
        lockCard = MyPreference.getValueBoolean("lockCard", false)
        blockCard = MyPreference.getValueBoolean("blockCard", false)

        // The ATM, e-commerce and outlet observers write their value back to the same preference
        // key, so this rewrites the values just read; the lock and block observers skip them.
        mViewModel.onAtmWithdrawalsChecked?.value = atmWithdrawal
        mViewModel.onECommercePaymentChecked?.value = eCommercePayments
        mViewModel.onMerchantOutletsChecked?.value = merchantOutlets
        mViewModel.onLockChecked?.value = lockCard
        mViewModel.onBlockCardChecked?.value = blockCard
    }

    private fun eventObserver() {
        mViewModel.onSetLimit?.observe(viewLifecycleOwner, {
            findNavController().navigate(VirtualCardFragmentDirections.actionVirtualCardFragmentToSetCardLimitFragment())
        })

        mViewModel.onChangePin?.observe(viewLifecycleOwner, {
            findNavController().navigate(VirtualCardFragmentDirections.actionVirtualCardFragmentToVirtualCardChangePinFragment())
        })

        mViewModel.onReplaceCard?.observe(viewLifecycleOwner, {
            findNavController().navigate(VirtualCardFragmentDirections.actionVirtualCardFragmentToReplaceVirtualCardFragment())
        })

        mViewModel.onAtmWithdrawalsChecked?.observe(viewLifecycleOwner, {
            MyPreference.setValueBoolean("atmWithdrawal", it)
        })

        mViewModel.onECommercePaymentChecked?.observe(viewLifecycleOwner, {
            MyPreference.setValueBoolean("eCommercePayments", it)
        })

        mViewModel.onMerchantOutletsChecked?.observe(viewLifecycleOwner, {
            MyPreference.setValueBoolean("merchantOutlets", it)
        })

        mViewModel.onLockChecked?.observe(viewLifecycleOwner, {
            // A value equal to the saved one (the saved values loading, or the switch's two-way
            // binding echoing a value set here) shows no dialog and sends nothing
            if (it == MyPreference.getValueBoolean("lockCard", false)) return@observe
            // Saving before the dialog turns any repeat of the same value into a no-op at the
            // check above.
            MyPreference.setValueBoolean("lockCard", it)

            // Turning the lock on needs confirmation, while turning it off clears isLockCard and
            // sends the "UL" request at once.
            if (it) {
                lockCardDialog()
            } else {
                mViewModel.isLockCard.value = false
                mViewModel.callLockUnlockBlock("UL")
            }
        })

        mViewModel.onBlockCardChecked?.observe(viewLifecycleOwner, {
            // A value equal to the saved one (the saved values loading, or the switch's two-way
            // binding echoing a value set here) shows no dialog
            if (it == MyPreference.getValueBoolean("blockCard", false)) return@observe
            // Turning the block switch off only saves false and sends no request.
            MyPreference.setValueBoolean("blockCard", it)

            if (it) {
                blockCardDialog()
            }
        })
    }

    private fun lockCardDialog() {
        val dialogBinding = DataBindingUtil.inflate<LayoutVirtualCardLockDialogBinding>(
            LayoutInflater.from(requireActivity()), R.layout.layout_virtual_card_lock_dialog, null, false
        )

        val lockDialog = AlertDialog.Builder(requireActivity()).setView(dialogBinding.root).show()
        // With cancelling off, back presses and outside touches leave the dialog open, so one of
        // the two buttons decides the switch.
        lockDialog.setCancelable(false)

        // Gives the window a transparent background inset 50 pixels on the left and right, so the
        // inflated layout sits that far in from each side.
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50, 0, 50, 0)
        lockDialog.window?.setBackgroundDrawable(insetDrawable)

        dialogBinding.btnNoLockDialog.setOnClickListener {
            // False is saved first, so resetting the switch sends no request.
            MyPreference.setValueBoolean("lockCard", false)
            mViewModel.onLockChecked?.value = false
            lockDialog.dismiss()
        }

        dialogBinding.btnYesLockDialog.setOnClickListener {
            lockDialog.dismiss()
            // The observer has already saved true, so only isLockCard and the "L" request remain
            // for the confirmed lock.
            mViewModel.isLockCard?.value = true
            mViewModel.callLockUnlockBlock("L")
            mViewModel.showAlertDialog(getString(R.string.lbl_card_lock_temporarily), requireActivity())
        }
    }

    private fun blockCardDialog() {
        val dialogBinding = DataBindingUtil.inflate<LayoutVirtualCardBlockDialogBinding>(
            LayoutInflater.from(requireActivity()), R.layout.layout_virtual_card_block_dialog, null, false
        )

        val blockDialog = AlertDialog.Builder(requireActivity()).setView(dialogBinding.root).show()
        blockDialog.setCancelable(false)

        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50, 0, 50, 0)
        blockDialog.window?.setBackgroundDrawable(insetDrawable)

        dialogBinding.btnNotBlock.setOnClickListener {
            // False is set without saving first, so the observer still acts. For example, saved
            // false, switch on saves true, then "not block" sends false, which differs from saved
            // true, so false is saved and no dialog opens.
            mViewModel.onBlockCardChecked?.value = false
            blockDialog.dismiss()
        }

        dialogBinding.btnBlock.setOnClickListener {
            blockDialog.dismiss()
            // Only this button sends the "BL" request; the switch and the saved value stay true.
            mViewModel.callLockUnlockBlock("BL")
            mViewModel.showAlertDialog(getString(R.string.lbl_card_block_permanently), requireActivity())
        }
    }
}
