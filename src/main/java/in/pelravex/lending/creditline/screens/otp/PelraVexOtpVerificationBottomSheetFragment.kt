package `in`.pelravex.lending.creditline.screens.otp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.screens.otp.viewmodel.OtpVerificationViewModel

/**
 * Withdrawal OTP: sends the OTP when shown, checks the entered one with the device location, and
 * opens the complete screen with the result. A wrong OTP shows the server's message; after the
 * last attempt the withdrawal ends as failed.
 */
internal class PelraVexOtpVerificationBottomSheetFragment : BottomSheetDialogFragment() {

    private val args: OtpFragmentArgs by navArgs()
    private val viewModel: OtpVerificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_withdraw_otp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        "Creditline OTP start".trackEvent(requireContext())
        if (args.mobile.isNotEmpty()) view.findViewById<TextView>(R.id.txtOtpInfo).text = "Enter the OTP sent to ${args.mobile}"
        viewModel.timerText.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.txtTimer).text = it }
        viewModel.canResend.observe(viewLifecycleOwner) { view.findViewById<MaterialButton>(R.id.btnResend).isEnabled = it }
        view.findViewById<MaterialButton>(R.id.btnResend).setOnClickListener { sendOtp() }
        view.findViewById<MaterialButton>(R.id.btnVerify).setOnClickListener { verifyOtp() }
        sendOtp()
    }

    private fun sendOtp() {
        viewModel.autoVerify().observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> {
                    requireView().findViewById<TextView>(R.id.txtOtpInfo).text = result.data.msg
                    viewModel.restartTimer()
                }
                is DataResult.Failure -> showError(result.error.message)
                else -> {}
            }
        }
    }

    private fun verifyOtp() {
        val otp = requireView().findViewById<EditText>(R.id.edtOtp).text.toString().toIntOrNull()
        if (otp == null) {
            showError("Please enter the OTP")
            return
        }
        setLoading(true)
        viewModel.location = lastKnownLocation()
        viewModel.submitCreditLine(otp, args.templateID).observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> {
                    "Creditline OTP verified".trackEvent(requireContext())
                    findNavController().navigate(OtpFragmentDirections.actionToPelraVexFragmentComplete(result.data.status))
                }
                is DataResult.Failure -> {
                    setLoading(false)
                    viewModel.attempts--
                    if (viewModel.attempts <= 0) {
                        findNavController().navigate(OtpFragmentDirections.actionToPelraVexFragmentComplete(false))
                    } else {
                        showError(result.error.message)
                    }
                }
                else -> {}
            }
        }
    }

    private fun showError(message: String?) {
        requireView().findViewById<TextView>(R.id.txtError).apply {
            text = message.orEmpty()
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnVerify).isEnabled = !loading
    }

    /** The device's last known fix, or null without the location permission. */
    private fun lastKnownLocation(): Location? {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
