/*
 * Drives the bank-connect intro screen. init logs an event and picks the title and description by
 * loan type from the view model. It then observes the bank-info LiveData, whose observer hides the
 * progress bar on both success and failure. On success it shows the skip link only if the response
 * asks for it. The listeners send the user either to the web fragment or to the warning bottom
 * sheet.
 */
package `in`.pelravex.bankconnectmodule.screens.information

import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import `in`.pelravex.bankconnectmodule.R
import `in`.pelravex.bankconnectmodule.screens.information.viewmodel.BankConnectInformationViewModel
import `in`.pelravex.bankconnectmodule.d.SessionResponse
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.trackEvent

import kotlinx.android.synthetic.main.pelravex_fragment_bank_connect_information.*

import unnamed.showFailureToast

class PelraVexBankConnectInformationFragment :
    PelraVexBaseFragment<BankConnectInformationViewModel>() {

    override val layoutId = R.layout.pelravex_fragment_bank_connect_information
    override val viewModelClass = BankConnectInformationViewModel::class.java

    override fun init() {
        trackEvent("Bankconnect Intro start", requireContext())
        // Credit-line and overdraft loans share one text pair; any other loan type, or none, falls
        // through to the default text.
        if (viewModel.isCreditLine() || viewModel.isOverdraft()) {
            tvTitle.text = requireContext().getString(R.string.info_title_creditline_od)
            // The description string is parsed as HTML, so markup inside the resource shows as
            // styled text.
            tvDesc.text =
                Html.fromHtml(
                    requireContext().getString(R.string.info_desc_creditline_od)
                )
        } else {
            tvTitle.text = requireContext().getString(R.string.info_title)
            tvDesc.text =
                Html.fromHtml(
                    requireContext().getString(R.string.info_desc)
                )
        }
        // The observation is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed; the fragment fills all three constructor slots.
        viewModel.getBankInfo().observe(viewLifecycleOwner, BankConnectInfoObserver(this, this, this))
    }

    override fun setListeners() {
        btnProceed.setOnClickListener {
            navigateTo(BankConnectInformationDirections.toWebFragment())
        }
        // The skip link is only reachable once a successful response has set showSkip to true.
        tvSkipNow.setOnClickListener {
            navigateTo(BankConnectInformationDirections.toWarningBottomSheet())
        }
    }

    /**
     * T is generic, but onChanged casts success data to SessionResponse, so it only works with a
     * SessionResponse source such as getBankInfo.
     */
    class BankConnectInfoObserver<T>(
        private val fragment: Fragment,
        private val infoFragment: PelraVexBankConnectInformationFragment,
        owner: PelraVexBankConnectInformationFragment
    ): Observer<DataResult<T>> {

        override fun onChanged(t: DataResult<T>) {
            when(t){
                is DataResult.Success -> {
                    val resp = t.data as SessionResponse
                    infoFragment
                        .progressBar.visibility = View.GONE
                    infoFragment
                        .tvSkipNow.visibility = if (resp.showSkip) View.VISIBLE else View.GONE
                }
                is DataResult.Failure -> {
                    // A toast appears only when the error has a non-empty message; the progress
                    // bar is hidden either way.
                    if (!t.error.message.isNullOrEmpty()) {
                        t.showFailureToast(fragment)
                    }
                    val errorResp = t.error

                    infoFragment
                        .progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
