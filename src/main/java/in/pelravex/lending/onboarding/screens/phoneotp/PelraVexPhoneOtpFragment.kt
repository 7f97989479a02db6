package `in`.pelravex.lending.onboarding.screens.phoneotp

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.PanVerificationResponse
import `in`.pelravex.lending.onboarding.screens.phoneotp.d.PhoneOtpViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_phone_otp.*
import org.json.JSONObject
import unnamed.CommonHelpers

/**
 * Verifies the OTP the bureau sent to the mobile from personal info (arguments "mobile" and
 * "consentText"), then opens the screen of the module the server moves the journey to.
 */
class PelraVexPhoneOtpFragment : PelraVexBaseFragment<PhoneOtpViewModel>() {

    override val layoutId: Int = R.layout.pelravex_fragment_phone_otp

    override val viewModelClass: Class<PhoneOtpViewModel> = PhoneOtpViewModel::class.java

    private val mobile: String by lazy { requireArguments().getString("mobile").orEmpty() }

    private val consentText: String by lazy { requireArguments().getString("consentText").orEmpty() }

    override fun init() {
        "Phone OTP start".trackEvent(requireContext())
        txtMobile.text = getString(R.string.pelravex_otp_sent_to, mobile)
        viewModel.timerText.observe(viewLifecycleOwner, Observer { txtTimer.text = it })
        viewModel.getResendAvailable().observe(viewLifecycleOwner, Observer { btnResend.isEnabled = it })
        btnResend.isEnabled = false
        viewModel.startTimer()
    }

    override fun setListeners() {
        btnVerify.setOnClickListener {
            val otp = edtOtp.text?.toString().orEmpty()
            if (otp.length < 4) {
                edtOtp.error = "Please enter the OTP"
                return@setOnClickListener
            }
            edtOtp.error = null
            progressBar.visibility = View.VISIBLE
            btnVerify.isEnabled = false
            viewModel.verifyOtp(otp, consentText, false).observe(viewLifecycleOwner, Observer { handleVerify(it) })
        }
        btnResend.setOnClickListener {
            btnResend.isEnabled = false
            viewModel.fetchMessage().observe(viewLifecycleOwner, Observer { handleResend(it) })
        }
    }

    private fun handleVerify(result: DataResult<PanVerificationResponse>) {
        when (result) {
            is DataResult.Success -> {
                "Phone OTP success".trackEvent(requireContext())
                // A bureau record matched on the mobile number: wait for its stage-1 fetch first.
                if (result.data.smartMatch) findNavController().navigate(R.id.pelraVexPanVerifyFragment)
                else viewModel.fetchCurrentModuleInfo().observe(viewLifecycleOwner, Observer { handleModule(it) })
            }
            is DataResult.Failure -> {
                progressBar.visibility = View.GONE
                btnVerify.isEnabled = true
                if (result.error.message.isNullOrEmpty().not()) {
                    CommonHelpers.showFailureToast(result, this)
                }
                "Phone OTP fail".trackEvent(requireContext(), JSONObject().put("reason", result.error.message))
            }
            else -> {}
        }
    }

    private fun handleResend(result: DataResult<Message>) {
        when (result) {
            is DataResult.Success -> {
                showToast("OTP sent again")
                viewModel.restartTimer()
            }
            is DataResult.Failure -> {
                btnResend.isEnabled = true
                if (result.error.message.isNullOrEmpty().not()) {
                    CommonHelpers.showFailureToast(result, this)
                }
            }
            else -> {}
        }
    }

    // PAN info is the next screen of this graph; every other module opens its own activity.
    private fun handleModule(result: DataResult<CurrentModuleInfo>) {
        when (result) {
            is DataResult.Success -> {
                progressBar.visibility = View.GONE
                // A module name that matches no ModuleNames constant falls back to the empty
                // module, whose screen is the dashboard.
                val module = ModuleNames.named(result.data.currentModule.moduleName)
                    ?: ModuleNames.EMPTY
                when (module) {
                    ModuleNames.PAN_INFO, ModuleNames.PAN ->
                        findNavController().navigate(R.id.action_pelraVexPhoneOtpFragment_to_pelraVexPanInfoFragment)
                    else -> handleModuleNavigation(module)
                }
            }
            is DataResult.Failure -> {
                progressBar.visibility = View.GONE
                btnVerify.isEnabled = true
                if (result.error.message.isNullOrEmpty().not()) {
                    CommonHelpers.showFailureToast(result, this)
                }
            }
            else -> {}
        }
    }
}
