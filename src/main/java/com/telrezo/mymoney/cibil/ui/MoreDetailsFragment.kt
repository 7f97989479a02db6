/*
 * Shows credit-bureau authentication questions as a list of radio groups, collects one chosen
 * answer per question, and submits them through CIBILViewModel. The question JSON and the
 * challenge GUID arrive as fragment arguments in onViewCreated. modelList flattens each question
 * into a row model with five choice slots, and the adapter's bind callback keeps mListAuthAnswer
 * and checkedButtons in step with what the user picks. The continue event validates
 * checkedButtons, logs each answer to CleverTap and calls callMoreDetailsApi. Four LiveData
 * observers then route each server status to another API call, an OTP screen or the loan
 * dashboard, and a 401 from the first three starts a merchant login whose success resends the
 * answers.
 */
package com.telrezo.mymoney.cibil.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.cibil.model.MoreDetailsModel
import com.telrezo.mymoney.cibil.model.response.AuthAnswer
import com.telrezo.mymoney.cibil.model.response.AuthQuestion
import com.telrezo.mymoney.cibil.model.response.AuthQuestionsResponse
import com.telrezo.mymoney.cibil.model.response.GetCreditDetailsResponse
import com.telrezo.mymoney.cibil.model.response.InitializeCIBILResponse
import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentMoreDetailsBinding
import com.telrezo.mymoney.databinding.ItemMoreDetailsBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

class MoreDetailsFragment : FragmentBase<CIBILViewModel, FragmentMoreDetailsBinding>() {
    /**
     * Read from the "fullName" preference in onViewCreated and pushed into the binding's firstName
     * in initializeScreenVariables.
     */
    private var mFirstName: String? = null
    /**
     * Assigned only in getViewModel. Because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: CIBILViewModel
    /**
     * Parsed from the "authQuestions" argument. While it is null, modelList returns an empty list,
     * so no rows are shown.
     */
    private var mAuthQuestions: MutableList<AuthQuestion>? = null
    /**
     * Taken from the "challengeConfigGUID" argument. Both submission paths assert it non-null, so
     * they throw if the argument is missing.
     */
    var mChallengeConfigGUID: String? = null
    /**
     * Prefers the "clientCode" argument and falls back to "requestId". It is only forwarded as an
     * argument to the two OTP screens.
     */
    var mClientCode: String? = null
    /**
     * Holds at most one AuthAnswer per questionKey, because the check listener removes the old
     * entry before adding the new one. It is created empty in initializeScreenVariables, and the
     * continue handler asserts it non-null.
     */
    var mListAuthAnswer: ArrayList<AuthAnswer>? = null
    /**
     * Result of the latest continue tap's validation; it is recomputed on every tap.
     */
    var validateRadioButtons = false
    /**
     * Mobile number from the "mobileNo" preference, defaulting to an empty string, and passed to
     * every API call below.
     */
    var mMobileNumber = ""
    /**
     * Maps adapter position to whether that question's radio group has a checked button. Every
     * position is preset false in initAdapter and becomes true through a restored bind or a user
     * pick.
     */
    var checkedButtons: HashMap<Int, Boolean> = HashMap()

    /**
     * Puts the view model into the binding, then builds the adapter and registers the continue and
     * API observers. It reads mFirstName and mAuthQuestions, so the values stored by onViewCreated
     * decide the greeting and the question rows.
     */
    override fun initializeScreenVariables() {
        mViewModel.initCibilInfoViewModel()
        dataBinding.viewModel = mViewModel
        dataBinding.firstName = mFirstName
        // Reset before initAdapter so that row bindings and check listeners have a list to read
        // from and write to.
        mListAuthAnswer = arrayListOf()
        initAdapter()
        eventObserver()
        apiObservers()
    }

    /**
     * Removes the first stored answer whose questionKey equals the given key and reports whether
     * one was found. Returning right after removeAt keeps the loop index valid. A null or empty
     * list gives false. The only caller ignores the result and relies on the removal alone.
     */
    private fun checkAllreadyAdded(questionKey: String?): Boolean {

        if (mListAuthAnswer != null && mListAuthAnswer!!.size > 0) {
            for (i in 0 until (mListAuthAnswer?.size!!)) {
                if (mListAuthAnswer!![i].questionKey == questionKey) {
                    mListAuthAnswer!!.removeAt(i)
                    return true
                }

            }
        }

        return false
    }

    /**
     * Builds an anonymous GenericRecyclerViewAdapter over a fresh modelList() and attaches it to
     * rvMoreDetails. Answers are captured through each row's radio group listener, not through
     * onItemClick, which does nothing.
     */
    private fun initAdapter() {
        val adapter = object :
            GenericRecyclerViewAdapter<MoreDetailsModel, ItemMoreDetailsBinding>(
                requireContext(),
                modelList()
            ) {
            override fun getLayoutResId(): Int {
                return R.layout.item_more_details
            }

            override fun onBindData(
                model: MoreDetailsModel,
                position: Int,
                dataBinding: ItemMoreDetailsBinding,
            ) {

                dataBinding.model = model
                dataBinding.executePendingBindings()
                // Option five is shown only when both option four and option five have text. For
                // example, a question with four choices gets an empty fifth slot from modelList,
                // so that slot stays hidden.
                val value =
                    model.answerChoiceTextOptionFour.isNullOrEmpty()
                if (value) {
                    dataBinding.isOptionFiveVisible = false
                } else {
                    val textOptionFive = model.answerChoiceTextOptionFive
                    if (textOptionFive.isNullOrEmpty()) {
                        dataBinding.isOptionFiveVisible = false
                    } else {
                        dataBinding.isOptionFiveVisible = true
                        dataBinding.isOptionFiveVisible = true
                    }
                }

                // A reused row may still show another question's choice, so clear it and restore
                // the answer stored for this question.
                dataBinding.rgMoreDetails.setOnCheckedChangeListener(null)
                // The listener is detached first so that neither this clear nor the restoring
                // check below reaches it. Otherwise clearCheck could pass id -1, and its lookup
                // would fail the non-null assertion, or the restore would add the same answer
                // again.
                dataBinding.rgMoreDetails.clearCheck()
                // The saved answer is matched to a button by its displayed text. If two choices
                // have identical text, the later button ends up checked.
                val savedAnswer =
                    mListAuthAnswer?.firstOrNull { it.questionKey == model.questionKey }?.uiAnswer
                if (savedAnswer != null) {
                    for (j in 0 until dataBinding.rgMoreDetails.childCount) {
                        val child = dataBinding.rgMoreDetails.getChildAt(j)
                        if (child is RadioButton && child.text.toString() == savedAnswer) {
                            dataBinding.rgMoreDetails.check(child.id)
                        }
                    }
                }
                // -1 is RadioGroup's value for no selection. Recording the state after the restore
                // means a recycled row never leaves a stale true for this position.
                if (dataBinding.rgMoreDetails.checkedRadioButtonId == -1) {
                    checkedButtons[position] = false
                } else {
                    checkedButtons[position] = true
                }
                // Attached after the restore, so it fires only on user picks. The button's tag
                // becomes the single answer key sent to the server, and its text becomes the
                // display answer used for analytics and for restoring. Replacing the earlier entry
                // keeps one answer per question.
                dataBinding.rgMoreDetails.setOnCheckedChangeListener { radioGroup, i ->
                    val radioButton =
                        radioGroup.findViewById<RadioButton>(i)!!
                    DebugLog.d(" >>> ${radioButton.tag}")
                    checkAllreadyAdded(model.questionKey)
                    mListAuthAnswer?.add(
                        AuthAnswer(
                            model.questionKey,
                            arrayListOf(radioButton.tag.toString()),
                            radioButton.text.toString(),
                            model.questionSkipEligible,
                            model.fullQuestionText
                        )
                    )

                    checkedButtons[position] = true

                }
            }

            override fun onItemClick(model: MoreDetailsModel, position: Int) {

            }
        }
        // Every question starts unanswered, including rows that are never bound.
        modelList().indices.forEach { checkedButtons[it] = false }
        (dataBinding.rvMoreDetails.setAdapter(adapter))
    }

    /**
     * Registers four observers on LiveData bound to the view lifecycle. Each ignores null, hides
     * the keyboard and shows progress on Loading, and hides progress on OnFailed before either
     * logging in again on 401 or leaving for the loan dashboard. Each then branches on a status
     * string on OnSuccessResponse.
     */
    fun apiObservers() {
        mViewModel.apply {
            // Handles responseLiveDataMoreDetalis. Success fetches credit details, and InProgress
            // or Pending asks for authentication questions again. The listed failure statuses and
            // any unknown value end on the loan dashboard.
            responseLiveDataMoreDetalis.observe(
                viewLifecycleOwner
            ) { value: ResponseHandler<ResponseData<InitializeCIBILResponse>>? ->
                if (value == null) {
                    return@observe
                }
                if (value is ResponseHandler.Loading) {
                    hideKeyboard()
                    mViewModel.showProgress(true)
                } else if (value is ResponseHandler.OnFailed) {
                    mViewModel.showProgress(false)

                    val httpCode = value.code
                    // A 401 leads to merchant login instead of the dashboard. That login's success
                    // handler resends the stored answers.
                    if (httpCode == 401) {
                        callGetD2CMerchantLogin()
                    } else {
                        // An empty message falls back to the generic error text. The dashboard
                        // navigation below runs in either case.
                        value.message.let {
                            if (it.isNullOrEmpty()) {
                                showSnackbarMessage(getString(R.string.error_message_generic))
                            } else {
                                httpFailedHandler(
                                    value.code, value.message, value.messageCode
                                )
                            }
                        }
                        findNavController().navigate(
                            MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                        )
                    }

                } else if (value is ResponseHandler.OnSuccessResponse<*>) {
                    mViewModel.showProgressBar(false)
                    val response = value as ResponseHandler.OnSuccessResponse<ResponseData<InitializeCIBILResponse>>
                    when (response.response?.data?.statusDescription) {
                        "Success" -> {
                            // Both follow-up calls read "requestId" from preferences with 0 as the
                            // default, so a missing id is sent as 0.
                            callGetCreditDetails(
                                mMobileNumber, MyPreference.getValueLong(
                                    "requestId", 0
                                )
                            )
                        }

                        "InProgress", "Pending" -> {
                            callAuthQuestionsApi(
                                MyPreference.getValueLong(
                                    "requestId", 0
                                ), mMobileNumber
                            )
                        }

                        "Failure", "Error", "Abandoned" -> {
                            findNavController().navigate(
                                MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                            )
                        }

                        else -> {
                            // Unknown statuses show the server's meta message, and the non-null
                            // assertion throws when that message is absent.
                            showSnackbar(response.response?.meta?.message!!)
                            findNavController().navigate(
                                MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                            )
                        }

                    }
                }
            }
            // Handles auth-question responses. Unlike the other observers, httpFailedHandler runs
            // even for a 401, before the merchant login starts.
            responseLiveDataAuthQuestionCibil.observe(viewLifecycleOwner,
                Observer { value: ResponseHandler<ResponseData<AuthQuestionsResponse>>? ->
                    if (value == null) {
                        return@Observer
                    }
                    if (value is ResponseHandler.Loading) {
                        mViewModel.showProgress(true)
                        hideKeyboard()

                    } else if (value is ResponseHandler.OnFailed) {
                        mViewModel.showProgress(false)

                        httpFailedHandler(
                            value.code, value.message, value.messageCode
                        )
                        if (value.code == 401) {
                            callGetD2CMerchantLogin()
                        } else {
                            findNavController().navigate(
                                MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                            )
                        }
                    } else if (value is ResponseHandler.OnSuccessResponse<*>) {
                        mViewModel.showProgressBar(false)
                        val response =
                            value as ResponseHandler.OnSuccessResponse<ResponseData<AuthQuestionsResponse>>
                        // Asserted non-null, so a response without statusDescription throws before
                        // any branch runs.
                        val statusDescription = response.response?.data?.statusDescription!!
                        when (statusDescription) {
                            "Success" -> {
                                val listQuetion =
                                    response.response?.data?.authQuestions
                                // Copied into an ArrayList and serialized with
                                // Utils.toStringResponse so the questions can travel to the OTP
                                // screens as a string navigation argument.
                                var data = ArrayList(listQuetion!!)
                                val dataToString = Utils.toStringResponse(data)
                                val challengeConfigGUID =
                                    response.response?.data?.challengeConfigGUID
                                // queueName picks the next screen. IDM_KBA_Queue and any unlisted
                                // queue leave the user on this screen.
                                when (response.response?.data?.queueName) {
                                    "OTP_IDM_Email_Queue" -> {
                                        findNavController().navigate(
                                            MoreDetailsFragmentDirections.actionMoreDetailsFragmentToVerifyCIBILOtpFragment(
                                                mClientCode, dataToString, challengeConfigGUID
                                            )
                                        )
                                    }

                                    "OTP_AlternateEmail_Entry_Queue" -> {
                                        findNavController().navigate(
                                            MoreDetailsFragmentDirections.actionMoreDetailsFragmentToAlternateNoGetOtpFragment(
                                                mClientCode, dataToString, challengeConfigGUID
                                            )
                                        )
                                    }

                                    "IDM_KBA_Queue" -> {
                                        // No navigation for this queue
                                    }
                                }

                            }


                            "Error", "Abandoned", "Failure" -> {
                                findNavController().navigate(
                                    MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                                )
                            }

                            else -> {
                                // Reached for every status except the four handled above. A meta
                                // code of "-1" wins over Pending or InProgress, so a Pending
                                // status with code "-1" goes to the dashboard instead of asking
                                // again.
                                if (response.response?.meta?.code == "-1") {
                                    findNavController().navigate(
                                        MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                                    )
                                } else if (statusDescription == "Pending" || statusDescription == "InProgress") {
                                    // Requests the questions again straight away. Each further
                                    // Pending or InProgress reply repeats this cycle.
                                    callAuthQuestionsApi(
                                        MyPreference.getValueLong(
                                            "requestId", 0
                                        ), mMobileNumber
                                    )
                                } else {
                                    showSnackbar(response.response?.meta?.message!!)
                                    findNavController().navigate(
                                        MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                                    )
                                }

                            }
                        }
                    }
                })
            // Handles credit-details responses, which are requested from the Success branch of the
            // first observer.
            responseLiveDataCreditDetails.observe(viewLifecycleOwner) { value: ResponseHandler<ResponseData<GetCreditDetailsResponse>>? ->
                if (value == null) {
                    return@observe
                }
                if (value is ResponseHandler.Loading) {
                    mViewModel.showProgress(true)
                    hideKeyboard()
                } else if (value is ResponseHandler.OnFailed) {
                    mViewModel.showProgress(false)
                    val httpCode = value.code
                    if (httpCode == 401) {
                        callGetD2CMerchantLogin()
                    } else {
                        httpFailedHandler(value.code, value.message, value.messageCode)
                        findNavController().navigate(MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment())
                    }

                } else if (value is ResponseHandler.OnSuccessResponse<*>) {
                    mViewModel.showProgressBar(false)
                    val response =
                        value as ResponseHandler.OnSuccessResponse<ResponseData<GetCreditDetailsResponse>>
                    val statusDescription = response.response?.data?.statusDescription!!
                    when (statusDescription) {
                        "Success" -> {
                            // The data's response field, or an empty string when it is absent,
                            // goes to Utils.setBorrowId. The score is stored under "cibilScore"
                            // only when present. Success ends on the dashboard, like the failure
                            // statuses.
                            val creditReslyticsPlScore = response.response?.data?.response ?: ""
                            Utils.setBorrowId(creditReslyticsPlScore)
                            response.response?.data?.score?.let { MyPreference.setValueString("cibilScore", it) }
                            findNavController().navigate(MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment())
                        }

                        "Failure", "Error", "Abandoned" -> {
                            findNavController().navigate(
                                MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                            )
                        }

                        else -> {
                            if (response.response?.meta?.code == "-1") {
                                findNavController().navigate(
                                    MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                                )
                            } else if (statusDescription == "Pending" || statusDescription == "InProgress") {
                                // A pending credit-details status falls back to asking for
                                // authentication questions again.
                                callAuthQuestionsApi(
                                    MyPreference.getValueLong(
                                        "requestId", 0
                                    ), mMobileNumber
                                )
                            } else {
                                showSnackbar(response.response?.meta?.message!!)
                                findNavController().navigate(
                                    MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                                )
                            }
                        }
                    }

                }
            }

            // Handles the merchant login started by any 401 above. Its success always resubmits
            // the answers through callMoreDetailsApi, whichever request received the 401. Any
            // failure ends on the dashboard without a 401 check.
            responseLiveDataD2CMerchantLogin.observe(viewLifecycleOwner,
                Observer { value: ResponseHandler<ResponseData<MerchantLoginResponse>>? ->
                    if (value == null) {
                        return@Observer
                    }
                    if (value is ResponseHandler.Loading) {
                        mViewModel.showProgress(true)
                        hideKeyboard()
                    } else if (value is ResponseHandler.OnFailed) {
                        mViewModel.showProgress(false)
                        httpFailedHandler(
                            value.code, value.message, value.messageCode
                        )
                        findNavController().navigate(
                            MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                        )
                    } else if (value is ResponseHandler.OnSuccessResponse<*>) {
                        mViewModel.showProgressBar(false)
                        val response =
                            value as ResponseHandler.OnSuccessResponse<ResponseData<MerchantLoginResponse>>
                        when (response.response?.meta?.description) {
                            "Success" -> {
                                // The cookie is stored under "D2CCookie" before the resubmission
                                // is issued, and a missing cookieValue makes the assertion throw.
                                MyPreference.setValueString(
                                    "D2CCookie", response.response?.data?.cookieValue!!
                                )
                                // Uses the same arguments as the continue handler, including the
                                // asserted challenge GUID and answer list.
                                mViewModel.callMoreDetailsApi(
                                    mMobileNumber,
                                    MyPreference.getValueLong("requestId", 0),
                                    mChallengeConfigGUID!!,
                                    mListAuthAnswer!!
                                )
                            }

                            else -> {
                                // The catch absorbs the exception from a missing message, so the
                                // dashboard navigation below still happens.
                                try {
                                    showSnackbar(response.response?.meta?.message!!)
                                } catch (e: Exception) {
                                    DebugLog.print(e)
                                }
                                findNavController().navigate(
                                    MoreDetailsFragmentDirections.actionMoreDetailsFragmentToLoanDashboardFragment()
                                )
                            }
                        }
                    }
                })

        }
    }

    /**
     * Flattens each AuthQuestion into one MoreDetailsModel with five fixed choice slots filled by
     * position. A question with three choices leaves slots four and five as empty strings, and any
     * sixth or later choice is dropped. Each call builds a new list with one row per question, so
     * positions line up with mAuthQuestions.
     */
    fun modelList(): ArrayList<MoreDetailsModel>{
            val modellist = arrayListOf<MoreDetailsModel>()
            mAuthQuestions?.forEach { model ->

                //default value
                var answerChoiceTextOptionOne = ""; var answerChoiceKeyOptionOne = ""; var answerChoiceIDOptionOne = ""
                var answerChoiceTextOptionTwo = ""; var answerChoiceKeyOptionTwo = ""; var answerChoiceIDOptionTwo = ""
                var answerChoiceTextOptionThree = ""; var answerChoiceKeyOptionThree = ""; var answerChoiceIDOptionThree = ""
                var answerChoiceTextOptionFour = ""; var answerChoiceKeyOptionFour = ""; var answerChoiceIDOptionFour = ""
                var answerChoiceTextOptionFive = ""; var answerChoiceKeyOptionFive = ""; var answerChoiceIDOptionFive = ""

                // fill up to five options from the answer choices
                model.authAnsChoice.forEachIndexed { index, ansModel ->
                    when (index) {
                        0 -> {
                            answerChoiceTextOptionOne = ansModel.answerChoiceText
                            answerChoiceKeyOptionOne = ansModel.answerChoiceKey
                            // Choice IDs are turned into strings to fit the model's String slots.
                            answerChoiceIDOptionOne = ansModel.answerChoiceID.toString()
                        }
                        1 -> {
                            answerChoiceTextOptionTwo = ansModel.answerChoiceText
                            answerChoiceKeyOptionTwo = ansModel.answerChoiceKey
                            answerChoiceIDOptionTwo = ansModel.answerChoiceID.toString()
                        }
                        2 -> {
                            answerChoiceTextOptionThree =ansModel.answerChoiceText
                            answerChoiceKeyOptionThree = ansModel.answerChoiceKey
                            answerChoiceIDOptionThree = ansModel.answerChoiceID.toString()
                        }
                        3 -> {
                            answerChoiceTextOptionFour = ansModel.answerChoiceText
                            answerChoiceKeyOptionFour = ansModel.answerChoiceKey
                            answerChoiceIDOptionFour = ansModel.answerChoiceID.toString()
                        }
                        4 -> {
                            answerChoiceTextOptionFive = ansModel.answerChoiceText
                            answerChoiceKeyOptionFive = ansModel.answerChoiceKey
                            answerChoiceIDOptionFive = ansModel.answerChoiceID.toString()
                        }
                    }

                }

                // Argument order must match MoreDetailsModel's constructor: the question fields
                // first, then text, key and ID for each option in turn.
                val moreDetailsModel =
                    MoreDetailsModel(
                        model.fullQuestionText,
                        model.questionKey,
                        model.lastChanceQuestion,
                        model.skipEligible,
                        model.resendEligible,
                        answerChoiceTextOptionOne,
                        answerChoiceKeyOptionOne,
                        answerChoiceIDOptionOne,
                        answerChoiceTextOptionTwo,
                        answerChoiceKeyOptionTwo,
                        answerChoiceIDOptionTwo,
                        answerChoiceTextOptionThree,
                        answerChoiceKeyOptionThree,
                        answerChoiceIDOptionThree,
                        answerChoiceTextOptionFour,
                        answerChoiceKeyOptionFour,
                        answerChoiceIDOptionFour,
                        answerChoiceTextOptionFive,
                        answerChoiceKeyOptionFive,
                        answerChoiceIDOptionFive
                    )
                modellist.add(moreDetailsModel)
            }
        return modellist
    }

    /**
     * Runs on the continue event: validation, then one CleverTap event per stored answer, then
     * submission.
     */
    fun eventObserver() {

            // If there are no questions, checkedButtons is empty and the check below fails, so an
            // empty question list can never be submitted.
            mViewModel.btnContinueMoreDetails?.observe(
                viewLifecycleOwner
            ) { view ->

                // every bound question must have a checked answer
                validateRadioButtons = checkedButtons.isNotEmpty() && checkedButtons.values.all { it }
                DebugLog.e("Qun ANs=" + mListAuthAnswer!!.size)
                if (validateRadioButtons) {

                    // One map is reused, so each pass overwrites the QUESTION and ANSWER keys from
                    // the previous answer. A stored answer without qun text makes the non-null
                    // assertion throw.
                    val cleverTapMapData = HashMap<String, Any>()
                    for (i in 0 until (mListAuthAnswer?.size!!)) {

                        cleverTapMapData[CleverTapUtils.EventKeys.QUESTION.eventKey] =
                            mListAuthAnswer!![i].qun!!
                        cleverTapMapData[CleverTapUtils.EventKeys.ANSWER.eventKey] =
                            mListAuthAnswer!![i].uiAnswer

                        CleverTapUtils.sendEventToCleverTap(
                            requireActivity(),
                            CleverTapUtils.Event.MULTIPLECHOICEQUESTION, cleverTapMapData
                        )

                    }
                    // Sends the mobile number, the stored "requestId" (0 when absent), the
                    // challenge GUID and all stored answers.
                    mViewModel.callMoreDetailsApi(
                        mMobileNumber,
                        MyPreference.getValueLong("requestId", 0),
                        mChallengeConfigGUID!!,
                        mListAuthAnswer!!
                    )
                } else {
                    // Shown when any position in checkedButtons is still false.
                    mViewModel.showSnackbarMessage("Please answers all questions")
                }
            }
        }

    /**
     * Left empty, so this screen adds nothing through the toolbar hook.
     */
    override fun setupToolbar() {

    }

    /**
     * Reads preferences and arguments after super.onViewCreated. modelList and the binding use the
     * values stored here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMobileNumber = MyPreference.getValueString("mobileNo", "") ?: ""
        mFirstName = MyPreference.getValueString("fullName", "")
        mChallengeConfigGUID = arguments?.getString("challengeConfigGUID")
        mClientCode = arguments?.getString("clientCode") ?: arguments?.getString("requestId")
        val dataJson = arguments?.getString("authQuestions")
        // Utils.toList turns the JSON string into AuthQuestion objects.
        mAuthQuestions = Utils.toList(dataJson, AuthQuestion::class.java)
    }

    override fun getViewModel(): CIBILViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with other fragments. This is also the only
        // place mViewModel is assigned.
        mViewModel = ViewModelProvider(this).get(CIBILViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_details
    }

}
