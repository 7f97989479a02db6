/*
 * Runs the personal-details step of onboarding. On start it asks the view model for the saved
 * profile and for the current module's title and description. The profile fills the name, email
 * and consent fields and stores the mobile number in pendingValue. Tapping the email field opens a
 * Google account chooser, and its result comes back through onActivityResult. Next validates the
 * form and then submits it with the device's Android ID; a successful submit stores user data and
 * initializes the activity-scoped shared view model, and the status observed in setListeners moves
 * on to the phone OTP screen.
 */
package `in`.pelravex.lending.onboarding.screens.personalinfo

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.AccountPicker
import com.google.android.material.snackbar.Snackbar
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.setUserData
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.ui.permissions.viewmodel.PelraVexStatus
import `in`.pelravex.lending.onboarding.ui.pelravex.viewmodel.PelraVexUserViewModel
import `in`.pelravex.lending.onboarding.network.PersonalInfoResponse
import `in`.pelravex.lending.onboarding.screens.personalinfo.viewmodel.PersonalInfoViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_personal_info.*
import org.json.JSONObject
import unnamed.CommonHelpers

class PelraVexPersonalInfoFragment : PelraVexBaseFragment<PersonalInfoViewModel>() {

    override val layoutId: Int
        get() = R.layout.pelravex_fragment_personal_info

    override val viewModelClass: Class<PersonalInfoViewModel>
        get() = PersonalInfoViewModel::class.java

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this class gets
     * this same instance; lazy because requireActivity works only once the fragment is attached.
     */
    private val sharedViewModel: PelraVexUserViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PelraVexUserViewModel::class.java)
    }

    override fun init() {
        "Personal Info start".trackEvent(requireContext())
        // The spinner is hidden only by a successful prefill or by a create-user status; a failed
        // prefill leaves it visible.
        progressBar.visibility = View.VISIBLE
        observeProfile()
        viewModel.loadModuleInfo()
            .observe(viewLifecycleOwner, CurrentModuleObserver(this, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_ACCOUNT_PICKER -> {
                // A cancelled pick or a missing Intent leaves the email field unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    edtEmail.setText(
                        data.getStringExtra(
                            AccountManager.KEY_ACCOUNT_NAME
                        )
                    )
                }
            }
        }
    }

    override fun setListeners() {
        edtEmail.setOnClickListener { launchAccountPicker() }
        btnNext.setOnClickListener { validateAndSubmit() }

        // LiveData hands a new observer its latest value, so a status already stored when the view
        // is recreated is handled again here; null statuses are skipped.
        sharedViewModel.status.observe(viewLifecycleOwner, Observer { status ->
            if (status != null) {
                handleCreateUserStatus(status)
            }
        })
    }

    private fun observeProfile() {
        viewModel.loadOnboardingStatus()
            .observe(viewLifecycleOwner, PrefillObserver(this, this))
    }

    private fun handleCreateUserStatus(status: PelraVexStatus) {
        progressBar.visibility = View.GONE
        if (status.success) {
            // A success needs the prefilled mobile: if pendingValue is null, nothing is tracked,
            // no navigation happens and the status is not cleared.
            viewModel.pendingValue?.let {
                "Personal Info success".trackEvent(requireContext())
                navigateToPhoneOtp(it)
                sharedViewModel.clearStatus()
            }
        } else {
            // Every error is tracked as "Create user failed <error>"; the value is also read with
            // toInt, and only the code named below shows a snackbar.
            status.error?.let {
                val context = requireContext()
                val props = JSONObject()
                props.put("reason", "Create user failed $it")
                "Personal Info fail".trackEvent(context, props)
                // failure code reported when the request could not get through
                if (it.toInt() == 7671) {
                    showSnackbar("Please check your internet connection.")
                }
            }
        }

    }

    private fun navigateToPhoneOtp(mobile: String) {
        // The consent text passed on is whatever the label holds now, which the prefill set from
        // bureauConsentText.
        navigateTo(PersonalInfoFragmentDirections.actionToPhoneOtp(mobile, txtConsent.text.toString()))
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the account chooser's result.
         */
        private const val REQUEST_CODE_ACCOUNT_PICKER = 101
    }

    /**
     * Fills the form from the onboarding-status result. Both constructor arguments are this
     * fragment: one is used for toasts, the other for its views and view model.
     */
    class PrefillObserver<T> constructor(
            private val fragment: Fragment,
            private val view: PelraVexPersonalInfoFragment
    ) :
            Observer<DataResult<T>> {

        override fun onChanged(it: DataResult<T>?) {
            when (it) {
                is DataResult.Success -> {
                    // The cast fixes the payload type whatever T is, so any other payload throws
                    // ClassCastException.
                    val data = it.data as PersonalInfoResponse
                    view.progressBar.visibility = View.GONE

                    // The mobile is not shown on this screen; it is kept for the check in
                    // validateAndSubmit and for navigation.
                    view.viewModel.pendingValue = data.mobile
                    view.edtFullName.setText(data.name)
                    view.edtEmail.setText(data.email)

                    view.txtConsent.text = data.bureauConsentText
                    view.txtConsent.visibility = View.VISIBLE
                }
                is DataResult.Failure -> {
                    // A failure with a null or empty message is dropped silently.
                    if (!it.error.message.isNullOrEmpty()) CommonHelpers.showFailureToast(it, fragment)
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the current module's title and description above the form; a failure toasts only when
     * it has a message.
     */
    class CurrentModuleObserver<T> constructor(
            private val fragment: Fragment,
            private val view: PelraVexPersonalInfoFragment
    ) :
            Observer<DataResult<T>> {

        override fun onChanged(it: DataResult<T>?) {
            when (it) {
                is DataResult.Success -> {
                    val data = it.data as CurrentModuleInfo
                    view.lblInfo.text = data.currentModule.title
                    view.lblDesc.text = data.currentModule.description
                }
                is DataResult.Failure -> {
                    if (!it.error.message.isNullOrEmpty()) CommonHelpers.showFailureToast(it, fragment)
                }
                else -> {}
            }
        }
    }

    /**
     * On success it stores customer id, name and email through setUserData and calls initialize on
     * the shared view model; moving on is left to the status observed in setListeners.
     */
    class SubmitResultObserver<T> constructor(
            private val fragment: Fragment,
            private val view: PelraVexPersonalInfoFragment,
            context: PelraVexPersonalInfoFragment
    ) :
            Observer<DataResult<T>> {

        override fun onChanged(it: DataResult<T>?) {
            when (it) {
                is DataResult.Success -> {
                    val data = it.data as Message?
                    val userData = JSONObject()
                    userData.put("customerId", view.viewModel.pref.lendingCustomerId)
                    // Name and email are read from the fields when the result arrives, not when
                    // submitted, so edits made while the request runs end up here.
                    userData.put("name", view.edtFullName.text.toString())
                    userData.put("email", view.edtEmail.text.toString())
                    userData.setUserData(view.requireContext())

                    // A null pendingValue is passed as an empty string.
                    view.sharedViewModel.initialize(
                        view.edtEmail.text.toString(),
                        view.edtFullName.text.toString(),
                        view.viewModel.pendingValue ?: ""
                    )
                }
                is DataResult.Failure -> {
                    if (!it.error.message.isNullOrEmpty()) CommonHelpers.showFailureToast(it, fragment)
                    // Every failure is tracked, including one whose empty message suppressed the
                    // toast.
                    val error = it.error
                    val context = view.requireContext()
                    val props = JSONObject()
                    props.put("reason", error.message)
                    "Personal Info fail".trackEvent(context, props)
                }
                else -> {}
            }
        }
    }

    private fun showSnackbar(message: String) {
        // view is null once the view is destroyed, and then no snackbar is shown;
        // LENGTH_INDEFINITE keeps it up until it is dismissed or replaced.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE)
                .show()
        }
    }

    private fun validateAndSubmit() {
        // Starts from whether a mobile was prefilled, so without one the form never submits and
        // shows no message about it; the later checks still run so each field gets its error
        // state.
        var isValid = !viewModel.pendingValue.isNullOrBlank()

        // Names under six characters fail: "A B C D" has 7 characters and passes, "Abcde" has 5
        // and fails.
        if (edtFullName.text.isNullOrEmpty() || edtFullName.text.toString().length < 6) {
            edtFullName.error = "Please enter full name"
            isValid = false
        } else
            edtFullName.error = null

        if (edtEmail.text.isNullOrEmpty() || !viewModel.isValidEmail(edtEmail.text.toString())) {
            edtEmail.error = "Please enter a valid email"
            isValid = false
        } else
            edtEmail.error = null

        // An unchecked consent only shows a toast and sets no field error.
        if (!txtConsent.isChecked) {
            showToast("Please provide consent to proceed")
            isValid = false
        }

        if (isValid)
            submitPersonalInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun launchAccountPicker() {
        // Offers only Google accounts; the chosen name comes back through onActivityResult under
        // REQUEST_CODE_ACCOUNT_PICKER.
        startActivityForResult(
            AccountPicker.newChooseAccountIntent(
                AccountPicker.AccountChooserOptions.Builder()
                    .setAllowableAccountsTypes(listOf("com.google")).build()
            ),
            REQUEST_CODE_ACCOUNT_PICKER
        )
    }


    private fun submitPersonalInfo() {
        // The Android ID is read again on every submit.
        val androidID =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        // Each tap that passes validation adds a new observation with its own
        // SubmitResultObserver.
        viewModel.submitPersonalInfo(
            edtFullName.text.toString(),
            edtEmail.text.toString(),
            androidID
        )
            .observe(viewLifecycleOwner, SubmitResultObserver(this, this, this))
    }
}
