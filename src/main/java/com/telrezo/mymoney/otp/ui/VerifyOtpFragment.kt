/*
 * Runs the one-time-code step of sign-in: it takes a six-digit code typed by the user, read from
 * an incoming SMS or returned by an SMS consent screen, shows a resend countdown and sends the
 * view model's API results on to the next screen. onCreate reads the arguments and subscribes to
 * every view model LiveData. initializeScreenVariables passes the mobile number and reference id
 * into the view model, registers the SMS receiver and loads stored profile values. onViewCreated
 * connects the code input to the view model and starts the first countdown. addObserver and
 * apiObservers read the lateinit mViewModel, so getViewModel must already have assigned it when
 * onCreate reaches them.
 */
package com.telrezo.mymoney.otp.ui

import android.annotation.SuppressLint
import android.app.Activity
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

import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.dashboard.model.response.CrmUserTokenResponse
import com.telrezo.mymoney.databinding.FragmentVerifyOtpBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.network.model.ResponseWrapper
import com.telrezo.mymoney.otp.interfaces.OnOtpCompletionListener
import com.telrezo.mymoney.otp.model.response.SendOtpResponse
import com.telrezo.mymoney.otp.model.response.VerifyOtpResponse
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import unnamed.CommonHelpers

class VerifyOtpFragment :
    FragmentBase<OtpViewModel, FragmentVerifyOtpBinding>() {

    /**
     * Raw mobile number from the arguments, kept as given; the binding and view model get a copy
     * with "+91" removed.
     */
    var mobileNumber: String? = ""
    var firstName: String? = null
    var lastName: String? = null
    var userMobileNo: String? = null
    var userEmailId: String? = null
    private var dobUpdateProfile: String? = null
    /**
     * Number of resends used so far; resendClick allows a resend only while this is not 3.
     */
    private var resendOtpAttempt: Int = 0
    /**
     * Reference id from the arguments, copied into mViewModel.referenceId when screen variables
     * are set up; a successful resend replaces the view model's copy.
     */
    private var referenceId: String? = ""
    var panNoCibil: String? = null
    var cibilDob: String? = null
    private var isPanAndDobAvailable: Boolean = false
    lateinit var mViewModel: OtpViewModel
    var name: String = ""
    /**
     * The only running countdown; timer cancels it before it makes a new one, so two countdowns
     * never write to cMeter at once.
     */
    private var cTimer: CountDownTimer? = null

    /**
     * Handles SMS_RECEIVED broadcasts. For each message part it takes the six characters from
     * index 15 up to index 21 and puts them in otpView when all are digits. A body shorter than 21
     * characters makes substring throw, and the catch inside the loop logs it so the remaining
     * parts are still checked.
     */
    private val smsBroadCastReceiver = object : BroadcastReceiver() {
        // Holds the last code taken from an SMS and keeps it between broadcasts.
        private var otpMessage: String? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            for (smsMessage in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                try {
                    val message: String = smsMessage.messageBody
                    val isOtp =
                        message.substring(15, 21).length == 6 && message.substring(
                            15,
                            21
                        ).all { it.isDigit() }
                    if (isOtp) {
                        otpMessage = message.substring(15, 21)
                        dataBinding.otpView.setText(Editable.Factory.getInstance().newEditable(otpMessage))
                    }
                } catch (e: Exception) {
                    DebugLog.print(e)
                }
            }
        }
    }

    override fun getViewModel(): OtpViewModel {
        // ViewModelProvider scoped to this fragment hands back the same instance on later calls,
        // so mViewModel stays the one the observers use.
        mViewModel = ViewModelProvider(this)[OtpViewModel::class.java]
        return mViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_verify_otp

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        // replace is case-sensitive and trim runs afterward, so "+91 12345" becomes " 12345" and
        // then "12345".
        dataBinding.mobileNumber = (mobileNumber?.replace(
            "+91",
            "",
            false
        ))?.trim()
        mViewModel.referenceId = referenceId
        mViewModel.mobileNo = dataBinding.mobileNumber
        // Registered on the host activity, not on the view, which is why onDestroy unregisters it
        // from getLifecycleActivity().
        getLifecycleActivity()?.registerReceiver(
            smsBroadCastReceiver,
            IntentFilter("android.provider.Telephony.SMS_RECEIVED")
        )

        // The !! throws a NullPointerException if MyPreference returns null even with the ""
        // default.
        userMobileNo =
            MyPreference.getValueString(
                "mobileNo",
                ""
            )!!
        name = MyPreference.getValueString(
            "fullName", ""
        )!!
        // Split on single spaces: "A B C" gives firstName "A". An empty stored name gives [""], so
        // firstName becomes "".
        val fullNameDetails = name.split(" ")

        firstName = fullNameDetails[0]

        lastName = CommonHelpers.getFromEnd(fullNameDetails, -1) as String?

        userEmailId = MyPreference.getValueString("emailId", "")
        // Both CIBIL fields start empty each time; convertDobForCibilAndUpdate is the only shown
        // code that fills cibilDob afterward.
        cibilDob = ""
        panNoCibil = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value is overwritten only when its key is present, so a missing key keeps the ""
        // default.
        if (arguments != null && arguments?.containsKey("mobileNumber")!!) {
            mobileNumber = arguments?.getString("mobileNumber")
        }

        if (arguments != null && arguments?.containsKey("referenceId")!!) {
            referenceId = arguments?.getString("referenceId")
        }
        // Observers are tied to the fragment's lifecycle in onCreate, so each fragment instance
        // attaches them once, not once for every view it creates.
        addObserver()
        apiObservers()
    }

    override fun setupToolbar() = Unit

    private fun addObserver() {
        mViewModel.initObserver()

        // The cast to MainActivity throws if another activity hosts this fragment.
        mViewModel.backClick?.observe(this, Observer {
            val activityHome = lifecycleActivity as MainActivity
            activityHome.onBackPressed()
        })

        mViewModel.resendClick?.observe(this, Observer {
            // Clicks made while the count is 0, 1 or 2 are allowed and raise it to 3. The fourth
            // click only shows the otp_attempt message. The countdown restarts before the send
            // call goes out.
            if (resendOtpAttempt != 3) {
                resendOtpAttempt++
                timer(61)
                mViewModel.callSendOtpApiFromVerify()
            } else {
                showSnackbar(resources.getString(R.string.otp_attempt))
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.setupOutSideTouchHideKeyboard(view, requireContext())

        // Every edit stores the partial code and clears isVerifyOtp. Only a completed code sets it
        // back to true, so the flag always matches the latest input.
        with(requireView()) {
            (findViewById<OtpView>(R.id.otpView))?.setOtpCompletionListener(object :
                OnOtpCompletionListener {
                override fun onOtpChanged(otp: String) {
                    mViewModel.isVerifyOtp.set(false)
                    mViewModel.observableFieldOtp.set(otp)
                }

                override fun onOtpCompleted(otp: String) {
                    mViewModel.isVerifyOtp.set(true)
                    mViewModel.observableFieldOtp.set(otp)
                }
            })
        }
        // The first countdown begins with the view; a resend starts it again.
        timer(61)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initializeScreenVariables; removing it would leak the
        // receiver on the activity.
        getLifecycleActivity()?.unregisterReceiver(smsBroadCastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled together with the view because onTick and onFinish write to dataBinding.
        cTimer?.cancel()
    }

    // Fills the OTP from the SMS user consent result
    private val SMS_CONSENT_REQUEST = 101
    /**
     * Takes the consent result for SMS_CONSENT_REQUEST. When it is RESULT_OK with data, it reads
     * the SMS body extra and puts the same index 15 to 21 slice used by the receiver into otpView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                val otpValue = message?.substring(15, 21)
                dataBinding.otpView.setText(Editable.Factory.getInstance().newEditable(otpValue))
            }
        }
    }

    /**
     * Converts seconds to milliseconds and ticks once a second. For example, 61 gives 61000 ms,
     * and the first tick shows about "01:00" or "01:01". On finish the meter is hidden and
     * timerComplete is set to true.
     */
    private fun timer(totaltime: Int) {
        cTimer?.cancel()
        cTimer =
            object : CountDownTimer((totaltime * 1000).toLong(), 1000) { // adjust the milli seconds here
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the remainder, so 59500 ms shows as 59 seconds,
                    // "00:59".
                    val totalTimeInSeconds = (millisUntilFinished / 1000).toInt()
                    val minutes = totalTimeInSeconds / 60
                    val seconds = totalTimeInSeconds % 60

                    dataBinding.cMeter.visibility = View.VISIBLE
                    dataBinding.cMeter.text =
                        String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
                    dataBinding.setTimerComplete(false)
                }

                override fun onFinish() {
                    dataBinding.cMeter.visibility = View.INVISIBLE
                    dataBinding.setTimerComplete(true)
                }
            }.start()
    }

    /**
     * Hides the keyboard and ignores any failure from that. It then checks in order: date of birth
     * present, PAN present, PAN format. Only a valid PAN returns true; every other case shows one
     * message and returns false.
     */
    private fun validateAll(): Boolean {
        try {
            hideKeyboard()
        } catch (e: Exception) {

        }
        when {
            dobUpdateProfile.isNullOrEmpty() -> {
                showSnackbar(getString(R.string.enter_dob))
            }
            panNoCibil.isNullOrEmpty() -> {
                showSnackbar(getString(R.string.enter_pan_no))
            }
            isPanCardValid(panNoCibil!!.uppercase(Locale.getDefault())) -> {
                return true
            }
            else -> {
                showSnackbar(getString(R.string.enter_valid_pan_no))
            }
        }
        return false
    }

    /**
     * matches() must cover the whole string, so "ABCDE1234F" passes and "abcde1234f" fails. That
     * is why validateAll uppercases first. A null argument throws at the !!.
     */
    fun isPanCardValid(pan_number: String?): Boolean {
        val regex = "[A-Z]{5}[0-9]{4}[A-Z]{1}"
        val p = Pattern.compile(regex)
        val m: Matcher = p.matcher(pan_number!!)
        return m.matches()
    }

    /**
     * Sends stored profile values to CleverTapUtils.createUserProfile. Any exception, including
     * one from a !! on a null preference, is logged and not thrown.
     */
    fun callCleverTapApi(){
        try {
            val fullName = MyPreference.getValueString("fullName", "") ?: ""
            val mobileNumber = MyPreference.getValueString("mobileNo", "") ?: ""
            val emailId = MyPreference.getValueString("emailId", "") ?: ""

            CleverTapUtils.createUserProfile(
                requireContext(), fullName, MyPreference.getValueString(
                    "customerId", ""
                )!!, CleverTapUtils.Event.CUSTOMER.eventName, mobileNumber,
                MyPreference.getValueString("panNo", "")!!,
                MyPreference.getValueString("dateOfBirth", "")!!,
                emailId, MyPreference.getValueString("cibilScore", "")!!,
                MyPreference.getValueString("experianScore", "")!!,
                MyPreference.getValueString("assetValue", "")!!,
                MyPreference.getValueString("liabilitiesValue", "")!!,
                MyPreference.getValueString("netWorth", "")!!
            )
        }
        catch (e: Exception){
            DebugLog.print(e)
        }
    }

    /**
     * Parses ddMMyyyy and reformats it twice. For example, "05031990" gives dobUpdateProfile
     * "05031990" and cibilDob "1990-03-05". SimpleDateFormat is lenient by default, so "32011990"
     * rolls over to 1 February 1990. A parse error is logged and both fields keep their old
     * values.
     */
    fun convertDobForCibilAndUpdate(dob: String) {
        try {
            val formattedFromDate =
                SimpleDateFormat("ddMMyyyy", Locale.US).parse(dob)!!
            val sdfUpdateDob = SimpleDateFormat("ddMMyyyy", Locale.US)
            val sdfCibil = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            dobUpdateProfile = sdfUpdateDob.format(formattedFromDate)

            cibilDob = sdfCibil.format(formattedFromDate)
        } catch (e: java.lang.Exception) {
            DebugLog.print(e)
        }
    }

    fun apiObservers() {
        mViewModel.responseLiveDataVerifyOtp.observe(this, Observer {
            // Null emissions are ignored, so a cleared LiveData does nothing.
            if (it == null) return@Observer
            when (it) {
                is ResponseHandler.Loading -> {
                    dataBinding.isLoading = true
                    dataBinding.txtCurrentProgress.text =
                        getString(R.string.please_wait_while_we_verify_your_otp)
                }
                is ResponseHandler.OnFailed -> {
                    dataBinding.isLoading = false
                    val properties1: HashMap<String, Any> = HashMap()
                    properties1[CleverTapUtils.EventKeys.STATUS.eventKey] =
                        CleverTapUtils.EventValues.FAILURE.eventValues
                    CleverTapUtils.sendEventToCleverTap(
                        requireActivity(),
                        CleverTapUtils.Event.VERIFYOTP,
                        properties1
                    )
                    // An empty failure message shows the generic error; otherwise the code,
                    // message and messageCode go to httpFailedHandler.
                    if (it.message.isNullOrEmpty())
                        mViewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                    else
                        httpFailedHandler(it.code, it.message, it.messageCode)
                }
                is ResponseHandler.OnSuccessResponse<*> -> {
                    // Safe cast with an unchecked type argument: at runtime only ResponseData is
                    // checked, not VerifyOtpResponse.
                    val respData = it.response as? ResponseData<VerifyOtpResponse>
                    if (respData?.data?.success == true) {
                        // Login is marked before the next screen is picked, so all three success
                        // branches leave isLogin true.
                        MyPreference.setValueBoolean("isLogin", true)

                        val properties: HashMap<String, Any> = HashMap()
                        properties[CleverTapUtils.EventKeys.STATUS.eventKey] =
                            CleverTapUtils.EventValues.SUCCESS.eventValues
                        CleverTapUtils.sendEventToCleverTap(
                            requireActivity(),
                            CleverTapUtils.Event.VERIFYOTP,
                            properties
                        )

                        // isNewUser is checked first, so a new user goes to the success screen
                        // even when isPanANdDob is also true.
                        if (respData.data?.isNewUser == true) {
                            findNavController().navigate(
                                VerifyOtpFragmentDirections.actionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment(
                                    mViewModel.mobileNo
                                )
                            )
                        } else if (respData.data?.isPanANdDob == true) {
                            // Stores the raw argument number, which may still contain "+91", not
                            // the trimmed copy held in the binding.
                            MyPreference.setValueString(
                                "mobileNo", mobileNumber!!
                            )
                            try {
                                // The profile result comes back through responseLiveDataUserInfo,
                                // which CrmUserInfoObserver handles.
                                mViewModel.callFetchProfileApi(mobileNumber!!)
                            } catch (e: Exception) {
                                e.message?.let { it1 -> showSnackbar(it1) }
                            }
                        } else {
                            MyPreference.setValueString(
                                "mobileNo", mobileNumber!!
                            )
                            findNavController().navigate(
                                VerifyOtpFragmentDirections.actionVerifyOtpFragmentToCibilInfoFragment(
                                    getString(R.string.txt_from_verify_otp)
                                )
                            )
                        }
                    } else {
                        dataBinding.isLoading = false
                        val properties1: HashMap<String, Any> = HashMap()
                        properties1[CleverTapUtils.EventKeys.STATUS.eventKey] =
                            CleverTapUtils.EventValues.FAILURE.eventValues
                        CleverTapUtils.sendEventToCleverTap(
                            requireActivity(),
                            CleverTapUtils.Event.VERIFYOTP,
                            properties1
                        )
                        showSnackbar((it.response as? ResponseWrapper<*>)?.meta?.message!!)
                    }
                }
            }
        })

        // The other API results are handled by separate observer classes that receive this view
        // model and fragment.
        mViewModel.responseLiveDataUserInfo.observe(this, CrmUserInfoObserver<Any>(mViewModel, this))

        mViewModel.responseLiveDataSendOtp.observe(this, Observer {
            if (it == null) return@Observer
            when (it) {
                is ResponseHandler.Loading -> {
                    // The resend flow uses the view model's progress bar, not the isLoading
                    // overlay that verification uses.
                    mViewModel.showProgressBar(true)
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    val properties: HashMap<String, Any> = HashMap()
                    properties[CleverTapUtils.EventKeys.STATUS.eventKey] =
                        CleverTapUtils.EventValues.FAILURE.eventValues
                    CleverTapUtils.sendEventToCleverTap(
                        requireActivity(),
                        CleverTapUtils.Event.RESENDOTP,
                        properties
                    )
                    httpFailedHandler(it.code, it.message, it.messageCode)
                }
                is ResponseHandler.OnSuccessResponse<*> -> {
                    mViewModel.showProgressBar(false)
                    val properties: HashMap<String, Any> = HashMap()
                    properties[CleverTapUtils.EventKeys.STATUS.eventKey] =
                        CleverTapUtils.EventValues.SUCCESS.eventValues
                    CleverTapUtils.sendEventToCleverTap(
                        requireActivity(),
                        CleverTapUtils.Event.RESENDOTP,
                        properties
                    )
                    // On a successful resend the message from meta is shown, and the new reference
                    // id replaces the old one so the next verification uses the latest code.
                    showSnackbar((it.response as? ResponseWrapper<*>)?.meta?.message!!)
                    mViewModel.referenceId = (
                        "" + (it.response as? ResponseData<*>)?.data?.let {
                            (it as SendOtpResponse).oTReferenceId.toString()
                        }
                    )
                    // Restarts the countdown at 61 seconds once the resend succeeds, after the
                    // restart already done on click.
                    timer(61)
                }
            }
        })
        mViewModel.responseLiveDataInitializeCibil.observe(this, InitializeCibilObserver<Any>(mViewModel, this))

        mViewModel.responseLiveDataCreditDetails.observe(this, CreditDetailsObserver<Any>(mViewModel, this))

        mViewModel.responseLiveDataAuthQuestionCibil.observe(this, AuthQuestionsObserver<Any>(mViewModel, this))

        mViewModel.responseLiveDataMerchantLogin.observe(this, MerchantLoginObserver<Any>(mViewModel, this))

        mViewModel.responseLiveDataD2CMerchantLogin.observe(this, CibilInitObserver<Any>(mViewModel, this))

        mViewModel.responseLiveDataCCMSmartMatch.observe(this, SmartMatchObserver<Any>(mViewModel, this))

        mViewModel.responseLiveDatagetCibilDetailsNew.observe(this, CibilDetailsObserver<Any>(mViewModel, this))

        // Consumes the CRM token result. Loading does nothing.
        mViewModel.responseLiveDataCrmToken.observe(this, Observer {
            if (it == null) return@Observer
            when (it) {
                is ResponseHandler.Loading -> {

                }
                is ResponseHandler.OnFailed -> {
                    // On failure the user still moves to the loan dashboard, and the error is then
                    // reported through httpFailedHandler.
                    dataBinding.isLoading=false
                    findNavController().navigate(
                        VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                    )
                    httpFailedHandler(it.code, it.message, it.messageCode)
                }
                is ResponseHandler.OnSuccessResponse<*> -> {
                    val response = it.response as? ResponseData<CrmUserTokenResponse>
                    response?.let {
                        response.data?.let {
                            // A token is saved as "userToken" and passed to callLeadApi only when
                            // the response, its data and the token are all non-null. The lead
                            // result is handled by CrmLeadIdObserver below.
                            it.token?.let {
                                MyPreference.setValueString("userToken", it)
                                mViewModel.callLeadApi(it)
                            }
                        }
                    }
                }
            }

        })

        mViewModel.responseLiveDataCrmSave.observe(this, CrmLeadIdObserver<Any>(mViewModel, this))
    }
}
