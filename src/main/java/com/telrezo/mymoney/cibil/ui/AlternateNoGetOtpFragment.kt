/*
 * Takes an alternate mobile number and sends it as the answer to the auth question passed in by
 * the previous screen, then follows the server's status through a chain of requests. A text
 * watcher keeps a "+91 " prefix on the number and marks it valid at 14 characters. The button
 * observer sends the number, and four response observers then chain the flow: success fetches
 * credit details, Pending or InProgress asks for auth questions whose queue name picks the next
 * screen, and failure statuses return to the loan dashboard. A 401 starts a merchant login, and
 * its success saves a cookie and replays the request held in mPendingRetry.
 */
package com.telrezo.mymoney.cibil.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.cibil.model.response.AuthAnswer
import com.telrezo.mymoney.cibil.model.response.AuthQuestion
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.databinding.FragmentAlternateNoGetOtpBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.PrefKey
import com.telrezo.mymoney.utils.Utils

class AlternateNoGetOtpFragment : FragmentBase<CIBILViewModel, FragmentAlternateNoGetOtpBinding>() {

    /**
     * Parsed from the authQuestions argument in onViewCreated; returnAuthList reads it to build
     * the answer.
     */
    private var mAuthQuestions: List<AuthQuestion>? = null
    /**
     * questionKey and answerKey are overwritten on each returnAuthList call and keep the last
     * values the loop saw, including across calls.
     */
    private var questionKey: String? = null
    private var answerKey: String? = null

    private var authQuestionStr: String? = null

    /**
     * Assigned only in getViewModel; the watcher, the binding and every observer use it, so that
     * call has to come before them.
     */
    lateinit var mViewModel: CIBILViewModel

    /**
     * Read from the mobileNo preference in onViewCreated and sent with every request made from
     * this screen.
     */
    private var mMobileNO: String? = ""
    private var mChallengeConfigGUID: String? = null
    private var mClientCode: String? = null
    /**
     * Request to replay once a 401 has been answered by a successful merchant login. Null means
     * the send-alternate-number request is replayed instead, through the fallback in the login
     * observer.
     */
    private var mPendingRetry: (() -> Unit)? = null

    // Keeps the "+91 " prefix in front of the typed mobile number
    var mMobileWatcher: TextWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable?) {

            // The setText below calls this watcher again; on that pass the text already starts
            // with "+91", so nothing changes and the recursion stops. Example: typing 9 into an
            // empty field gives "+91 9".
            val str = getDataBinding().mEditTextMobile.text.toString().trim()
            val value = str.trim().toString()
            if (value.equals("+91", true).not()) {
                if (str.trim().toString().startsWith("+91").not()) {
                    if (str.isNotEmpty()) {
                        getDataBinding().mEditTextMobile.setText("+91 $s")
                        getDataBinding().mEditTextMobile.text?.length?.let {
                            // Puts the cursor after the text that setText just replaced.
                            Selection.setSelection(getDataBinding().mEditTextMobile.text, it)
                        }
                    }
                }
            } else {
                // Reached when only the prefix is left, e.g. after deleting the 9 from "+91 9".
                // Clearing re-enters the watcher with empty text, which the isNotEmpty check then
                // skips.
                getDataBinding().mEditTextMobile.setText("")
            }
        }


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 14 is "+91 " plus ten digits, the same span that substring(4..13) takes in
            // returnAuthList. This first sees the text before the prefix is added, but the setText
            // in afterTextChanged runs it again on the final text.
            if (s.toString().length >= 14) {
                mViewModel.isValidMobileNumber.set(true)
            } else {
                mViewModel.isValidMobileNumber.set(false)
            }
        }
    }

    override fun getViewModel(): CIBILViewModel {
        mViewModel = ViewModelProvider(this)[CIBILViewModel::class.java]
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_alternate_no_get_otp
    }

    override fun setupToolbar() {

    }

    override fun initializeScreenVariables() {
        // The observers are tied to viewLifecycleOwner, so this has to run while the fragment has
        // a view.
        mViewModel.initCibilInfoViewModel()
        getDataBinding().viewModel = mViewModel
        eventObservers()
        apiObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMobileNO = MyPreference.getValueString("mobileNo", "")
        mChallengeConfigGUID = arguments?.getString("challengeConfigGUID")
        // Falls back to the requestId argument when no clientCode is passed; the value is only
        // forwarded to the OTP screen.
        mClientCode = arguments?.getString("clientCode") ?: arguments?.getString("requestId")
        authQuestionStr = arguments?.getString("authQuestions")



        // Utils.toList turns the argument string into AuthQuestion objects for returnAuthList.
        mAuthQuestions = Utils.toList(authQuestionStr, AuthQuestion::class.java)

        requireContext().let { mViewModel.setupOutSideTouchHideKeyboard(view, it) }
        getDataBinding().mEditTextMobile.addTextChangedListener(mMobileWatcher)
    }


    /**
     * If btnContinueAlternateOtp is null, the safe call attaches no observer and the button
     * triggers nothing here.
     */
    fun eventObservers() {
        mViewModel.let { viewModel ->
            viewModel.btnContinueAlternateOtp?.observe(viewLifecycleOwner, { value ->
                viewModel.hideKeyboard()
                // A missing mobile number, challenge GUID or answer key throws here. The exception
                // is logged, a generic message is shown and no request is sent.
                try {
                    // requestId defaults to 0 when the preference is unset.
                    viewModel.callSendAlternateMobileNoApi(MyPreference.getValueLong("requestId", 0),
                            mMobileNO!!,
                            mChallengeConfigGUID!!,
                            returnAuthList())
                } catch (e: Exception) {
                    DebugLog.print(e)
                    viewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                }
            })
        }
    }

    /**
     * Builds a one-item answer list. The loop keeps only the last question's key and that
     * question's last choice ID. For example, q1 (choices 5, 6) and q2 (choice 7) give questionKey
     * q2 and answer "7". If the last question has no choices, the previous answerKey stays. With
     * no questions at all and no earlier values, the !! below throws.
     */
    fun returnAuthList(): ArrayList<AuthAnswer> {

        mAuthQuestions?.forEach {
            questionKey = it.questionKey
            it.authAnsChoice.forEach { res ->
                answerKey = res.answerChoiceID.toString()
            }
        }

        val authAnswers: ArrayList<AuthAnswer> = ArrayList()

        // Drops the four-character "+91 " prefix, so "+91 9876543210" gives "9876543210". A value
        // shorter than 14 characters makes substring throw.
        val mAlternateNo = mViewModel.alternateMobile.get()?.substring(4..13).toString()
        authAnswers.add(AuthAnswer(questionKey!!, arrayListOf(answerKey!!), mAlternateNo, false))
        return authAnswers

    }

    /**
     * For Loading, each observer shows progress and hides the keyboard. The first three send a 401
     * to a merchant login and show a message for other failures before going to the dashboard.
     */
    fun apiObservers() {
        mViewModel.let { viewModel ->
            viewModel.responseLiveDataAlternateMobileNo.observe(viewLifecycleOwner, {
                when (it) {
                    is ResponseHandler.OnFailed -> {
                        mViewModel.showProgress(false)
                        if (it.code == 401) {
                            // Clearing the retry makes a successful login resend this request
                            // through the fallback in the login observer.
                            mPendingRetry = null
                            viewModel.callGetD2CMerchantLogin()
                        } else {
                            if (it.message.isNullOrEmpty()) {
                                viewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                            } else {
                                httpFailedHandler(it.code, it.message, it.messageCode)
                            }
                            // A non-401 failure leaves the flow after showing either the generic
                            // text or the server's message.
                            findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                        }
                    }
                    is ResponseHandler.Loading -> {
                        mViewModel.showProgress(true)
                        viewModel.hideKeyboard()
                    }
                    is ResponseHandler.OnSuccessResponse -> {
                        mViewModel.showProgressBar(false)


                        // A Success status leads to credit details only when requestCode is "0".
                        // The else branch has no Success case, so requestCode "1" with status
                        // Success shows the meta message and returns to the dashboard.
                        if (it.response?.meta?.requestCode == "0") {

                            if (it.response?.data?.statusDescription == "Success") {
                                viewModel.callGetCreditDetails(mMobileNO!!,
                                        MyPreference.getValueLong("requestId", 0))
                            } else {
                                if ((it.response?.data?.statusDescription == "Failure") || (it.response?.data?.statusDescription == "Abandoned") || (it.response?.data?.statusDescription == "Error")) {
                                    findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                                } else if ((it.response?.data?.statusDescription == "Pending") || (it.response?.data?.statusDescription == "InProgress")) {
                                    // Pending or InProgress asks for the next auth questions,
                                    // whose queue name decides the next screen.
                                    viewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNO!!)
                                } else {
                                    // Any other status, null included, shows the meta message; a
                                    // null message makes the !! throw before navigation.
                                    showSnackbar(it.response?.meta?.message!!)
                                    findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                                }
                            }

                        } else {
                            if ((it.response?.data?.statusDescription == "Failure") || (it.response?.data?.statusDescription == "Abandoned") || (it.response?.data?.statusDescription == "Error")) {
                                findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                            } else if ((it.response?.data?.statusDescription == "Pending") || (it.response?.data?.statusDescription == "InProgress")) {
                                viewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNO!!)
                            } else {
                                showSnackbar(it.response?.meta!!.message!!)
                                findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                            }
                        }
                    }
                }
            })

            viewModel.responseLiveDataAuthQuestionCibil.observe(viewLifecycleOwner, {
                when (it) {
                    is ResponseHandler.OnFailed -> {
                        mViewModel.showProgress(false)
                        if (it.code == 401) {
                            // The lambda reads the requestId preference when it runs after login,
                            // not when it is stored.
                            mPendingRetry = { viewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNO!!) }
                            viewModel.callGetD2CMerchantLogin()
                        } else {
                            if (it.message.isNullOrEmpty()) {
                                viewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                            } else {
                                httpFailedHandler(it.code, it.message, it.messageCode)
                            }
                            findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                        }
                    }
                    is ResponseHandler.Loading -> {
                        mViewModel.showProgress(true)
                        viewModel.hideKeyboard()
                    }
                    is ResponseHandler.OnSuccessResponse -> {
                        mViewModel.showProgressBar(false)

                        // Needs a status description in the response: a null one makes the !!
                        // throw.
                        if (it.response?.data?.statusDescription?.equals("Success")!!) {

                            val str = ArrayList(it.response?.data?.authQuestions)
                            // The questions are turned back into a string by
                            // Utils.toStringResponse so they can travel as a navigation argument.
                            val nextSteps = Utils.toStringResponse(str)
                            val getChallengeConfigGUID = it.response?.data?.challengeConfigGUID
                            val questionName = it.response?.data?.queueName

                            // Only OTP_IDM_Email_Queue, OTP_IDM_AlternateEmail_Queue and IDM_KBA_Queue
                            // navigate. Any other queue name, or null, leaves the user on this screen.
                            when (questionName) {
                                "OTP_IDM_Email_Queue" -> {
                                    val action =
                                            AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment(mClientCode, nextSteps, getChallengeConfigGUID)
                                    findNavController().navigate(action)
                                }

                                "OTP_AlternateEmail_Entry_Queue" -> {
                                    // No navigation for this queue
                                }

                                "IDM_KBA_Queue" -> {
                                    findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                                }

                                "OTP_IDM_AlternateEmail_Queue" -> {
                                    // The OTP screen sends it to and names the number entered here.
                                    MyPreference.setValueString(PrefKey.ALTERNATE_MOBILE_NO, mViewModel.alternateMobile.get()!!.substring(4..13))
                                    // Same destination and arguments as the email queue; the only
                                    // difference is the number saved above.
                                    val action = AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment(mClientCode, nextSteps, getChallengeConfigGUID)
                                    findNavController().navigate(action)
                                }

                            }

                        } else {

                            // The checks run in order, so meta code "-1" with status Pending goes
                            // to the dashboard instead of asking again.
                            if ((it.response?.data?.statusDescription == "Error") || (it.response?.data?.statusDescription == "Abandoned") || (it.response?.data?.statusDescription == "Failure") || (it.response?.meta?.code == "-1")) {
                                findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                            } else if ((it.response?.data?.statusDescription == "Pending") || (it.response?.data?.statusDescription == "InProgress")) {
                                // Asks again straight away with no delay, and keeps repeating
                                // while the server answers Pending or InProgress.
                                viewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNO!!)
                            } else {
                                showSnackbar(it.response?.meta!!.message!!)
                                findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                            }
                        }
                    }
                }
            })

            viewModel.responseLiveDataCreditDetails.observe(viewLifecycleOwner, {
                when (it) {
                    is ResponseHandler.OnFailed -> {
                        mViewModel.showProgress(false)
                        if (it.code == 401) {
                            // Like the auth questions retry, this reads requestId only when
                            // invoked after login.
                            mPendingRetry = { viewModel.callGetCreditDetails(mMobileNO!!, MyPreference.getValueLong("requestId", 0)) }
                            viewModel.callGetD2CMerchantLogin()
                        } else {
                            if (it.message.isNullOrEmpty()) {
                                viewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                            } else {
                                httpFailedHandler(it.code, it.message, it.messageCode)
                            }
                            findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                        }
                    }
                    is ResponseHandler.Loading -> {
                        mViewModel.showProgress(true)
                        viewModel.hideKeyboard()
                    }
                    is ResponseHandler.OnSuccessResponse -> {
                        mViewModel.showProgressBar(false)

                        if (it.response?.data?.statusDescription?.equals("Success")!!) {
                            // A missing response body is passed to Utils.setBorrowId as an empty
                            // string.
                            val data = it.response?.data?.response ?: ""
                            Utils.setBorrowId(data)
                            // The score is saved only when present; a null score leaves the stored
                            // cibilScore as it was.
                            it.response?.data?.score?.let { score -> MyPreference.setValueString("cibilScore", score) }
                            findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                        } else {
                            if ((it.response?.data?.statusDescription == "Error") || (it.response?.data?.statusDescription == "Abandoned") || (it.response?.data?.statusDescription == "Failure") || (it.response?.meta?.code == "-1")) {
                                findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                            } else if ((it.response?.data?.statusDescription == "Pending") || (it.response?.data?.statusDescription == "InProgress")) {
                                // Pending or InProgress here goes back to the auth questions
                                // request, not to a second credit details call.
                                viewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId", 0), mMobileNO!!)
                            } else {
                                showSnackbar(it.response?.meta!!.message!!)
                                findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                            }
                        }
                    }
                }
            })

            // Handles the merchant login that each 401 above starts.
            viewModel.responseLiveDataD2CMerchantLogin.observe(viewLifecycleOwner, {
                when (it) {
                    is ResponseHandler.OnFailed -> {
                        mViewModel.showProgress(false)
                        // This observer has no 401 check, so a failed login goes to the dashboard
                        // instead of starting another login.
                        httpFailedHandler(it.code, it.message, it.messageCode)
                        findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                    }
                    is ResponseHandler.Loading -> {
                        mViewModel.showProgress(true)
                        viewModel.hideKeyboard()
                    }
                    is ResponseHandler.OnSuccessResponse -> {
                        mViewModel.showProgressBar(false)
                        val description = it.response?.meta?.description
                        if (description == "Success") {
                            // The cookie is saved first, then the request that got the 401 is sent
                            // again with the same arguments.
                            MyPreference.setValueString("D2CCookie",
                                    it.response?.data?.cookieValue!!)
                            // invoke() returns Unit, never null, so the fallback after ?: runs
                            // only when mPendingRetry is null. That is the case after a 401 on the
                            // send request or before any retry was stored.
                            mPendingRetry?.invoke() ?: viewModel.callSendAlternateMobileNoApi(MyPreference.getValueLong("requestId", 0),
                                    mMobileNO!!,
                                    mChallengeConfigGUID!!,
                                    returnAuthList())
                        } else {
                            // The try keeps a missing meta or message from stopping the navigation
                            // below.
                            try {
                                showSnackbar(it.response?.meta!!.message!!)
                            } catch (e: Exception) {
                                DebugLog.print(e)
                            }

                            findNavController().navigate(AlternateNoGetOtpFragmentDirections.actionAlternateNoGetOtpFragmentToLoanDashboardFragment())
                        }
                    }
                }
            })
        }
    }
}
