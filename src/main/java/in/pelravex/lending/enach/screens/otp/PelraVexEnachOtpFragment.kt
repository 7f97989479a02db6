/*
 * Collects a six-digit one-time code in a bottom-sheet dialog and sends it to OtpViewModel for
 * verification. The code can be typed into six single-character fields or filled from a local
 * broadcast. onCreate sets the dialog style and onCreateView inflates the layout.
 * onActivityCreated then wires the observers and listeners, starts the countdown and starts the
 * SMS Retriever. The receiver is registered only between onStart and onStop. The Verify button is
 * enabled only when all six fields hold text. Resend clears the fields, restarts the timer,
 * requests a new message and restarts the retriever.
 */
package `in`.pelravex.lending.enach.screens.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.screens.otp.viewmodel.OtpViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_enach_otp.view.*
import unnamed.CommonHelpers

/**
 * Every handler reaches views through requireView(), so each one assumes the fragment's view
 * exists when it runs.
 */
class PelraVexEnachOtpFragment : BottomSheetDialogFragment() {

    /**
     * The view model is scoped to this fragment by viewModels(). The nested listener classes reach
     * it through the companion's getViewModelOf.
     */
    private val viewModel: OtpViewModel by viewModels()

    /**
     * Listens for the "intent-action-otp-received" action on LocalBroadcastManager. A broadcast
     * sent while the fragment is stopped is not received, because the receiver is unregistered in
     * onStop.
     */
    private val otpReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra gives null, and fillOtpFields then returns without
            // changes.
            val otpMessage = intent?.getStringExtra("bundle-extra-otp-message")
            fillOtpFields(otpMessage)
        }
    }

    // Spreads the received OTP over the six input fields
    private fun fillOtpFields(otpMessage: String?) {
        val list = otpMessage?.toCharArray() ?: return

        // Example: "123456" puts one digit in each of otp1 to otp6 and enables Verify at index 5.
        // "1234" fills four fields and leaves the button as it was. Characters past the sixth
        // match no branch and are dropped. setText does not raise key events, so only the sixth
        // character changes the button here.
        list.forEachIndexed { index, c ->
            when (index) {
                0 -> requireView().otp1.setText(c.toString())
                1 -> requireView().otp2.setText(c.toString())
                2 -> requireView().otp3.setText(c.toString())
                3 -> requireView().otp4.setText(c.toString())
                4 -> requireView().otp5.setText(c.toString())
                5 -> {
                    requireView().otp6.setText(c.toString())
                    requireView().btnVerify.isEnabled = true
                }
            }
        }
    }

    /**
     * The two listeners react only to whether the start call succeeded or failed. They do not
     * receive the message itself.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()

        task.addOnSuccessListener(SmsStartSuccessListener)
        task.addOnFailureListener(SmsStartFailureListener)
    }

    /**
     * Each call observes a new LiveData from verifyOtp, tied to viewLifecycleOwner so it stops
     * when the view is destroyed. The progress bar is hidden again by VerifyObserver on success or
     * failure.
     */
    private fun verifyOtp(otp: String) {
        requireView().progressBar.isVisible = true

        viewModel.verifyOtp(otp).observe(viewLifecycleOwner, VerifyObserver(this, this))
    }

    /**
     * Paired with unregisterOtpReceiver in onStop, so registration never outlives the started
     * state.
     */
    private fun registerOtpReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            otpReceiver, IntentFilter("intent-action-otp-received")
        )
    }

    private fun unregisterOtpReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(otpReceiver)
    }

    /**
     * Runs after onCreateView, so requireView() succeeds here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The safe calls skip this step when the fragment has no dialog or window.
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation

        requireView().btnVerify.isVisible = true

        // Observers are attached before startTimer, so the first timer and low-time values already
        // have a consumer.
        setupObservers()

        viewModel.startTimer()

        startSmsRetriever()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it is set in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pelravex_fragment_enach_otp, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        registerOtpReceiver()
    }

    override fun onStop() {
        super.onStop()

        unregisterOtpReceiver()
    }

    private fun setupObservers() {
        viewModel.timerText.observe(viewLifecycleOwner, Observer {
            requireView().txtTimeRemaining.text = it
        })

        requireView().btnVerify.setOnClickListener {
            // The six fields are concatenated in order. An empty field adds nothing, so a partly
            // filled set would give a shorter string. Verify is normally enabled only once every
            // field has text.
            val otp = requireView().otp1.text.toString() +
                    requireView().otp2.text.toString() +
                    requireView().otp3.text.toString() +
                    requireView().otp4.text.toString() +
                    requireView().otp5.text.toString() +
                    requireView().otp6.text

            if (isDebug) PelraVexEnachOtpFragment.tag

            verifyOtp(otp)
        }

        requireView().txtResend.setOnClickListener(ResendClickListener(this))

        // A true value enables Resend; false keeps it disabled.
        viewModel.timeLowState.observe(viewLifecycleOwner, Observer {
            requireView().txtResend.isEnabled = it
        })

        setupOtpKeyListeners()
    }

    /**
     * Each field reacts only on ACTION_UP. Returning false on key-down lets the EditText insert or
     * delete the character first, so the button check sees the new text. A digit moves focus
     * forward and DEL moves it back. otp1 has no previous field and otp6 no next one.
     */
    private fun setupOtpKeyListeners() {
        requireView().otp1.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (viewModel.isDigitKey(keyCode)) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp2.requestFocus()
                        return true
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        return true
                    }
                }

                return false
            }
        })

        requireView().otp2.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (viewModel.isDigitKey(keyCode)) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp3.requestFocus()
                        return true
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        // FOCUS_RIGHT is passed as the direction hint when moving back to the
                        // previous field.
                        requireView().otp1.requestFocus(View.FOCUS_RIGHT)
                        return true
                    }
                }

                return false
            }
        })

        requireView().otp3.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (viewModel.isDigitKey(keyCode)) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp4.requestFocus()
                        return true
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp2.requestFocus(View.FOCUS_RIGHT)
                        return true
                    }
                }

                return false
            }
        })

        requireView().otp4.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (viewModel.isDigitKey(keyCode)) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp5.requestFocus()
                        return true
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp3.requestFocus(View.FOCUS_RIGHT)
                        return true
                    }
                }

                return false
            }
        })

        requireView().otp5.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (viewModel.isDigitKey(keyCode)) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp6.requestFocus()
                        return true
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp4.requestFocus(View.FOCUS_RIGHT)
                        return true
                    }
                }

                return false
            }
        })

        requireView().otp6.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (viewModel.isDigitKey(keyCode)) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        return true
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        refreshVerifyButton(this@PelraVexEnachOtpFragment)
                        requireView().otp5.requestFocus(View.FOCUS_RIGHT)
                        return true
                    }
                }

                return false
            }
        })
    }

    /**
     * These helpers let the nested listener classes reach this fragment's private members.
     */
    companion object {
        val tag = OtpViewModel::class.java.simpleName
        val isDebug = false

        fun resetOtpFields(otpFragment: PelraVexEnachOtpFragment) {
            otpFragment.clearOtpInputs()
        }

        private fun getViewModelOf(fragment: PelraVexEnachOtpFragment): OtpViewModel {
            return fragment.viewModel
        }

        fun restartSmsRetriever(fragment: PelraVexEnachOtpFragment) {
            fragment.startSmsRetriever()
        }
    }

    /**
     * Clears from the last field to the first, then recomputes the button. With all fields empty
     * it ends disabled. Focus returns to the first field for new input.
     */
    private fun clearOtpInputs() {
        val et = requireView().otp6

        et.text.clear()
        requireView().otp5.text.clear()
        requireView().otp4.text.clear()
        requireView().otp3.text.clear()
        requireView().otp2.text.clear()
        requireView().otp1.text.clear()

        updateVerifyButtonState()

        requireView().otp1.requestFocus()
    }

    /**
     * verifyOtp passes this fragment as both constructor arguments. Success expects its data to be
     * a Message, and the cast throws otherwise; it then navigates on. Failure shows a toast only
     * for a non-null, non-empty error message. It always clears the fields and hides the progress
     * bar. Any other result state is ignored.
     */
    class VerifyObserver<T>(private val fragment: Fragment,
                            private val viewModel: PelraVexEnachOtpFragment
                            ) : Observer<DataResult<T>> {
        override fun onChanged(result: DataResult<T>) {
            when (result) {
                is DataResult.Success -> {
                    val message = result.data as Message

                    viewModel.requireView().progressBar.isVisible = false

                    viewModel.findNavController().navigate(OtpDirections.toCompleteFragment())
                }
                is DataResult.Failure -> {
                    result.error.message?.let {
                        if (it.isNotEmpty()) {
                            CommonHelpers.showFailureToast(result, fragment)
                        }
                    }

                    resetOtpFields(viewModel)

                    viewModel.requireView().progressBar.isVisible = false
                }
                else -> {}
            }
        }
    }

    /**
     * Order on tap: clear the fields, restart the countdown, request a new message and observe it,
     * then restart the SMS Retriever for the new SMS.
     */
    class ResendClickListener constructor(private val fragment: PelraVexEnachOtpFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            resetOtpFields(fragment)

            getViewModelOf(fragment).restartTimer()

            getViewModelOf(fragment).getOtpMessage()
                .observe(fragment.viewLifecycleOwner, ResendObserver(fragment, this))

            restartSmsRetriever(fragment)
        }

        /**
         * Success shows a toast and clears the fields again, which also wipes anything typed since
         * the tap. Failure shows a toast only for a non-empty error message and leaves the fields
         * as they are.
         */
        class ResendObserver<T>(private val fragment: Fragment,
                                private val listener: ResendClickListener) :
            Observer<DataResult<T>> {
            override fun onChanged(result: DataResult<T>) {
                when(result) {
                    is DataResult.Success -> {
                        val message = result.data as Message
                        showToast(listener.fragment, "OTP sent successfully")
                        resetOtpFields(listener.fragment)
                    }
                    is DataResult.Failure -> {
                        result.error.message?.let {
                            if (it.isNotEmpty()) {
                                CommonHelpers.showFailureToast(result, fragment)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Receives the outcome of the Play services start task. With isDebug false, neither this
     * listener nor the failure listener takes any action.
     */
    object SmsStartSuccessListener : OnSuccessListener<Void> {
        override fun onSuccess(it: Void?) {
            if (isDebug) {
                tag
            }
        }
    }

    object SmsStartFailureListener : OnFailureListener {
        override fun onFailure(it: java.lang.Exception) {
            if (isDebug) {
                tag
            }
        }
    }

    /**
     * The key listeners always pass this same fragment, so this just re-checks its own button.
     */
    private fun refreshVerifyButton(otpFragment: PelraVexEnachOtpFragment) {
        otpFragment.updateVerifyButtonState()
    }

    /**
     * Looks up each field by id and enables Verify only when every one has at least one character.
     * Example: otp1 to otp3, otp5 and otp6 filled but otp4 empty makes all() false, so the button
     * stays disabled.
     */
    private fun updateVerifyButtonState() {
        val ids = listOf(
            R.id.otp1,
            R.id.otp2,
            R.id.otp3,
            R.id.otp4,
            R.id.otp5,
            R.id.otp6
        )

        val button = requireView().btnVerify
        button.isEnabled = ids.all { requireView().findViewById<EditText>(it).text?.isNotEmpty() == true }
    }
}
