/*
 * Screen where the user chooses how loan EMIs are repaid: auto pay or manual repayment. On start
 * it either jumps to the analysing screen, when a mandate is already processing, or loads the
 * account's repayment options. Nested observer classes then fill in the account and bank views and
 * show the allowed buttons. For non-neo-bank accounts they also start a second lookup of bank
 * details by IFSC. The observers and the click listener share the fragment's autoPayEnabled flag
 * and its single progress bar, so each result path must hide that bar itself.
 */
package `in`.pelravex.lending.enach.screens.nachdecide

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.models.AutoPayModes
import `in`.pelravex.lending.enach.models.BankIfscResponse
import `in`.pelravex.lending.enach.screens.nachdecide.viewmodel.DecideViewModel
import org.json.JSONObject
import unnamed.CommonHelpers

class PelraVexEnachDecideFragment : PelraVexBaseFragment<DecideViewModel>() {

    override val layoutId: Int = R.layout.pelravex_fragment_enach_decide
    override val viewModelClass: Class<DecideViewModel> = DecideViewModel::class.java

    // Set for neo bank accounts, where auto pay is set up directly instead of choosing a mode
    private var autoPayEnabled = false


    /**
     * The progress bar shown here stays visible until one of the observers below hides it.
     */
    override fun init() {
        trackEvent("Auto pay intro", requireContext())
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        checkAutoPayStatus()
    }

    private fun checkAutoPayStatus() {
        // While a mandate is already processing, the decision is never fetched and the user goes
        // straight to the analysing screen.
        if (viewModel.isEnachProcessing()) {
            navigateTo(DecideFragmentDirections.toAnalysingFragment())
        } else {
            // The LiveData is observed with viewLifecycleOwner, so the observer stops getting
            // updates once the view is destroyed.
            viewModel.getNachDecision()
                .observe(viewLifecycleOwner, AccountDetailsObserver(this))
        }
    }

    /**
     * Used only for neo bank accounts; the decision response gives bank name and IFSC but no
     * branch, so all three branch views are hidden.
     */
    private fun showBankDetails(data: AutoPayModes) {
        requireView().apply {
            findViewById<TextView>(R.id.tvBankName).text = data.bankName.toString()
            findViewById<TextView>(R.id.tvIfscName).text = data.ifsc
            setVisibilities(View.GONE, findViewById<TextView>(R.id.tvBranchName))
            setVisibilities(View.GONE, findViewById<TextView>(R.id.tvBranchDot))
            setVisibilities(View.GONE, findViewById<TextView>(R.id.tvBranchTitle))
        }
    }

    /**
     * The lookup result goes to BankDetailsObserver, which also hides the progress bar that is
     * still showing.
     */
    private fun fetchBankInfo(ifsc: String) {
        viewModel.getBankDetails(ifsc)
            .observe(viewLifecycleOwner,BankDetailsObserver(this,ifsc))

    }

    /**
     * The auto pay listener reads autoPayEnabled when clicked, not when set, so it follows
     * whatever the latest account result decided.
     */
    override fun setListeners() {
        requireView().findViewById<MaterialButton>(R.id.tvRepayManually).setOnClickListener {
            navigateTo(DecideFragmentDirections.toIntermediateSheet())
        }

        requireView().findViewById<MaterialButton>(R.id.btnAutoEmiPayment).setOnClickListener(AutoPayClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The IFSC is kept from the request because the bank lookup response written here carries only
     * bank and branch.
     */
    class BankDetailsObserver(private val fragment: Fragment, private val ifsc : String) : Observer<DataResult<BankIfscResponse>> {
        override fun onChanged(t: DataResult<BankIfscResponse>?) {
            when (t) {
                is DataResult.Success -> {
                    val data = t.data
                    fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    fragment.requireView().apply {
                        findViewById<TextView>(R.id.tvBankName).text = data.bank.toString()
                        findViewById<TextView>(R.id.tvBranchName).text = data.branch.toString()
                        findViewById<TextView>(R.id.tvIfscName).text = ifsc
                    }
                }
                is DataResult.Failure -> {
                    // A toast appears only for a non-empty message; the progress bar is hidden on
                    // failure either way. Any other result, including null, changes nothing.
                    if(!t.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(t, fragment)
                    }
                    val error = t.error
                    fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                else -> {}
            }

        }
    }

    /**
     * Nested in the fragment, so it can set the private autoPayEnabled flag and call
     * showBankDetails and fetchBankInfo.
     */
    class AccountDetailsObserver(private val fragment: PelraVexEnachDecideFragment) : Observer<DataResult<AutoPayModes>>{
        override fun onChanged(t: DataResult<AutoPayModes>?) {
            when (t) {
                is DataResult.Success -> {
                    val data = t.data
                    fragment.requireView().findViewById<TextView>(R.id.tvAccountNumber).text =
                        data.accountNumber

                    // The flags are checked one by one, so both buttons, one or neither may
                    // appear. For example, physicalMandate true, eMandate false and neoBank false
                    // shows only the manual button and then looks up the bank by IFSC.
                    if (data.physicalMandate)
                        setVisibilities(
                            View.VISIBLE,
                            fragment.requireView().findViewById<MaterialButton>(R.id.tvRepayManually)
                        )

                    if (data.eMandate)
                        setVisibilities(
                            View.VISIBLE,
                            fragment.requireView().findViewById<MaterialButton>(R.id.btnAutoEmiPayment)
                        )

                    // Neo bank accounts need no second request, so the progress bar is hidden here
                    // and the auto pay button is shown even when eMandate is false.
                    if (data.neoBank) {
                        fragment.requireView()
                            .findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        setVisibilities(
                            View.VISIBLE,
                            fragment.requireView().findViewById<MaterialButton>(R.id.btnAutoEmiPayment)
                        )
                        fragment.autoPayEnabled = true
                        fragment.showBankDetails(data)
                    } else {
                        // For other accounts the progress bar stays visible until the IFSC lookup
                        // finishes.
                        fragment.fetchBankInfo(data.ifsc)
                    }
                }
                is DataResult.Failure -> {
                    if(!t.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(t, fragment)
                    }
                    val error = t.error
                    fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                else -> {}
            }

        }
    }

    /**
     * Takes the concrete fragment type so it can read autoPayEnabled and reach its viewModel.
     */
    class AutoPayClickListener(private val fragment: PelraVexEnachDecideFragment) : View.OnClickListener {

        override fun onClick(p0: View?) {
            val values = JSONObject().apply {
                put("action","Setup Auto Pay")
            }
            // With auto pay enabled the mode sheet is skipped: a message is fetched and the OTP
            // screen follows on success. Otherwise the user picks a mode in the bottom sheet.
            if (fragment.autoPayEnabled) {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE
                // The listener passes itself along so the observer can navigate through its typed
                // fragment.
                fragment.viewModel.fetchMessage()
                    .observe(fragment.viewLifecycleOwner, SetupAutoPayObserver(fragment,this))
            } else
                fragment.navigateTo(DecideFragmentDirections.toModeBottomSheet())
        }

        /**
         * Navigation goes through the listener's fragment because it is typed as
         * PelraVexEnachDecideFragment.
         */
        class SetupAutoPayObserver(private val fragment: Fragment,private val listener: AutoPayClickListener) : Observer<DataResult<Message>> {
            /**
             * Both branches hide the progress bar shown by the click; only a success moves on to
             * the OTP screen.
             */
            override fun onChanged(t: DataResult<Message>?) {
                when(t) {
                    is DataResult.Success -> {
                        listener.fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                            View.GONE
                        listener.fragment.navigateTo(DecideFragmentDirections.toOtpFragment())
                    }
                    is DataResult.Failure ->{
                        // As in the other observers, a failure with an empty message only hides
                        // the progress bar, with no toast.
                        if(!t.error.message.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(t, fragment)
                        }
                        val error = t.error
                         listener.fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                            View.GONE

                    }
                    else -> {}
                }
            }
        }
    }
}
