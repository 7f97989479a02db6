/*
 * Drives the screen where the user enters a code sent to an alternate mobile number, then routes
 * the user onward based on the server's answers. User events from CIBILViewModel start verify or
 * resend calls. Observers on the view model's LiveData streams react to each result by fetching
 * credit details, fetching auth questions again, returning to the number-entry screen or going to
 * the loan dashboard. A 401 from the verify, resend, credit-details or auth-questions call starts
 * a merchant login, and its success stores a cookie and repeats the call chosen through
 * retryAfterLogin or isFromResend. An SMS receiver fills in the code, and a countdown timer drives
 * the cMeter text and the timerComplete binding flag.
 */
package com.telrezo.mymoney.cibil.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Telephony
import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.cibil.model.response.AuthAnswer
import com.telrezo.mymoney.cibil.model.response.AuthQuestion
import com.telrezo.mymoney.cibil.model.response.AuthQuestionsResponse
import com.telrezo.mymoney.cibil.model.response.GetCreditDetailsResponse
import com.telrezo.mymoney.cibil.model.response.InitializeCIBILResponse
import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.databinding.FragmentVerifyAlternateNoOtpBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.interfaces.OnOtpCompletionListener
import com.telrezo.mymoney.otp.ui.OtpView
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

class VerifyAlternateNoOtpFragment : FragmentBase<CIBILViewModel, FragmentVerifyAlternateNoOtpBinding>() {
    /**
     * Assigned only in getViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: CIBILViewModel
    /**
     * Comes from the clientCode argument, or the requestId argument when clientCode is absent. It
     * is forwarded to the number-entry screen on edit and on an OTP_AlternateEmail_Entry_Queue
     * result.
     */
    var mClientCode: String? = null
    /**
     * Parsed from the authQuestions argument in onViewCreated; returnAuthList takes its question
     * and answer keys from this list.
     */
    private var mAuthQuestions: List<AuthQuestion>? = null
    /**
     * Sent with every verify and resend call and forwarded to the number-entry screen. A
     * successful auth-questions call replaces it. Those calls apply !!, so it must be non-null by
     * the time verify or resend runs.
     */
    var mChallengeConfigGUID: String? = null
    /**
     * Holds the countdown started by timer; each call to timer replaces it with a new one.
     */
    private var cTimer: CountDownTimer? = null
    /**
     * Filled in onViewCreated; used in every API call and in every CleverTap event sent from this
     * screen.
     */
    var mMobileNumber = ""

    /**
     * The auth questions from the last successful auth-questions call, turned back into a string
     * by Utils.toStringResponse, for use as a navigation argument.
     */
    var authQuestionStr = ""
    /**
     * Tells the merchant-login observer which call to repeat when retryAfterLogin is null: true
     * repeats resend and false repeats verify. The resend and verify triggers set it, and so do
     * their 401 handlers.
     */
    var isFromResend: Boolean = false
    // The call that answered 401, made again once the merchant login succeeds
    private var retryAfterLogin: (() -> Unit)? = null
    /**
     * questionKey and answerKey keep the last values seen by returnAuthList. Because they are
     * fields, a call that finds no questions reuses the keys from an earlier call.
     */
    private var questionKey: String? = null
    private var answerKey: String? = null

    /**
     * Watches incoming SMS and copies a code from the message body into otpView.
     */
    private val smsBroadCastReceiver = object : BroadcastReceiver() {
        private var otpMessage: String? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            for (sms in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                val messageBody = sms.messageBody
                try {
                    // A successful substring(15, 21) always has length 6, so this check passes
                    // whenever the body has at least 21 characters. A shorter body throws
                    // StringIndexOutOfBoundsException, which is caught and logged below. For
                    // example, a 20-character body is logged and skipped, and the view is left
                    // unchanged.
                    if (messageBody.substring(15, 21).length == 6) {
                        // All six characters must be digits; a body with a letter or space in that
                        // range is ignored.
                        if (messageBody.substring(15, 21).all { it.isDigit() }) {
                            otpMessage = messageBody.substring(15, 21)
                            // Each qualifying message overwrites the view, so the last one in the
                            // intent wins.
                            dataBinding.otpView.setText(Editable.Factory.getInstance().newEditable(otpMessage))
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.print(e)
                }
            }
        }
    }

    /**
     * Counts down from the given number of seconds, ticking once per second. Each call builds a
     * new CountDownTimer and stores it in cTimer before starting it.
     */
    private fun timer(seconds: Int) {
        cTimer = object : CountDownTimer(seconds.toLong() * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates. For example, 61000 ms left gives 61 s, shown as
                // 01:01, and 59400 ms left gives 59 s, shown as 00:59.
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                dataBinding.cMeter.visibility = View.VISIBLE
                dataBinding.cMeter.text = "${String.format("%02d", minutes)}:${String.format("%02d", remainingSeconds)}"
                // While ticking, timerComplete stays false on every tick; onFinish is the only
                // place that sets it true.
                dataBinding.timerComplete = false
            }

            override fun onFinish() {
                // INVISIBLE rather than GONE keeps the meter's space in the layout.
                dataBinding.cMeter.visibility = View.INVISIBLE
                dataBinding.timerComplete = true
            }
        }
        (cTimer as CountDownTimer).start()
    }

    /**
     * Registers one observer per API stream. The verify, resend, credit-details and auth-questions
     * observers share one shape. Loading shows progress. OnFailed with code 401 arranges a retry
     * and starts a merchant login. Any other failure reports the error and goes to the loan
     * dashboard. Success branches on a status string.
     */
    fun apiObservers() {
        mViewModel.responseLiveDataVerifyOtp.observe(viewLifecycleOwner, Observer { responseHandler ->
            if (responseHandler == null) return@Observer
            if (responseHandler is ResponseHandler.Loading) {
                mViewModel.hideKeyboard()
                mViewModel.showProgress(true)
            } else if (responseHandler is ResponseHandler.OnFailed) {
                mViewModel.showProgress(false)
                // Setting isFromResend to false makes the merchant-login observer repeat verify,
                // unless a retryAfterLogin closure is still pending.
                if (responseHandler.code == 401) {
                    isFromResend = false
                    mViewModel.callGetD2CMerchantLogin()
                } else {
                    // An empty or null message falls back to the generic error text instead of
                    // httpFailedHandler. Either way the user then goes to the dashboard.
                    if (responseHandler.message.isNullOrEmpty()) {
                        mViewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                    } else {
                        httpFailedHandler(
                            responseHandler.code,
                            responseHandler.message,
                            responseHandler.messageCode
                        )
                    }
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }
            } else if (responseHandler is ResponseHandler.OnSuccessResponse<*>) {
                // The verify status is read from meta.response, while the resend observer reads
                // data.statusDescription.
                val response = responseHandler.response as ResponseData<InitializeCIBILResponse>?
                mViewModel.showProgressBar(false)
                // Success records the linked number in CleverTap, then fetches credit details with
                // the stored requestId, which is 0 if none is stored.
                if (response?.meta?.response == "Success") {
                    val map = HashMap<String, Any>()
                    map[CleverTapUtils.EventKeys.ALTERNATENUMBER.eventKey] = mMobileNumber
                    map[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.SUCCESS.eventValues
                    CleverTapUtils.sendEventToCleverTap(
                        requireActivity(),
                        CleverTapUtils.Event.ALTERNATEMOBILELINKEDWITHPAN,
                        map
                    )
                    mViewModel.callGetCreditDetails(mMobileNumber, MyPreference.getValueLong("requestId", 0))
                } else if (response?.meta?.response == "Failure"
                    || response?.meta?.response == "Abandoned"
                    || response?.meta?.response == "Error"
                ) {
                    val map = HashMap<String, Any>()
                    map[CleverTapUtils.EventKeys.ALTERNATENUMBER.eventKey] = mMobileNumber
                    map[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                    CleverTapUtils.sendEventToCleverTap(
                        requireActivity(),
                        CleverTapUtils.Event.ALTERNATEMOBILELINKEDWITHPAN,
                        map
                    )
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                } else if (response?.meta?.response == "Pending"
                    || response?.meta?.response == "InProgress"
                ) {
                    // Pending or InProgress asks for auth questions again; the auth-questions
                    // observer then chooses the next screen.
                    mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNumber)
                } else {
                    // Any other status, including a null response, is recorded as a failure. If
                    // meta or its message is null, the !! throws and the catch logs it, so the
                    // user still reaches the dashboard.
                    val map = HashMap<String, Any>()
                    map[CleverTapUtils.EventKeys.ALTERNATENUMBER.eventKey] = mMobileNumber
                    map[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                    CleverTapUtils.sendEventToCleverTap(
                        requireActivity(),
                        CleverTapUtils.Event.ALTERNATEMOBILELINKEDWITHPAN,
                        map
                    )
                    try {
                        showSnackbar(response?.meta?.message!!)
                    } catch (e: Exception) {
                        DebugLog.print(e)
                    }
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }

            }
        })
        mViewModel.responseLiveDataResendOtp.observe(viewLifecycleOwner, Observer { responseHandler ->
            if (responseHandler == null) return@Observer
            if (responseHandler is ResponseHandler.Loading) {
                mViewModel.showProgress(true)
            } else if (responseHandler is ResponseHandler.OnFailed) {
                mViewModel.showProgress(false)
                if (responseHandler.code == 401) {
                    // Setting isFromResend to true makes the merchant-login observer repeat
                    // resend. Unlike the verify path, every non-401 failure here goes to
                    // httpFailedHandler even when the message is empty.
                    isFromResend = true
                    mViewModel.callGetD2CMerchantLogin()
                } else {
                    httpFailedHandler(
                        responseHandler.code,
                        responseHandler.message,
                        responseHandler.messageCode
                    )
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }
            } else if (responseHandler is ResponseHandler.OnSuccessResponse<*>) {
                // Resend status comes from data.statusDescription, and no CleverTap event is sent
                // on this path.
                val response = responseHandler.response as ResponseData<InitializeCIBILResponse>?
                mViewModel.showProgressBar(false)
                if (response?.data?.statusDescription == "Success") {
                    mViewModel.callGetCreditDetails(mMobileNumber, MyPreference.getValueLong("requestId", 0))
                } else if (response?.data?.statusDescription == "Failure"
                    || response?.data?.statusDescription == "Abandoned"
                    || response?.data?.statusDescription == "Error"
                ) {
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                } else if (response?.data?.statusDescription == "Pending"
                    || response?.data?.statusDescription == "InProgress"
                ) {
                    mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNumber)
                } else {
                    try {
                        showSnackbar(response?.meta?.message!!)
                    } catch (e: Exception) {
                        DebugLog.print(e)
                    }
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }

            }
        })
        mViewModel.responseLiveDataCreditDetails.observe(viewLifecycleOwner, Observer { responseHandler ->
            if (responseHandler == null) return@Observer
            if (responseHandler is ResponseHandler.Loading) {
                mViewModel.showProgress(true)
                mViewModel.hideKeyboard()
            } else if (responseHandler is ResponseHandler.OnFailed) {
                mViewModel.showProgress(false)
                if (responseHandler.code == 401) {
                    // The closure reads requestId from preferences when it runs, not when it is
                    // stored. The merchant-login observer gives it priority over isFromResend.
                    retryAfterLogin = { mViewModel.callGetCreditDetails(mMobileNumber, MyPreference.getValueLong("requestId", 0)) }
                    mViewModel.callGetD2CMerchantLogin()
                } else {
                    httpFailedHandler(
                        responseHandler.code,
                        responseHandler.message,
                        responseHandler.messageCode
                    )
                    val immortal =
                        VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }
            } else if (responseHandler is ResponseHandler.OnSuccessResponse<*>) {
                val response = responseHandler.response as ResponseData<GetCreditDetailsResponse>?
                mViewModel.showProgressBar(false)
                // Success passes data.response (an empty string if null) to Utils.setBorrowId. It
                // saves the score under cibilScore only when a score is present, then goes to the
                // dashboard.
                if (response?.data?.statusDescription == "Success") {
                    val response1 = response.data?.response?:""
                    Utils.setBorrowId(response1)
                    response.data?.score?.let { MyPreference.setValueString("cibilScore", it) }
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                } else if (response?.data?.statusDescription == "Error"
                    || response?.data?.statusDescription == "Abandoned"
                    || response?.data?.statusDescription == "Failure"
                    || response?.meta?.code == "-1"
                ) {
                    // A meta.code of -1 is also treated as terminal here, whatever the status
                    // description.
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                } else if (response?.data?.statusDescription == "Pending"
                    || response?.data?.statusDescription == "InProgress"
                ) {
                    mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNumber)
                } else {
                    // Unlike the verify and resend paths, a missing message is skipped through
                    // ?.let rather than caught.
                    response?.meta?.message?.let { message -> showSnackbar(message) }
                    val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }
            }
        })

        mViewModel.responseLiveDataAuthQuestionCibil.observe(viewLifecycleOwner, Observer { responseHandler ->
            if (responseHandler == null) return@Observer
            if (responseHandler is ResponseHandler.Loading) {
                mViewModel.showProgress(true)
                mViewModel.hideKeyboard()
            } else if (responseHandler is ResponseHandler.OnFailed) {
                mViewModel.showProgress(false)
                if (responseHandler.code == 401) {
                    // As with credit details, the stored closure repeats this exact call after
                    // login, reading requestId when it runs.
                    retryAfterLogin = { mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNumber) }
                    mViewModel.callGetD2CMerchantLogin()
                } else {
                    httpFailedHandler(
                        responseHandler.code,
                        responseHandler.message,
                        responseHandler.messageCode
                    )
                    val immortal =
                        VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }
            } else if (responseHandler is ResponseHandler.OnSuccessResponse<*>) {
                val baseModel = responseHandler.response as ResponseData<AuthQuestionsResponse>?
                mViewModel.showProgressBar(false)
                // Success keeps the serialized questions and the new challengeConfigGUID, which
                // later verify, resend and edit-number actions use.
                if (baseModel?.meta?.response == "Success") {
                    authQuestionStr = Utils.toStringResponse(baseModel?.data?.authQuestions)!!
                    mChallengeConfigGUID = baseModel?.data?.challengeConfigGUID
                    // OTP_AlternateEmail_Entry_Queue goes back to the number-entry screen with the
                    // new values, and IDM_KBA_Queue goes to the dashboard. OTP_IDM_Email_Queue and
                    // any unlisted queue name leave the user on this screen.
                    when (baseModel?.data?.queueName) {
                        "OTP_AlternateEmail_Entry_Queue" -> {
                            val immortal =
                                VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment(
                                    mClientCode,
                                    authQuestionStr,
                                    mChallengeConfigGUID
                                )
                            findNavController().navigate(immortal)
                        }

                        "OTP_IDM_Email_Queue" -> {}

                        "IDM_KBA_Queue" -> {
                            val immortal =
                                VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                            findNavController().navigate(immortal)
                        }
                    }


                } else if (baseModel?.meta?.response == "Error" ||
                    baseModel?.meta?.response == "Abandoned" ||
                    baseModel?.meta?.response == "Failure" ||
                    baseModel?.meta?.code == "-1"
                ) {
                    val immortal =
                        VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                } else if (baseModel?.meta?.response == "Pending" ||
                    baseModel?.meta?.response == "InProgress"
                ) {
                    // Pending or InProgress repeats the same call right away, and its result comes
                    // back to this observer.
                    mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNumber)
                } else {
                    showSnackbar(getString(R.string.label_response_error))
                    val immortal =
                        VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }
            }
        })
        // This observer has no 401 branch. Any failure, including 401, reports the error and ends
        // on the dashboard, so a failed login never starts another login.
        mViewModel.responseLiveDataD2CMerchantLogin.observe(viewLifecycleOwner, Observer { responseHandler ->
            if (responseHandler == null) return@Observer
            if (responseHandler is ResponseHandler.Loading) {
                mViewModel.showProgress(true)
                mViewModel.hideKeyboard()
            } else if (responseHandler is ResponseHandler.OnFailed) {
                mViewModel.showProgress(false)
                httpFailedHandler(
                    responseHandler.code,
                    responseHandler.message,
                    responseHandler.messageCode
                )
                val immortal =
                    VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                findNavController().navigate(immortal)
            } else if (responseHandler is ResponseHandler.OnSuccessResponse<*>) {
                val baseModel = responseHandler.response as ResponseData<MerchantLoginResponse>?
                mViewModel.showProgressBar(false)
                // Success is checked on meta.description, not on meta.response as the other
                // observers check. The cookie is saved under D2CCookie before the failed call is
                // repeated.
                if (baseModel?.meta?.description == "Success") {
                    MyPreference.setValueString(
                        "D2CCookie",
                        baseModel?.data?.cookieValue!!
                    )
                    // The pending closure is copied and cleared before it runs. This way a 401
                    // from the repeated call can store a fresh closure without it being wiped, and
                    // a later login never reruns the old one.
                    val retry = retryAfterLogin
                    retryAfterLogin = null
                    if (retry != null) {
                        retry()
                    } else if (isFromResend) {
                        mViewModel.callResendOtpApi(
                            MyPreference.getValueLong("requestId", 0),
                            mMobileNumber,
                            mChallengeConfigGUID!!,
                            returnAuthList(true)
                        )
                    } else {
                        mViewModel.callVerifyOtpApi(
                            mMobileNumber,
                            MyPreference.getValueLong("requestId", 0),
                            mChallengeConfigGUID!!,
                            returnAuthList(false)
                        )
                    }
                } else {
                    // A null meta or message makes !! throw; the catch logs it and the user still
                    // goes to the dashboard.
                    try {
                        showSnackbar(baseModel?.meta?.message!!)
                    } catch (e: Exception) {
                        DebugLog.print(e)
                    }
                    val immortal =
                        VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
                    findNavController().navigate(immortal)
                }
            }
        })
    }


    /**
     * Wires the user actions from the view model: verify, edit number, back and resend. backClick
     * and resendClick are nullable, so their observers are attached only if those streams exist
     * when this runs.
     */
    fun eventObservers() {
        mViewModel.onVerifyOtp.observe(viewLifecycleOwner, Observer {
            // Clearing the flag here ensures that a login triggered later without a pending
            // closure repeats verify rather than an earlier resend.
            isFromResend = false
            mViewModel.callVerifyOtpApi(
                mMobileNumber,
                MyPreference.getValueLong("requestId", 0),
                mChallengeConfigGUID!!,
                returnAuthList(false)
            )
        })
        mViewModel.onEditNumber.observe(viewLifecycleOwner, Observer {
            // Returns to the number-entry screen with the current client code, questions and
            // challenge GUID, so the flow can restart with a different number.
            val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment(
                mClientCode,
                authQuestionStr,
                mChallengeConfigGUID
            )
            findNavController().navigate(immortal)
        })
        mViewModel.backClick?.observe(viewLifecycleOwner, Observer {
            val immortal = VerifyAlternateNoOtpFragmentDirections.actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment()
            findNavController().navigate(immortal)
        })
        mViewModel.resendClick?.observe(viewLifecycleOwner, Observer {
            // Set before the call, so a 401 on resend followed by a login repeats resend.
            isFromResend = true
            mViewModel.callResendOtpApi(
                MyPreference.getValueLong("requestId", 0),
                mMobileNumber,
                mChallengeConfigGUID!!,
                returnAuthList(true)
            )
        })
    }

    /**
     * Prepares the view model and binds it, along with the current mobile number, to the layout.
     * It then registers the SMS receiver on the host activity and attaches both groups of
     * observers.
     */
    override fun initializeScreenVariables() {
        mViewModel.initCibilInfoViewModel()
        dataBinding.viewModel = mViewModel
        dataBinding.mobileNumber = mMobileNumber
        // The receiver is registered on the activity rather than the view, so it keeps receiving
        // until onDestroy unregisters it.
        lifecycleActivity?.registerReceiver(
            smsBroadCastReceiver,
            IntentFilter("android.provider.Telephony.SMS_RECEIVED")
        )
        eventObservers()
        apiObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters through the same activity; if lifecycleActivity is null at this point,
        // nothing is unregistered.
        lifecycleActivity?.unregisterReceiver(smsBroadCastReceiver)
    }

    /**
     * Loads the number and challenge data, attaches the OTP listener and starts the countdown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tries the stored alternate number first. A blank one falls back to the stored mobileNo,
        // and a missing value becomes an empty string.
        mMobileNumber = MyPreference.getValueString("alternateMobileNo", "")?:""
        if (mMobileNumber.isBlank()){
            mMobileNumber = MyPreference.getValueString("mobileNo", "")?:""
        }
        mChallengeConfigGUID = arguments?.getString("challengeConfigGUID")
        mClientCode = arguments?.getString("clientCode") ?: arguments?.getString("requestId")
        // Utils.toList turns the authQuestions argument into AuthQuestion items; returnAuthList
        // depends on this list.
        mAuthQuestions = Utils.toList(
            arguments?.getString("authQuestions"),
            AuthQuestion::class.java
        )
        mViewModel.setupOutSideTouchHideKeyboard(
            view,
            requireContext()
        )
        // The listener keeps observableFieldOtp equal to the latest entry and sets isVerifyOtp
        // true only on completion; any later change resets it to false.
        val otpView = requireView().findViewById<OtpView>(R.id.otpView)!!
        otpView.setOtpCompletionListener(object : OnOtpCompletionListener {
            override fun onOtpChanged(otp: String) {
                mViewModel.isVerifyOtp.set(false)
                mViewModel.observableFieldOtp.set(otp)
            }

            override fun onOtpCompleted(otp: String) {
                mViewModel.isVerifyOtp.set(true)
                mViewModel.observableFieldOtp.set(otp)
            }
        })


        // CountDownTimer ticks once at start, so with 61 seconds the first text shown is 01:01.
        timer(61)
    }

    /**
     * Builds the single AuthAnswer sent with verify and resend. The loops leave questionKey as the
     * key of the last question, and answerKey as the last answer choice ID of the last question
     * that has choices, as a string. For example, questions q1 with choices [7] and q2 with
     * choices [3, 9] give q2 with the answer list ["9"]. canResentOtp true sends an empty OTP;
     * false sends the typed code.
     */
    fun returnAuthList(canResentOtp: Boolean): ArrayList<AuthAnswer> {
        mAuthQuestions?.forEach { item ->
            questionKey = item.questionKey
            item.authAnsChoice.forEach{ item2 ->
                answerKey = item2.answerChoiceID.toString()
            }
        }
        // If both keys are still null because no questions were ever seen, the !! below throws
        // NullPointerException.
        val answers = arrayListOf<AuthAnswer>()
        answers.add(
            AuthAnswer(
                questionKey!!,
                arrayListOf(answerKey!!),
                if (canResentOtp) "" else (mViewModel.observableFieldOtp.get() as String),
                false
            )
        )
        return answers
    }

    override fun setupToolbar() {

    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so other screens get their
     * own instance; it is also stored in mViewModel for the observers.
     */
    override fun getViewModel(): CIBILViewModel? {
        mViewModel = ViewModelProvider(this).get(CIBILViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_alternate_no_otp
    }

}
