/*
 * Runs the screen where a user types or receives by SMS the OTP for a credit-bureau check, then
 * walks the bureau status flow to its end. Button events from CIBILViewModel start verify or
 * resend calls, and each call's LiveData observer either starts the next call (credit details,
 * then auth questions) or navigates to the loan dashboard. A 401 on any call starts a merchant
 * login, and that login's success observer replays the call that failed. The choice of replay
 * lives in two shared fields, retryAfterLogin and isFromResend. A receiver fills the OTP box from
 * incoming SMS, and a 61-second countdown controls when resend is offered.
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
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.databinding.FragmentVerifyCibilOtpBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.otp.interfaces.OnOtpCompletionListener
import com.telrezo.mymoney.otp.ui.OtpView
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

/**
 * Fragment bound to fragment_verify_cibil_otp; every server call goes through mViewModel and every
 * outcome arrives through the observers set up in apiObservers.
 */
class VerifyCIBILOtpFragment: FragmentBase<CIBILViewModel, FragmentVerifyCibilOtpBinding>() {

    /**
     * Assigned only in getViewModel; reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: CIBILViewModel
    /**
     * Read from the "challengeConfigGUID" argument, and force-unwrapped whenever verify or resend
     * is sent, so a null here throws at that point.
     */
    var mChallengeConfigGUID: String? = null
    /**
     * Passed on unchanged when navigating to the alternate-number screen.
     */
    var mClientCode:String? = null
    /**
     * Filled from the "mobileNo" preference in onViewCreated; an absent preference gives an empty
     * string.
     */
    var mMobileNumber=""
    /**
     * Parsed from the "authQuestions" argument; returnAuthList reads it to build the answer sent
     * with every verify and resend.
     */
    private var mAuthQuestions: List<AuthQuestion>? = null
    private var questionKey: String? = null
    private var answerKey: String? = null
    /**
     * Holds the running countdown started in timer.
     */
    private var cTimer: CountDownTimer? = null
    /**
     * Chooses which OTP call the merchant-login success observer repeats when retryAfterLogin is
     * null: true repeats resend, false repeats verify.
     */
    var isFromResend = false
    // The call that answered 401, made again once the merchant login succeeds
    private var retryAfterLogin: (() -> Unit)? = null

    /**
     * Wires the binding and then registers all observers; eventObservers and apiObservers both use
     * viewLifecycleOwner, so they must run while a view exists.
     */
    override fun initializeScreenVariables() {
        mViewModel.initCibilInfoViewModel()

        dataBinding.viewModel = mViewModel
        dataBinding.mobileNumber=mMobileNumber
        // The receiver is registered on the host activity, and onDestroy removes it from the same
        // activity.
        lifecycleActivity?.registerReceiver(smsBroadCastReceiver, IntentFilter("android.provider.Telephony.SMS_RECEIVED"))
        eventObservers()
        apiObservers()
    }

    /**
     * Reads OTP digits out of incoming SMS and puts them into otpView, so the user does not have
     * to type them.
     */
    private val smsBroadCastReceiver = object : BroadcastReceiver() {
        private var otpMessage:String? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            // One broadcast can carry several message parts; each part is checked on its own, and
            // a later match overwrites an earlier one.
            val myMessages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
            for (message in myMessages) {
                val messageBody = message.messageBody
                // A body shorter than 21 characters makes substring throw
                // StringIndexOutOfBoundsException; the catch logs it and the loop moves on to the
                // next part.
                try {
                    // The six OTP digits are expected at positions 15..21 of the SMS body
                    if (messageBody.substring(15, 21).length == 6) {
                        if (messageBody.substring(15, 21).all { it.isDigit() }) {
                            otpMessage = messageBody.substring(15, 21)
                            dataBinding.otpView.text = Editable.Factory.getInstance().newEditable(otpMessage)
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.print(e)
                }
            }
        }
    }

    /**
     * Undoes the registerReceiver call made in initializeScreenVariables.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycleActivity?.unregisterReceiver(smsBroadCastReceiver)
    }

    /**
     * Reads the screen inputs from preferences and arguments, attaches the OTP listener, and
     * starts the countdown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMobileNumber=MyPreference.getValueString("mobileNo","") ?: ""
        mChallengeConfigGUID = arguments?.getString("challengeConfigGUID")
        // When "clientCode" is absent, the "requestId" argument is used instead.
        mClientCode = arguments?.getString("clientCode") ?: arguments?.getString("requestId")
        val mAuthQuestionsString = arguments?.getString("authQuestions")
        // Turns the JSON-like argument string into AuthQuestion objects through Utils.toList.
        mAuthQuestions = Utils.toList(mAuthQuestionsString, AuthQuestion::class.java)
        mViewModel.setupOutSideTouchHideKeyboard(view,requireContext())
        // isVerifyOtp is true only after the view reports a complete OTP; any later edit sets it
        // back to false. The text is copied into observableFieldOtp on every change.
        requireView().findViewById<OtpView>(R.id.otpView)!!.setOtpCompletionListener(object : OnOtpCompletionListener {
            override fun onOtpCompleted(otp: String) {
                mViewModel.isVerifyOtp.set(true)
                mViewModel.observableFieldOtp.set(otp)
            }

            override fun onOtpChanged(otp: String) {
                mViewModel.isVerifyOtp.set(false)
                mViewModel.observableFieldOtp.set(otp)
            }
        })
        // 61 seconds, so the first tick shows 01:01.
        timer(61)

    }

    /**
     * Turns view-model button events into calls; each call sets isFromResend first, so a later 401
     * replays the matching OTP call.
     */
    fun eventObservers() {
        mViewModel.onVerifyOtp?.observe(viewLifecycleOwner, Observer {
            isFromResend = false
            // requestId comes from preferences, defaulting to 0, and the answer list carries the
            // typed OTP.
            mViewModel.callVerifyOtpApi(mMobileNumber, MyPreference.getValueLong("requestId",0), mChallengeConfigGUID!!,
                returnAuthList(false))
        })
        mViewModel.backClick?.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
        })
        // Resend sends the same answer list but with an empty OTP, because returnAuthList is
        // called with true.
        mViewModel.resendClick?.observe(viewLifecycleOwner, Observer {
            isFromResend = true
            mViewModel.callResendOtpApi(MyPreference.getValueLong("requestId",0), mMobileNumber,
                mChallengeConfigGUID!!,returnAuthList(true))
        })
    }

    /**
     * Each observer handles Loading, OnFailed and OnSuccessResponse. A 401 triggers merchant login
     * and returns early, other failures go to the dashboard, and success branches on
     * data.statusDescription.
     */
    fun apiObservers() {
        mViewModel.responseLiveDataVerifyOtp.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                if (it is ResponseHandler.Loading) {
                    mViewModel.hideKeyboard()
                    mViewModel.showProgress(true)
                } else if (it is ResponseHandler.OnFailed) {
                    mViewModel.showProgress(false)
                    // isFromResend = false lets the login observer repeat verify once the cookie
                    // is refreshed.
                    if (it.code == 401) {
                        isFromResend = false
                        mViewModel.callGetD2CMerchantLogin()
                        return@Observer
                    }
                    val parameters = HashMap<String,Any>()
                    parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                    CleverTapUtils.sendEventToCleverTap(requireActivity(),CleverTapUtils.Event.VERIFYCIBILOTP,parameters)
                    // With no server message a generic snackbar is shown; either way the screen
                    // then leaves for the dashboard.
                    if (it.message.isNullOrEmpty()){
                        val errorMessage = getString(R.string.error_message_generic)
                        mViewModel.showSnackbarMessage(errorMessage)
                    }
                    else
                        httpFailedHandler(it.code, it.message, it.messageCode)
                    findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                } else if (it is ResponseHandler.OnSuccessResponse) {
                    mViewModel.showProgressBar(false)
                    it.let {
                        // statusDescription comparisons are case-sensitive, and a null status
                        // matches none of them, so it falls to the final else. Only "Success"
                        // moves on to credit details; Failure, Abandoned, Error, Pending and
                        // InProgress all fetch auth questions instead.
                        if (it.response?.data?.statusDescription .equals("Success")) {
                            val parameters = HashMap<String,Any>()
                            parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.SUCCESS.eventValues
                            CleverTapUtils.sendEventToCleverTap(requireActivity(),
                                CleverTapUtils.Event.VERIFYCIBILOTP,parameters)
                            val mRequestId:Long = MyPreference.getValueLong("requestId",0)
                            mViewModel.callGetCreditDetails(mMobileNumber, mRequestId)
                        } else if (it.response?.data?.statusDescription.equals("Failure") || it.response?.data?.statusDescription.equals("Abandoned")
                            || it.response?.data?.statusDescription.equals("Error") || it.response?.data?.statusDescription.equals("Pending")
                            || it.response?.data?.statusDescription.equals("InProgress")) {
                            val parameters = HashMap<String,Any>()
                            parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                            CleverTapUtils.sendEventToCleverTap(requireActivity(),
                                CleverTapUtils.Event.VERIFYCIBILOTP,parameters)
                            mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId",0),mMobileNumber)
                        } else {
                            // A missing meta message makes the !! throw; the catch only logs, so
                            // navigation below still happens.
                            try {
                                showSnackbar(it.response?.meta?.message!!)
                            } catch (e: Exception) {
                                DebugLog.print(e)
                            }
                            val parameters = HashMap<String,Any>()
                            parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                            CleverTapUtils.sendEventToCleverTap(requireActivity(),
                                CleverTapUtils.Event.VERIFYCIBILOTP,parameters)
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        }
                    }
                }
            }
        })
        // Resend splits failing statuses differently from verify: Failure, Abandoned and Error go
        // straight to the dashboard, and only Pending or InProgress fetch auth questions.
        mViewModel.responseLiveDataResendOtp.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it is ResponseHandler.Loading) {
                    mViewModel.showProgress(true)
                } else if (it is ResponseHandler.OnFailed) {
                    mViewModel.showProgress(false)
                    // isFromResend = true makes the post-login replay send resend, not verify.
                    if (it.code == 401) {
                        isFromResend = true
                        mViewModel.callGetD2CMerchantLogin()
                        return@Observer
                    }
                    val parameters = HashMap<String,Any>()
                    parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                    CleverTapUtils.sendEventToCleverTap(requireActivity(),CleverTapUtils.Event.RESENDCIBILOTP,parameters)
                    httpFailedHandler(it.code, it.message, it.messageCode)
                    findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                } else if (it is ResponseHandler.OnSuccessResponse) {
                    mViewModel.showProgressBar(false)
                    it.let {
                        if (it.response?.data?.statusDescription .equals("Success")) {
                            val parameters = HashMap<String,Any>()
                            parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.SUCCESS.eventValues
                            CleverTapUtils.sendEventToCleverTap(requireActivity(),CleverTapUtils.Event.RESENDCIBILOTP,parameters)
                            val mRequestId:Long = MyPreference.getValueLong("requestId",0)
                            mViewModel.callGetCreditDetails(mMobileNumber, mRequestId)
                        } else if (it.response?.data?.statusDescription.equals("Failure") || it.response?.data?.statusDescription.equals("Abandoned")
                            || it.response?.data?.statusDescription.equals("Error")) {
                            val parameters = HashMap<String,Any>()
                            parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                            CleverTapUtils.sendEventToCleverTap(requireActivity(),CleverTapUtils.Event.RESENDCIBILOTP,parameters)
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        } else if (it.response?.data?.statusDescription.equals("Pending")
                            || it.response?.data?.statusDescription.equals("InProgress")) {
                            val parameters = HashMap<String,Any>()
                            parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                            CleverTapUtils.sendEventToCleverTap(requireActivity(),CleverTapUtils.Event.RESENDCIBILOTP,parameters)
                            mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId",0),mMobileNumber)
                        } else {
                            val parameters = HashMap<String,Any>()
                            parameters[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                            CleverTapUtils.sendEventToCleverTap(requireActivity(),CleverTapUtils.Event.RESENDCIBILOTP,parameters)
                            try {
                                showSnackbar(it.response?.meta?.message!!)
                            } catch (e: Exception) {
                                DebugLog.print(e)
                            }
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        }
                    }
                }
            }
        })
        // Final step after a good OTP: it stores the bureau result and returns to the dashboard,
        // or asks for auth questions while the result is not ready.
        mViewModel.responseLiveDataCreditDetails.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it is ResponseHandler.Loading) {
                    mViewModel.showProgress(true)
                    mViewModel.hideKeyboard()
                } else if (it is ResponseHandler.OnFailed) {
                    mViewModel.showProgress(false)
                    if (it.code == 401) {
                        // Saving the retry closure makes the login observer fetch credit details
                        // again instead of repeating an OTP call.
                        retryAfterLogin = { mViewModel.callGetCreditDetails(mMobileNumber, MyPreference.getValueLong("requestId",0)) }
                        mViewModel.callGetD2CMerchantLogin()
                        return@Observer
                    }
                    httpFailedHandler(it.code, it.message, it.messageCode)
                    findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                } else if (it is ResponseHandler.OnSuccessResponse) {
                    mViewModel.showProgressBar(false)
                    it.let {
                        if(it.response?.data?.statusDescription == "Success"){
                            // data.response is stored as the borrow ID; a null becomes an empty
                            // string.
                            val borrowId = it.response?.data?.response ?: ""
                            Utils.setBorrowId(borrowId)
                            // The score is saved only when present, so a previous value stays when
                            // the response has none.
                            it.response?.data?.score?.let { score -> MyPreference.setValueString("cibilScore", score) }
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        }else if(it.response?.data?.statusDescription.equals("Error") || it.response?.data?.statusDescription.equals("Abandoned") ||
                            it.response?.data?.statusDescription.equals("Failure") || it.response?.meta?.code == "-1") {
                            // This branch is also reached when statusDescription is unrecognised
                            // but meta.code is "-1".
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        }
                        else if(it.response?.data?.statusDescription.equals("Pending") || it.response?.data?.statusDescription.equals("InProgress")) {
                            // Pending or InProgress asks for auth questions; that observer asks
                            // again with no delay for as long as the status stays the same.
                            mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId",0),mMobileNumber)
                        } else {
                            it.response?.meta?.message?.let { message -> showSnackbar(message) }
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        }
                    }
                }
            }
        })

        // Picks the next screen from data.queueName once the bureau returns its next challenge.
        mViewModel.responseLiveDataAuthQuestionCibil.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it is ResponseHandler.Loading) {
                    mViewModel.showProgress(true)
                    mViewModel.hideKeyboard()
                } else if (it is ResponseHandler.OnFailed) {
                    mViewModel.showProgress(false)
                    if (it.code == 401) {
                        retryAfterLogin = { mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId",0),mMobileNumber) }
                        mViewModel.callGetD2CMerchantLogin()
                        return@Observer
                    }
                    httpFailedHandler(it.code, it.message, it.messageCode)
                    findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                } else if (it is ResponseHandler.OnSuccessResponse) {
                    mViewModel.showProgressBar(false)
                    it.let {
                        if(it.response?.data?.statusDescription.equals("Success")){
                            // authQuestions must be present on a Success response; null throws
                            // NullPointerException here.
                            val list: ArrayList<AuthQuestion> = ArrayList(it.response?.data?.authQuestions!!)
                            val authQuestionsString = Utils.toStringResponse(list)
                            val challengeId = it.response?.data?.challengeConfigGUID
                            val queueName = it.response?.data?.queueName
                            // Only the alternate-email queue carries the questions and challenge
                            // ID forward. For OTP_IDM_Email_Queue, an unknown name or a null
                            // queueName the screen stays where it is.
                            queueName?.let { questionName ->
                                when (questionName) {
                                    "OTP_AlternateEmail_Entry_Queue" -> findNavController().navigate(
                                        VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment(
                                            mClientCode,
                                            authQuestionsString,
                                            challengeId
                                        )
                                    )
                                    "IDM_KBA_Queue" -> findNavController().navigate(
                                        VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment()
                                    )
                                    "OTP_IDM_Email_Queue" -> {
                                    }
                                }
                            }
                        } else if(it.response?.data?.statusDescription.equals("Error") || it.response?.data?.statusDescription.equals("Abandoned") ||
                            it.response?.data?.statusDescription.equals("Failure") || it.response?.meta?.code == "-1") {
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        }
                        else if(it.response?.data?.statusDescription.equals("Pending") || it.response?.data?.statusDescription.equals("InProgress")) {
                            // Sends the same request again straight away; each repeat passes
                            // through the Loading branch, which shows progress.
                            mViewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId",0),mMobileNumber)
                        } else {
                            it.response?.meta?.message?.let { message -> showSnackbar(message) }
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        }
                    }
                }
            }
        })

        // Gets a fresh session cookie after a 401 and then repeats the call that failed; a login
        // failure goes to the dashboard.
        mViewModel.responseLiveDataD2CMerchantLogin.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it is ResponseHandler.Loading) {
                    mViewModel.showProgress(true)
                    mViewModel.hideKeyboard()
                } else if (it is ResponseHandler.OnFailed) {
                    mViewModel.showProgress(false)
                    httpFailedHandler(it.code, it.message, it.messageCode)
                    findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                } else if (it is ResponseHandler.OnSuccessResponse) {
                    mViewModel.showProgressBar(false)
                    it.let {
                        // Success here is judged by meta.description, unlike the
                        // data.statusDescription checks in the other observers.
                        if (it.response?.meta?.description.equals("Success")){
                            MyPreference.setValueString("D2CCookie",it.response?.data?.cookieValue!!)
                            // The closure is copied and cleared before it runs, so if the replayed
                            // call gets another 401 it can set a new retry without this one
                            // running twice.
                            val retry = retryAfterLogin
                            retryAfterLogin = null
                            // The order of checks matters: a saved closure from credit details or
                            // auth questions wins over the isFromResend choice between the two OTP
                            // calls.
                            if (retry != null)
                                retry()
                            else if (isFromResend){
                                mViewModel.callResendOtpApi(MyPreference.getValueLong("requestId",0),
                                    mMobileNumber, mChallengeConfigGUID!!,returnAuthList(true))
                            }
                            else
                                mViewModel.callVerifyOtpApi(mMobileNumber,MyPreference.getValueLong("requestId",0),
                                    mChallengeConfigGUID!!, returnAuthList(false))
                        } else {
                            try {
                                showSnackbar(it.response?.meta?.message!!)
                            } catch (e: Exception) {
                                DebugLog.print(e)
                            }
                            findNavController().navigate(VerifyCIBILOtpFragmentDirections.actionVerifyCIBILOtpFragmentToLoanDashboardFragment())
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds the single-entry answer list that verify and resend send. The loops leave questionKey
     * and answerKey holding the last question and its last choice; for example, questions Q1 with
     * choices 3 and 5 and Q2 with choice 7 give one AuthAnswer(Q2's key, ["7"], otp, false).
     */
    fun returnAuthList(canResentOtp: Boolean): ArrayList<AuthAnswer> {
        // The keys are fields rather than locals, so when mAuthQuestions is null or empty the
        // values from an earlier call are reused, and with no earlier call the !! below throws.
        mAuthQuestions?.forEach {
            questionKey = it.questionKey
            it.authAnsChoice?.forEach { data-> answerKey = data.answerChoiceID.toString() }
        }
        val list: ArrayList<AuthAnswer> = arrayListOf()
        // Resend sends an empty OTP; verify needs observableFieldOtp to be set, which the OTP
        // listener does on the first change.
        val otp = if(canResentOtp) "" else mViewModel.observableFieldOtp.get()!!
        list.add(AuthAnswer(questionKey!!, arrayListOf(answerKey!!),otp,false))
        return list
    }

    /**
     * Counts down in one-second steps, showing mm:ss, and sets timerComplete for the layout when
     * it ends.
     */
    private fun timer(sec: Int) {
        cTimer = object : CountDownTimer((sec * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59500 ms left shows as 00:59 and 61000 ms shows
                // as 01:01.
                val secs = (millisUntilFinished / 1000).toInt()
                val minutes = secs / 60
                val seconds = secs % 60
                dataBinding.cMeter.visibility = View.VISIBLE
                dataBinding.cMeter.text = "${String.format("%02d", minutes)}:${String.format("%02d", seconds)}"
                dataBinding.timerComplete = false
            }
            // Hides the counter and sets timerComplete to true, which the binding can use to offer
            // resend.
            override fun onFinish() {
                dataBinding.cMeter.visibility = View.INVISIBLE
                dataBinding.timerComplete = true
            }
        }.start()
    }




    /**
     * Also assigns the lateinit field, so the rest of the fragment uses this same instance.
     */
    override fun getViewModel(): CIBILViewModel? {
        mViewModel = ViewModelProvider(this)[CIBILViewModel::class.java]
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_cibil_otp
    }

    /**
     * Left empty, so this screen adds nothing to the toolbar.
     */
    override fun setupToolbar() {
    }
}
