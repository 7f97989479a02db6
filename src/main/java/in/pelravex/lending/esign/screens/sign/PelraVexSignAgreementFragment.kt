package `in`.pelravex.lending.esign.screens.sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.esign.R
import `in`.pelravex.lending.esign.g.a.AgreementUrlViewModel
import `in`.pelravex.lending.esign.screens.sign.viewmodel.SignAgreementViewModel

/**
 * Shows the unsigned loan agreement; agreeing opens the OTP screen that signs it. A journey that
 * is already complete goes straight to the approved screen.
 */
internal class PelraVexSignAgreementFragment : Fragment() {

    private val viewModel: SignAgreementViewModel by viewModels()
    private val agreementViewModel: AgreementUrlViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_sign_agreement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.isLoanJourneyCompleted()) {
            navigateTo(SignAgreementDirections.toLoanApprovedFragment())
            return
        }
        "Agreement start".trackEvent(requireContext())
        val webView = view.findViewById<WebView>(R.id.webView)
        webView.webViewClient = WebViewClient()
        view.findViewById<CheckBox>(R.id.chkAgree).setOnCheckedChangeListener { _, checked ->
            view.findViewById<MaterialButton>(R.id.btnSign).isEnabled = checked && agreementViewModel.agreementUrl != null
        }
        view.findViewById<MaterialButton>(R.id.btnSign).setOnClickListener {
            "Agreement accepted".trackEvent(requireContext())
            navigateTo(SignAgreementDirections.toPhoneOtpFragment())
        }
        viewModel.loadResult().observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> {
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    agreementViewModel.agreementUrl = result.data.url
                    webView.loadUrl(result.data.url)
                    view.findViewById<MaterialButton>(R.id.btnSign).isEnabled = view.findViewById<CheckBox>(R.id.chkAgree).isChecked
                }
                is DataResult.Failure -> {
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    result.error.message?.let { showToast(it) }
                }
                else -> {}
            }
        }
    }
}
