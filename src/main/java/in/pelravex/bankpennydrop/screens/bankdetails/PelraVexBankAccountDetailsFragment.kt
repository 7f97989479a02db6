/*
 * Collects a bank account number, IFSC code and account type, checks them on the device, and
 * submits them for penny-drop verification before moving to whichever module the backend names
 * next. On start it either jumps straight to application analysis or loads saved details, which
 * fill the fields and start an IFSC check. An IFSC of exactly 11 characters is looked up through
 * the view model, and the result sets ifscState, which the submit request carries as its status.
 * Each network call returns LiveData observed on the view lifecycle by a nested observer, which
 * updates the progress bar, the continue button and the bank and error panels.
 */
package `in`.pelravex.bankpennydrop.screens.bankdetails

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import `in`.pelravex.bankpennydrop.R
import `in`.pelravex.bankpennydrop.c.AccountInfoResponse
import `in`.pelravex.bankpennydrop.c.BankIfscResponse
import `in`.pelravex.bankpennydrop.c.UserBankIdResponse
import `in`.pelravex.bankpennydrop.c.UserBankRequest
import `in`.pelravex.bankpennydrop.screens.bankdetails.viewmodel.BankDetailsViewModel
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.toEditable
import `in`.pelravex.lending.core.utils.trackEvent
import kotlinx.android.synthetic.main.pelravex_fragment_bank_details.*
import org.json.JSONObject

class PelraVexBankAccountDetailsFragment : PelraVexBaseFragment<BankDetailsViewModel>() {

    override val layoutId: Int
        get() = R.layout.pelravex_fragment_bank_details
    override val viewModelClass: Class<BankDetailsViewModel>
        get() = BankDetailsViewModel::class.java

    // 0 once the entered IFSC resolved to a bank, 1 when it did not
    private var ifscState = -1

    // The IFSC text most recently sent for lookup
    private var ifscQuery: String? = null

    /**
     * The account type choice is hidden for personal loans because submit always sends "savings"
     * for them. The bank panel stays hidden until an IFSC lookup finds a bank.
     */
    override fun init() {
        "Penny drop start".trackEvent(requireContext())
        if (viewModel.lendingPreferences().lendingLoanType == "personal_loan") {
            accountTypeGroup.visibility = View.GONE
        } else {
            accountTypeGroup.visibility = View.VISIBLE
        }
        clBankContainer.visibility = View.GONE
        proceedToNextStep()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every edit to the IFSC field runs the IFSC check again, so ifscState always follows the
     * current text.
     */
    override fun setListeners() {
        edtIifc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(value: Editable?) {
                onIfscInputChanged(value)
            }
        })
        btnContinue.setOnClickListener(ContinueClickListener(this))
    }

    /**
     * Builds a request from the fields, checks it locally, and submits it only if it passes. The
     * button stays disabled from the tap until a failure path or ModuleNavigationObserver enables
     * it again.
     */
    class ContinueClickListener(private val fragment: PelraVexBankAccountDetailsFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.apply {
                "Penny drop submit".trackEvent(requireContext())
                progressBar.visibility = View.VISIBLE
                btnContinue.isEnabled = false
                clError.visibility = View.GONE
                clBankContainer.visibility = View.VISIBLE
                val userBankRequest = UserBankRequest(
                    edtAccountNo.text.toString(),
                    edtIifc.text.toString()
                ).apply {
                    // The status is 0 only when the last lookup found a bank for the current text.
                    // It is -1 before any lookup, and 1 after a wrong length or a failed lookup.
                    status = ifscState
                }
                userBankRequest.setConfirmAccountNumber(edtReAccountNo.text.toString())
                // For personal loans the type is always "savings". Otherwise "current" takes
                // priority over "savings". With neither checked, a toast is shown and null is
                // stored, and the request still goes through isValid.
                val accountType: String? =
                    if (viewModel.lendingPreferences().lendingLoanType == "personal_loan") {
                        "savings"
                    } else if (rtCurrent.isChecked) {
                        "current"
                    } else if (rtSavings.isChecked) {
                        "savings"
                    } else {
                        showToast("Select Account type")
                        null
                    }
                userBankRequest.accountType = accountType
                // A rejected request enables the button again and marks each bad field. The bank
                // panel made visible above stays visible.
                if (!userBankRequest.isValid()) {
                    btnContinue.isEnabled = true
                    progressBar.visibility = View.GONE
                    showValidationErrors(userBankRequest)
                    return
                }

                // The observer receives this listener, so it can reach the fragment through
                // value.fragment.
                viewModel.submitBankDetails(userBankRequest)
                    .observe(viewLifecycleOwner, SubmitResultObserver(fragment, this@ContinueClickListener))
            }
        }

        /**
         * On success, the progress bar and disabled button are left as they are while the current
         * module is fetched. On failure, the error panel replaces the bank panel and the button is
         * enabled again. Any other result changes nothing.
         */
        class SubmitResultObserver(
            private val fragment: PelraVexBankAccountDetailsFragment,
            private val value: ContinueClickListener
        ) :
            Observer<DataResult<out Any>> {
            override fun onChanged(o: DataResult<out Any>) {
                when (o) {
                    is DataResult.Success<*> -> {
                        o.data as UserBankIdResponse
                        "Penny drop success".trackEvent(value.fragment.requireContext())
                        value.fragment.observeCurrentModule()
                    }
                    is DataResult.Failure<*> -> {
                        val message = o.error.message
                        if (!message.isNullOrEmpty()) {
                            fragment.showToast(message)
                        }
                        "Penny drop fail".trackEvent(value.fragment.requireContext(),
                            JSONObject()
                                .apply {
                                    put("reason", o.error.message)
                                })
                        // These steps undo the busy state set in onClick, so the user can correct
                        // the fields and submit again.
                        value.fragment.progressBar.visibility = View.GONE
                        value.fragment.btnContinue.isEnabled = true

                        value.fragment.clBankContainer.visibility = View.GONE
                        value.fragment.clError.visibility = View.VISIBLE
                        value.fragment.tvError.text =
                            o.error.message.toString()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only a length of exactly 11 starts a lookup. With 10 or 12 characters, the state becomes 1
     * and the panel is hidden. The field keeps only its leading icon, which clears any check or
     * error mark.
     */
    private fun onIfscInputChanged(value: Editable?) {
        if (value?.length == 11) {
            lookupIfsc(value)
        } else {
            ifscState = 1
            clBankContainer.visibility = View.GONE
            edtIifc.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_ifsc,
                0,
                0,
                0
            )
        }
    }

    /**
     * ifscQuery must be set before the observer is built, because IfscLookupObserver copies it
     * when it is constructed.
     */
    private fun lookupIfsc(value: Editable) {
        progressBar.visibility = View.VISIBLE
        ifscQuery = value.toString()
        viewModel.fetchIfscDetails(value.toString())
            .observe(viewLifecycleOwner, IfscLookupObserver(fragment = this))
    }


    /**
     * The radio buttons change only when the saved type is non-empty. A value other than "savings"
     * or "current" leaves both unchecked.
     */
    private fun showBankDetails(data: AccountInfoResponse) {
        if (data.accountType.isNotEmpty()) {
            rtSavings.isChecked = data.accountType == "savings"
            rtCurrent.isChecked = data.accountType == "current"
        }

        edtAccountNo.setText(data.accountNumber)
        edtReAccountNo.setText(data.accountNumber)
        edtIifc.setText(data.ifsc)
        tvImportantNote.text = data.note
    }


    /**
     * When the application is already being analysed, the form is skipped and no bank details are
     * fetched.
     */
    private fun proceedToNextStep() {
        if (viewModel.lendingPreferences().applicationAnalysing) {
            navigateTo(BankDetailsDirections.actionToApplicationAnalysis())
        } else {
            viewModel.fetchBankDetails()
                .observe(viewLifecycleOwner, BankDetailsObserver(fragment = this))
        }
    }

    /**
     * A successful load fills the form, renders the description and runs the IFSC check on the
     * saved code. A failed load only shows a toast.
     */
    class BankDetailsObserver(private val fragment: PelraVexBankAccountDetailsFragment) :
        Observer<DataResult<out Any>> {
        override fun onChanged(o: DataResult<out Any>) {
            when (o) {
                is DataResult.Success<*> -> {
                    fragment.showBankDetails(o.data as AccountInfoResponse)
                    // The description is decoded twice: the first pass turns escaped entities into
                    // markup text and the second renders it. For example, "&lt;b&gt;Hi&lt;/b&gt;"
                    // becomes "<b>Hi</b>", which then shows as bold "Hi".
                    val text: String =
                        Html.fromHtml((o.data as AccountInfoResponse).description).toString()
                    fragment.txtDesc.text = Html.fromHtml(text)
                    // Wrapping the saved IFSC as Editable applies the same 11-character rule used
                    // for typed input.
                    fragment.onIfscInputChanged(toEditable((o.data as AccountInfoResponse).ifsc))
                }
                is DataResult.Failure<*> -> {
                    val message = o.error.message
                    if (!message.isNullOrEmpty()) {
                        fragment.showToast(message)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each lookup gets its own observer, which remembers the query it was created for. Later
     * results can then be matched against the current field text.
     */
    class IfscLookupObserver(
        private val fragment: PelraVexBankAccountDetailsFragment
    ) :
        Observer<DataResult<out Any>> {
        private val query = fragment.ifscQuery

        override fun onChanged(o: DataResult<out Any>) {
            // A result for text no longer in the field is ignored apart from the progress bar.
            if (fragment.edtIifc.text.toString() != query) {
                if (o is DataResult.Success<*> || o is DataResult.Failure<*>) {
                    fragment.progressBar.visibility = View.GONE
                }
                return
            }
            // A success with a non-empty bank sets state 0, shows the bank and a check icon, then
            // returns. A success with a null or empty bank ends in the IFSC error state, as a
            // failure does.
            if (o is DataResult.Success<*>) {
                (o.data as BankIfscResponse).run {
                    fragment.progressBar.visibility = View.GONE
                    if (!bank.isNullOrEmpty()) {
                        fragment.ifscState = 0
                        fragment.showBankInfo(o.data as BankIfscResponse)
                        fragment.edtIifc.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_ifsc,
                            0,
                            R.drawable.ic_check_circle,
                            0
                        )
                        return
                    }
                }
            } else if (o is DataResult.Failure<*>) {
                val message = o.error.message
                if (!message.isNullOrEmpty()) {
                    fragment.showToast(message)
                }
                fragment.progressBar.visibility = View.GONE
            } else {
                return
            }
            fragment.showIfscError()
        }
    }

    /**
     * Sets state 1 so that a later submit flags the IFSC, and replaces the icon with an error
     * mark.
     */
    private fun showIfscError() {
        ifscState = 1
        clBankContainer.visibility = View.GONE
        edtIifc.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_ifsc,
            0,
            R.drawable.ic_error,
            0
        )
    }

    /**
     * Hides the error panel left from an earlier failed submit, then fills the bank name and
     * branch inside the panel.
     */
    private fun showBankInfo(data: BankIfscResponse) {
        clError.visibility = View.GONE
        clBankContainer.visibility = View.VISIBLE
        clBankContainer.findViewById<TextView>(R.id.txtBankName).text = data.bank
        clBankContainer.findViewById<TextView>(R.id.txtBankBranch).text = data.branch
    }

    /**
     * Each check is independent, so more than one field can show an error at the same time.
     */
    private fun showValidationErrors(userBankRequest: UserBankRequest) {
        if (!userBankRequest.isAccountNumberConfirmed()) {
            edtReAccountNo.error = "Account Numbers don't match"
        }
        // Both -1 (never looked up) and 1 (bad length or failed lookup) count as invalid here.
        if (userBankRequest.status != 0) {
            edtIifc.error = "Please enter a valid IFSC Code"
        }
        // Kotlin's matches needs the whole string to fit, so the number must be 9 to 18 digits.
        // For example, "12345678" (8 digits) is flagged and "123456789" passes.
        if (userBankRequest.accountNumber.isEmpty() || userBankRequest.accountNumber.length < 6 || !userBankRequest.accountNumber.matches(
                Regex("[0-9]{9,18}")
            )
        ) {
            edtAccountNo.error = "Account Number not valid"
        }
    }


    /**
     * fragment is used only to show toasts. screen is used for the views and for navigation.
     */
    class ModuleNavigationObserver<T>(
        val fragment: Fragment,
        private val screen: PelraVexBankAccountDetailsFragment,
        pelraVexBankAccountDetailsFragment: PelraVexBankAccountDetailsFragment
    ) :
        Observer<DataResult<out T>> {

        override fun onChanged(dataResult: DataResult<out T>?) {
            if (dataResult is DataResult.Success<*>) {
                (dataResult as DataResult.Success<*>).data.let {
                    (it as CurrentModuleInfo).currentModule.let {
                        screen.progressBar.visibility = View.GONE
                        screen.btnContinue.isEnabled = true
                        // ModuleNames.valueOf throws IllegalArgumentException if the module name
                        // is not one of its constants.
                        screen.handleModuleNavigation(ModuleNames.valueOf(it.moduleName))
                    }
                }
            } else if (dataResult is DataResult.Failure<*>) {
                ((dataResult as DataResult.Failure<*>).error.message).let {
                    if (!it.isNullOrEmpty()) {
                        fragment.showToast(it)
                    }
                }
                (dataResult as DataResult.Failure<*>).error.let {
                    screen.btnContinue.isEnabled = true
                    screen.clBankContainer.visibility = View.GONE
                    screen.clError.visibility = View.VISIBLE
                    screen.tvError.text = it.message.toString()
                    screen.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called only after a successful submit. The result decides which screen comes next.
     */
    private fun observeCurrentModule() {
        viewModel.fetchCurrentModule().observe(
            viewLifecycleOwner,
            ModuleNavigationObserver(this, this, this)
        )
    }
}
