/*
 * Shows a virtual card screen by chaining three requests: merchant login, then a kit number fetch
 * using a cookie from preferences, then the card list, each started from the success branch of the
 * previous observer. The credit limit from the kit-number step is kept in a field and read when
 * the card list arrives, so the order matters. The card-list result fills the limits, masked card
 * number, holder name and seek bar. A two-tab layout drives a non-swipeable pager and saves the
 * selected tab in the view model, while event observers handle back navigation, opening the
 * credit-limit screen and the lock state.
 */
package com.telrezo.mymoney.virtualcard.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentVirtualCardBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.virtualcard.adapter.VirtualCardVpAdapter
import com.telrezo.mymoney.virtualcard.model.response.FetchKitNumberResponse
import com.telrezo.mymoney.virtualcard.model.response.GetCardListResponse
import com.telrezo.mymoney.virtualcard.model.response.MerchandLoginResponseVc
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VirtualCardFragment : FragmentBase<VirtualCardViewModel, FragmentVirtualCardBinding>() {

    /**
     * Set only in getViewModel; because it is lateinit, any read before that call throws.
     */
    lateinit var mViewModel: VirtualCardViewModel
    /**
     * Written by the kit-number success branch and read by the card-list success branch. It
     * becomes null if the kit-number body or its limit is missing.
     */
    private var creditLimit: String? = ""

    /**
     * Each observer covers Loading, success and failure. The progress bar stays shown from login
     * until the card list succeeds or any step fails.
     */
    private fun apiObservers() {
        mViewModel.responseLiveDataMerchantLogin.observe(
            viewLifecycleOwner,
            object : Observer<ResponseHandler<MerchandLoginResponseVc>> {
                override fun onChanged(httpResponse: ResponseHandler<MerchandLoginResponseVc>?) {
                    val response = httpResponse ?: return

                    when (response) {
                        is ResponseHandler.Loading -> {
                            mViewModel.showProgressBar(isShow = true)
                        }
                        is ResponseHandler.OnSuccessResponse -> {
                            mViewModel.showProgressBar(isShow = false)
                            // The login success payload is not read; only the cookie stored under
                            // this key is passed to the next call.
                            val cookie = MyPreference.getValueString(
                                "cookieValueMerchantLoginApi",""
                            )
                            mViewModel.callFetchKitNumber(cookie!!)
                        }

                        is ResponseHandler.OnFailed -> {
                            httpFailedHandler(response.code,response.message,response.messageCode)
                        }
                    }
                }

            }
        )
        mViewModel.responseLiveDataFetchKitNumber.observe(
            viewLifecycleOwner,
            object : Observer<ResponseHandler<FetchKitNumberResponse>> {
                override fun onChanged(httpResponse: ResponseHandler<FetchKitNumberResponse>?) {
                    val response = httpResponse ?: return

                    when (response) {

                        is ResponseHandler.Loading -> {
                            mViewModel.showProgressBar(isShow = true)
                        }
                        is ResponseHandler.OnSuccessResponse -> {
                            // The progress bar is left showing here, because the card-list call
                            // follows at once and its observer hides it.
                            creditLimit = response.response?.body?.creditLimit?.toString()
                            mViewModel.callGetCardList()
                        }

                        is ResponseHandler.OnFailed -> {
                            mViewModel.showProgressBar(isShow = false)
                            httpFailedHandler(response.code,response.message,response.messageCode)
                        }
                    }
                }
            }
        )

        mViewModel.responseLiveDataGetCardList.observe(
            viewLifecycleOwner,
            object : Observer<ResponseHandler<GetCardListResponse>> {
                override fun onChanged(httpResponse: ResponseHandler<GetCardListResponse>?) {
                    val response = httpResponse ?: return

                    when (response) {
                        is ResponseHandler.Loading -> {
                            mViewModel.showProgressBar(isShow = true)
                        }
                        is ResponseHandler.OnSuccessResponse -> {
                            mViewModel.showProgressBar(isShow = false)

                            // The limit is parsed as a double and then cut to an int, so "5000.75"
                            // becomes 5000 and the label is the INR string followed by "5000".
                            val cardLimit =
                                getString(R.string.INR) + creditLimit?.toDouble()?.toInt()
                            val availableLimit = getString(R.string.INR) + "2345"
                            // Only the first card is used, and characters at indexes 12 to 15 are
                            // its last four digits. A missing list or a number shorter than 16
                            // characters leaves the digits empty.
                            val cardNo = response.response?.result?.cardList?.firstOrNull()
                                ?.takeIf { it.length >= 16 }?.substring(12, 16) ?: ""
                            val progress = 40
                            setVirtualData(cardLimit, availableLimit, cardNo, progress)
                        }

                        is ResponseHandler.OnFailed -> {
                            mViewModel.showProgressBar(isShow = false)
                            httpFailedHandler(response.code, response.message, response.messageCode)
                        }
                    }
                }
            }
        )
    }

    /**
     * Starts the request chain; the results arrive only through the observers in apiObservers.
     */
    private fun callVirtualCardDetailsApi() {
        mViewModel.callMerchantLogin()
    }

    private fun eventObservers() {
        mViewModel.onBackStack?.observe(
            viewLifecycleOwner,
            Observer {
                // Pops the activity's fragment back stack, whereas the toolbar back button goes
                // through the nav controller.
                activity?.supportFragmentManager?.popBackStack()
            }
        )

        mViewModel.onIncreaseCreditLimit?.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigate(VirtualCardFragmentDirections.actionVirtualCardFragmentToIncreaseCreditLimitFragment())
            }
        )

        // A true value sets the lock flag and the "Card Locked" message; false only clears the
        // flag.
        mViewModel.isLockCard.observe(
            viewLifecycleOwner,
            Observer {
                lockCard("Card Locked",it)
            }

        )

        mViewModel.isCardApiCalled?.observe(
            viewLifecycleOwner,
            Observer {
                if(it.size == 0){}
            }
        )

    }

    private fun lockCard(cardMessage: String, lockCard: Boolean) {
        dataBinding.apply {
            // The message text is written only when locking, so after an unlock tvBlockCard keeps
            // its earlier text and only isCardLock changes.
            if (lockCard) {
                isCardLock = lockCard
                tvBlockCard.text = cardMessage
            } else {
                isCardLock = lockCard
            }
        }

    }

    private fun setVirtualData(
        cardLimit: String,
        availableLimit: String,
        cardNo: String,
        progress: Int
    ) {
        dataBinding.apply {
            tvCardLimit.text = cardLimit
            tvAvailableLimit.text = availableLimit
            // With cardNo "4321" this shows "XXXX XXXX XXXX 4321"; an empty cardNo leaves only the
            // masked groups and a trailing space.
            tvxCardNo.text = """XXXX XXXX XXXX $cardNo"""
            tvCardHolderName.text = MyPreference.getValueString("fullName","")
            seekBarVirtualCard.progress = progress
        }
    }


    private fun setupTabViewAndViewPager() {
        dataBinding.apply {
            tabVirtualCard.apply {
                addTab(newTab().setText(getString(R.string.lbl_card_settings)))
                addTab(newTab().setText(getString(R.string.lbl_transactions)))
                tabGravity = TabLayout.GRAVITY_FILL

                // Maps tab positions 0 and 1 to the same pager pages and records the index in
                // lastFragment so it can be restored later.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when (tab?.position) {
                            0 -> {
                                vpVirtualCard.currentItem = 0
                                mViewModel.lastFragment.set(0)
                            }
                            1 -> {
                                vpVirtualCard.currentItem = 1
                                mViewModel.lastFragment.set(1)
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }

            vpVirtualCard.apply {
                // The page count comes from tabCount, so both tabs must be added before this line;
                // here that gives two pages.
                val pagerAdapter = VirtualCardVpAdapter(requireActivity(), tabVirtualCard.tabCount)
                adapter = pagerAdapter
                // Swiping is turned off, so the page changes only through the tab listener.
                isUserInputEnabled = false
            }

            // Restores the saved tab. For index 1 this fires onTabSelected, which was registered
            // above. Index 0 is already the selected first tab, so only a reselect happens and the
            // pager stays on page 0.
            tabVirtualCard.getTabAt(mViewModel.lastFragment.get())?.select()
        }
    }

    override fun getViewModel(): VirtualCardViewModel {
        // Scoped to this fragment, so the same instance, including lastFragment, is returned while
        // the fragment's ViewModel store lives.
        mViewModel = ViewModelProvider(this).get(VirtualCardViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_virtual_card
    }

    override fun initializeScreenVariables() {
        dataBinding.apply {
            viewModel = mViewModel
            lifecycleOwner = this@VirtualCardFragment
            mViewModel.initVirtualCardFragment()
            toolbar.findViewById<AppCompatImageView>(R.id.imgBtnBack)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The inclusive flag pops virtualCardFragment itself as well as anything
                        // above it.
                        findNavController().popBackStack(R.id.virtualCardFragment, true)
                    }

                })
            // Observers are registered before the delayed request, so no response from the chain
            // is missed.
            eventObservers()
            apiObservers()
            setupTabViewAndViewPager()
            // Short delay before the first API call
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(400)
                callVirtualCardDetailsApi()
            }
        }
    }

    /**
     * Left empty; the toolbar back button is wired in initializeScreenVariables instead.
     */
    override fun setupToolbar() {
    }

}
