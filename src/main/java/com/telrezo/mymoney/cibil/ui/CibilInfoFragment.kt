/*
 * Collects and checks a user's date of birth and PAN for a CIBIL step, and routes the screen's
 * network results to observers. initializeScreenVariables loads the name, mobile number and email
 * from MyPreference and sets up the info tooltip. It then registers event and API observers and
 * either prefills the form from saved preferences or, after a short delay, starts a merchant
 * login. The date of birth lives in three forms: dd/MM/yyyy in the text field, ddMMyyyy in
 * dobUpdateProfile and yyyy-MM-dd in cibilDob. updateLabel, convertDobForUpdateAndCibil and the
 * user-info handler keep these in step. validateAll gates submission on a non-empty date and a PAN
 * that matches the pattern.
 */
package com.telrezo.mymoney.cibil.ui

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.github.florent37.viewtooltip.ViewTooltip
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.dashboard.model.response.CrmUserInfoResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserTokenResponse
import com.telrezo.mymoney.databinding.FragmentCibilInfoBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.delay

/**
 * Needed for the casts of ResponseHandler.OnSuccessResponse payloads to concrete ResponseData
 * types in apiObservers.
 */
@Suppress("UNCHECKED_CAST")
class CibilInfoFragment :
    FragmentBase<CIBILViewModel, FragmentCibilInfoBinding>() {
    /**
     * Assigned only inside getViewModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: CIBILViewModel

    var tooltip: ViewTooltip? = null
    private var bundle: Bundle? = null

    lateinit var userMobileNo: String
    var userEmailId: String? = null
    lateinit var firstName: String
    lateinit var lastName: String
    var name: String = ""

    lateinit var panNoCibil: String
    /**
     * Both date fields stay uninitialized until a date is parsed or picked, so reading them
     * earlier throws.
     */
    lateinit var dobUpdateProfile: String
    lateinit var cibilDob: String
    lateinit var clientCode: String

    /**
     * Every value comes from MyPreference with an empty default, and any exception is caught and
     * logged. That includes a NullPointerException from the !! calls, and in that case no profile
     * is sent.
     */
    internal fun callCleverTapApi() {
        try {
            val name = MyPreference.getValueString("fullName", "") ?: ""
            val phone = MyPreference.getValueString("mobileNo", "") ?: ""
            val email = MyPreference.getValueString("emailId", "") ?: ""
            CleverTapUtils.createUserProfile(
                requireContext(),
                name,
                MyPreference.getValueString("customerId", "")!!,
                CleverTapUtils.Event.CUSTOMER.eventName,
                phone,
                MyPreference.getValueString("panNo", "")!!,
                MyPreference.getValueString("dateOfBirth", "")!!,
                email,
                MyPreference.getValueString("cibilScore", "")!!,
                MyPreference.getValueString("experianScore", "")!!,
                MyPreference.getValueString("assetValue", "")!!,
                MyPreference.getValueString("liabilitiesValue", "")!!,
                MyPreference.getValueString("netWorth", "")!!
            )
        } catch (ex: Exception) {
            DebugLog.print(ex)
        }
    }

    override fun getViewModel(): CIBILViewModel {
        // Scoped to this fragment, so the ViewModel survives configuration changes but not the
        // fragment's removal.
        mViewModel = ViewModelProvider(this).get(CIBILViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cibil_info
    }

    override fun setupToolbar() {
    }

    override fun initializeScreenVariables() {
        mViewModel.initCibilInfoViewModel()
        lifecycleActivity?.window?.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.purple_700
        )
        getDataBinding().viewModel = mViewModel
        // The !! throws if the preference lookup yields null despite the empty default.
        userMobileNo = MyPreference.getValueString("mobileNo", "")!!
        name = MyPreference.getValueString("fullName", "")!!
        // The first and last words become firstName and lastName. "Ravi Kumar Sharma" gives Ravi
        // and Sharma, a single word fills both, and an empty name gives two empty strings.
        val parts = name.split(" ")
        firstName = parts[0]
        lastName = parts[parts.size - 1]
        userEmailId = MyPreference.getValueString("emailId", "")
        getDataBinding().imgInfo.setOnClickListener {
            // A new tooltip is built on every tap and replaces the stored reference, so onPause
            // closes only the latest one.
            tooltip = ViewTooltip
                .on(this, getDataBinding().imgInfo)
            tooltip?.let {
                // The tooltip hides by itself after 3000 ms or when tapped.
                it.autoHide(true, 3000)
                it.clickToHide(true)
                it.align(ViewTooltip.ALIGN.END)
                it.position(ViewTooltip.Position.BOTTOM)
                it.text(getString(R.string.txt_pan_info))
                it.textTypeFace(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.montserrat_semi_bold
                    )
                )
                it.textColor(Color.WHITE)
                it.color(resources.getColor(R.color.color38B2FF))
                it.corner(10)
                it.arrowWidth(15)
                it.arrowHeight(15)
                it.distanceWithView(20)
                it.show()
            }
        }

        bundle = Bundle()
        // Observers are registered before the early returns below, so they are active on every
        // path through this method.
        eventObservers()
        apiObservers()

        /*coming from loan dashboard: prefill saved dob and pan instead of merchant login*/
        if (arguments != null) {
            // A missing "fromWhere" key defaults to the verify-OTP string, so only an explicit
            // loan-dashboard value takes this branch.
            if (arguments?.getString(
                    "fromWhere",
                    getString(R.string.txt_from_verify_otp)
                ) == getString(R.string.txt_from_loan_dash)
            ) {
                // If either saved value is missing, the method returns without starting merchant
                // login and without prefilling.
                if (MyPreference.getValueString("panNo", "")
                        .isNullOrEmpty() ||
                    MyPreference.getValueString("dateOfBirth", "")
                        .isNullOrEmpty()
                ) {
                    return
                }
                // The stored date is yyyy-MM-dd. For 1990-05-21 the field shows 21/05/1990,
                // dobUpdateProfile becomes 21051990 and cibilDob stays 1990-05-21.
                getDataBinding().mEditTextDob.setText(
                    getDobFormat(
                        MyPreference.getValueString("dateOfBirth", "")!!,
                        "yyyy-MM-dd"
                    )
                )
                convertDobForUpdateAndCibil(
                    MyPreference.getValueString("dateOfBirth", "")!!, "yyyy-MM-dd"
                )
                getDataBinding().mEditTextPan.setText(
                    MyPreference.getValueString(
                        "panNo",
                        ""
                    )!!
                )
                return
            }
        }
        // launchWhenResumed suspends until the fragment is resumed, then waits 300 ms before
        // calling merchant login.
        lifecycleScope.launchWhenResumed {
            delay(300)
            mViewModel.callGetMerchantLogin()
        }

    }

    /**
     * Returns an empty string when parsing fails. SimpleDateFormat is lenient by default, so
     * 31022000 read as ddMMyyyy rolls over to 02/03/2000 rather than failing.
     */
    internal fun getDobFormat(dob: String, format: String): String {
        try {
            val sdf = SimpleDateFormat(format, Locale.US)
            val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val mDate = sdf.parse(dob)
            return sdf1.format(mDate!!)
        } catch (ex: java.lang.Exception) {
            DebugLog.print(ex)
        }
        return ""
    }

    /**
     * On a parse failure the exception is only logged and both fields keep their previous values.
     */
    internal fun convertDobForUpdateAndCibil(dob: String, format: String) {
        try {
            val sdf = SimpleDateFormat(format, Locale.US)
            val sdf1 = SimpleDateFormat("ddMMyyyy", Locale.US)
            val mDate = sdf.parse(dob)
            val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            dobUpdateProfile = sdf1.format(mDate!!)
            cibilDob = sdf2.format(mDate)
        } catch (ex: java.lang.Exception) {
            DebugLog.print(ex)
        }
    }

    private fun eventObservers() {
        try {
            //fetch the profile when coming from the verify otp screen
            if (arguments != null) {
                // The same default applies here: arguments without "fromWhere" count as coming
                // from OTP verification and trigger a profile fetch.
                if (arguments?.getString(
                        "fromWhere",
                        getString(R.string.txt_from_verify_otp)
                    ) == getString(R.string.txt_from_verify_otp)
                ) {
                    mViewModel.callFetchProfileApi(MyPreference.getValueString("mobileNo", "")!!)
                }
            }
        } catch (e: Exception) {
            showSnackbar(e.message!!)
        }



        // The click handler is installed before any data arrives, so the field can be used while
        // the API calls are pending.
        setDatePicker(getDataBinding().mEditTextDob)

        // btnContinue is nullable; if it is null, no continue handling is attached.
        mViewModel.btnContinue?.observe(viewLifecycleOwner,
            CibilValidateEventObserver<Any>(
                mViewModel,
                this@CibilInfoFragment
            )
        )

        mViewModel.goToDash.observe(viewLifecycleOwner, {
            findNavController().navigate(
                CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
            )
        })

    }

    /*seta date picker view*/
    private fun setDatePicker(c: EditText) {
        // One Calendar is shared by the listener and the click handler. The first dialog opens on
        // today, and later ones reopen on the last picked date.
        val myCalendar = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            updateLabel(myCalendar, c, true)
        }
        c.setOnClickListener {
            val dpDialog = DatePickerDialog(
                requireContext(),
                date,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
            val datePicker = dpDialog.datePicker;
            // Dates after the current moment cannot be chosen in the picker.
            datePicker.maxDate = System.currentTimeMillis();
            dpDialog.show()

        }
    }

    /*set dob when user select from date picker*/
    private fun updateLabel(
        myCalendar: Calendar,
        dateEditText: EditText,
        isFromCalenderSelection: Boolean
    ) {
        // The displayed text, dobUpdateProfile and cibilDob are all formatted from the same
        // Calendar instant, so they always describe the same day.
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        dateEditText.setText(sdf.format(myCalendar.time))
        /*format for update profile*/
        val newFormat = "ddMMyyyy"
        val sdf1 = SimpleDateFormat(newFormat, Locale.US)
        dobUpdateProfile = sdf1.format(myCalendar.time)
        /*format for cibil*/
        val cibilFormat = "yyyy-MM-dd"
        val sdf2 = SimpleDateFormat(cibilFormat, Locale.US)
        cibilDob = sdf2.format(myCalendar.time)
    }

    /**
     * Checks run in this order, and the first failure shows its snackbar and returns false. Any
     * error from hideKeyboard is ignored so that validation still runs.
     */
    internal fun validateAll(): Boolean {
        try {
            hideKeyboard()
        } catch (ex: Exception) {
        }
        if (getDataBinding().mEditTextDob.text.isNullOrEmpty()) {
            showSnackbar(getString(R.string.enter_dob))
            return false
        }
        if (getDataBinding().mEditTextPan.text.isNullOrEmpty()) {
            showSnackbar(getString(R.string.enter_pan_no))
            return false
        }
        // The input is uppercased before matching, so abcde1234f passes as ABCDE1234F.
        if (isPanCardValid(getDataBinding().mEditTextPan.text.toString().uppercase(Locale.getDefault()))
                .not()
        ) {
            showSnackbar(getString(R.string.enter_valid_pan_no))
            return false
        }

        return true
    }

    fun apiObservers() {
        mViewModel.responseLiveDataUpdateProfile.observe(
            viewLifecycleOwner,
            CibilInfoUpdateProfileObserver<Any>(mViewModel, this@CibilInfoFragment)
        )

        mViewModel.responseLiveDataInitializeCibil.observe(
            viewLifecycleOwner,
            CibilInfoInitializeCibilObserver<Any>(mViewModel, this@CibilInfoFragment)
        )
        mViewModel.responseLiveDataCreditDetails.observe(
            viewLifecycleOwner,
            CibilInfoResponseObserver<Any>(mViewModel, this@CibilInfoFragment)
        )

        mViewModel.responseLiveDataAuthQuestionCibil.observe(
            viewLifecycleOwner,
            CibilInfoAuthQuestionsObserver(mViewModel, this@CibilInfoFragment)
        )

        mViewModel.responseLiveDataMerchantLogin.observe(
            viewLifecycleOwner,
            CibilInfoMerchantLoginObserver(mViewModel, this@CibilInfoFragment)
        )

        mViewModel.responseLiveDataD2CMerchantLogin.observe(
            viewLifecycleOwner,
            CibilLoginApiObserver<Any>(mViewModel, this@CibilInfoFragment)
        )

        mViewModel.responseLiveDataCCMSmartMatch.observe(
            viewLifecycleOwner,
            CibilSmartMatchApiObserver<Any>(mViewModel, this@CibilInfoFragment)
        )

        // Null emissions are ignored. Loading shows the progress bar, and a failure hides it and
        // passes code, message and messageCode to httpFailedHandler.
        mViewModel.responseLiveDataUserInfo.observe(viewLifecycleOwner) {

            if (it == null) {
                return@observe
            }
            if (it is ResponseHandler.Loading) {
                mViewModel.showProgressBar(isShow = true)
            } else if (it is ResponseHandler.OnFailed) {
                mViewModel.showProgressBar(isShow = false)
                httpFailedHandler(
                    it.code,
                    it.message,
                    it.messageCode
                )
            } else if (it is ResponseHandler.OnSuccessResponse<*>) {
                mViewModel.showProgressBar(isShow = false)
                val data =
                    it as ResponseHandler.OnSuccessResponse<ResponseData<CrmUserInfoResponse>>
                // Name and email are written to preferences before the in-memory fields are
                // refreshed, and userEmailId is read back from the stored value.
                MyPreference.setValueString(
                    "fullName", data.response?.data?.name!!
                )
                name = data.response?.data?.name!!
                val parts = name.split(" ")
                firstName = parts[0]
                lastName = parts[parts.size - 1]
                MyPreference.setValueString(
                    "emailId", data.response?.data?.email!!
                )
                userEmailId = MyPreference.getValueString("emailId", "")
                // Prefill happens only when both dob and pan are non-empty. The dob arrives as
                // ddMMyyyy, and isValidateFeilds is set to true once the fields are filled.
                if (data.response?.data?.dob.isNullOrEmpty()
                        .not() && data.response?.data?.pan.isNullOrEmpty()
                        .not()
                ) {
                    getDataBinding().mEditTextDob.setText(
                        getDobFormat(data.response?.data?.dob!!, "ddMMyyyy")
                    )
                    convertDobForUpdateAndCibil(data.response?.data?.dob!!, "ddMMyyyy")
                    getDataBinding().mEditTextPan.setText(
                        data.response?.data?.pan
                    )
                    mViewModel.isValidateFeilds.set(true)

                }
            }
        }


        // A failed token request navigates to the loan dashboard before reporting the error.
        mViewModel.responseLiveDataCrmToken.observe(viewLifecycleOwner) {
            if (null == it) {
                return@observe
            }
            if (it is ResponseHandler.Loading) {
                mViewModel.showProgressBar(isShow = true)
            } else if (it is ResponseHandler.OnFailed) {
                mViewModel.showProgressBar(isShow = false)
                findNavController().navigate(
                    CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
                )
                httpFailedHandler(
                    it.code,
                    it.message,
                    it.messageCode
                )
            } else if (it is ResponseHandler.OnSuccessResponse<*>) {
                mViewModel.showProgressBar(isShow = false)
                // On success the token is saved under userToken and passed to callLeadApi. A
                // missing token does nothing, and an exception from the cast or save sends the
                // user to the loan dashboard.
                try {
                    val response =
                        it.response as ResponseData<CrmUserTokenResponse>?
                    response?.data?.token?.let { token ->
                        MyPreference.setValueString(
                            "userToken", token
                        )
                        mViewModel.callLeadApi(
                            token
                        )
                    }

                } catch (ex: Exception) {
                    findNavController().navigate(
                        CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
                    )
                }
            }
        }

        mViewModel.responseLiveDataCrmSave.observe(
            viewLifecycleOwner,
            CibilInfoCrmLeadIdObserver<Any>(mViewModel, this@CibilInfoFragment)
        )

    }

    /**
     * matches() requires the whole string to be five capital letters, then four digits, then one
     * capital letter. ABCDE1234F passes, while ABCD1234F and ABCDE1234FG fail, and a null argument
     * throws at the !!.
     */
    fun isPanCardValid(panNumber: String?): Boolean {
        val panNumberPattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")
        val matcher: Matcher = panNumberPattern.matcher(panNumber!!)
        return matcher.matches()
    }

    /**
     * Closing here keeps the last tooltip from staying on screen after the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        if (tooltip != null) {
            tooltip?.let {
                it.close()
            }
        }
    }
}
