/*
 * Drives an OTP sign-in screen and the credit-bureau and CRM lead calls that can follow it. View
 * clicks reach the on…Click handlers, which validate input and call private or public request
 * builders. Each builder fills a mutable request object from observable fields, preferences and
 * arguments. It then launches a coroutine that posts Loading and then the repository's result to a
 * matching LiveData, which the view observes. initObserver must run before the OTP, registration,
 * profile and click methods, because it creates the request objects and click events they use.
 */
package com.telrezo.mymoney.otp.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.cibil.model.request.CCMSmartMatchRequest
import com.telrezo.mymoney.cibil.model.request.GetCreditDetailsRequest
import com.telrezo.mymoney.cibil.model.request.InitializeCIBILBodyNew
import com.telrezo.mymoney.cibil.model.request.InitializeCIBILRequest
import com.telrezo.mymoney.cibil.model.request.MerchantLoginRequest
import com.telrezo.mymoney.cibil.model.request.RequestAuthQuestionCibilRequest
import com.telrezo.mymoney.cibil.model.request.UpdateProfileV1Request
import com.telrezo.mymoney.cibil.model.response.AuthQuestionsResponse
import com.telrezo.mymoney.cibil.model.response.CCMSmartMatchResponse
import com.telrezo.mymoney.cibil.model.response.CibilResponse
import com.telrezo.mymoney.cibil.model.response.GetCreditDetailsResponse
import com.telrezo.mymoney.cibil.model.response.InitializeCIBILResponse
import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.cibil.repository.CibilRepository
import com.telrezo.mymoney.customcontrol.SingleLiveEvent
import com.telrezo.mymoney.dashboard.model.request.CrmSaveRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserInfoRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserTokenRequest
import com.telrezo.mymoney.dashboard.model.request.Parameters
import com.telrezo.mymoney.dashboard.model.response.CrmLeadIdResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserInfoResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserTokenResponse
import com.telrezo.mymoney.dashboard.repository.DashboardRepository
import com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsRequestNew
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.model.request.RegisterUserRequest
import com.telrezo.mymoney.otp.model.request.SendOtpRequest
import com.telrezo.mymoney.otp.model.request.VerifyOtpRequest
import com.telrezo.mymoney.otp.model.response.RegisterUserResponse
import com.telrezo.mymoney.otp.model.response.SendOtpResponse
import com.telrezo.mymoney.otp.model.response.VerifyOtpResponse
import com.telrezo.mymoney.otp.repository.OTPRepository
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import com.telrezo.mymoney.utils.Validation
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Each network method returns at once and reports only through its LiveData. Request objects are
 * reused across calls, so a later call overwrites the fields an earlier one set.
 */
class OtpViewModel: ViewModelBase() {

    var isValidMobileNumber= ObservableField(false)
    var isVerifyOtp= ObservableField(false)
    /**
     * Read at verify time through a string template, so a null value would be sent as the text
     * "null".
     */
    var observableFieldOtp= ObservableField("")
    /**
     * Not assigned in this class. callVerifyOtpApi converts it with toInt, so the empty default or
     * any non-numeric text throws NumberFormatException, and null leaves the body's referenceId
     * null.
     */
    var referenceId:String? = ""
    /**
     * Read by verify, register and resend-from-verify. callSendOtpApi declares a local of the same
     * name and never writes this field, and nothing else in this class sets it.
     */
    var mobileNo:String? = ""
    var referralCode= ObservableField("")
    /**
     * These four stay null until initObserver runs. Verify, register, send and profile dereference
     * them with !!, so calling those methods first throws NullPointerException.
     */
    var sendOtpRequest:SendOtpRequest?=null
    var verifyOtpRequest:VerifyOtpRequest?=null
    var verifiedOtpRequest:RegisterUserRequest?=null
    var crmUserInfoRequest:CrmUserInfoRequest?=null
    /**
     * Also created in initObserver. The click methods use ?.call(), so before that they silently
     * do nothing.
     */
    var termConditionClick: SingleLiveEvent<Boolean>? = null
    var getOtpClick: SingleLiveEvent<Boolean>?=null
    var verifyOtpClick: SingleLiveEvent<Boolean>?=null
    var continueClick: SingleLiveEvent<Boolean>?=null
    var backClick: SingleLiveEvent<Boolean>?=null
    var resendClick: SingleLiveEvent<Boolean>?=null



    lateinit var repo: OTPRepository
    lateinit var cibilRepo: CibilRepository
    lateinit var dashboardRepo: DashboardRepository


    /**
     * init assigns all four, so these lateinit fields are set before any method can read them.
     */
    lateinit var responseLiveDataSendOtp: MutableLiveData<ResponseHandler<ResponseData<SendOtpResponse>>>
    lateinit var responseLiveDataVerifyOtp: MutableLiveData<ResponseHandler<ResponseData<VerifyOtpResponse>>>
    lateinit var responseLiveDataRegisterUser: MutableLiveData<ResponseHandler<ResponseData<RegisterUserResponse>>>
    lateinit var responseLiveDataUserInfo: MutableLiveData<ResponseHandler<ResponseData<CrmUserInfoResponse>>>


    /**
     * Created once per view model and mutated in place by each call, never rebuilt.
     */
    var initializeCIBILRequest:InitializeCIBILRequest = InitializeCIBILRequest()
    var getCibilDetailsRequestNew:GetCibilDetailsRequestNew = GetCibilDetailsRequestNew()
    var getCreditDetailsRequest: GetCreditDetailsRequest = GetCreditDetailsRequest()
    var merchantLoginRequest: MerchantLoginRequest = MerchantLoginRequest()
    var ccmSmartMatchRequest: CCMSmartMatchRequest = CCMSmartMatchRequest()
    var requestAuthQuestionCibilRequest = RequestAuthQuestionCibilRequest()
    var updateProfileRequest =UpdateProfileV1Request()
    var crmTokenRequest=CrmUserTokenRequest()
    var crmSaveRequest: CrmSaveRequest = CrmSaveRequest()
    var parameters: Parameters = Parameters()
    /**
     * The plain and D2C merchant logins share merchantLoginRequest but post to separate LiveData,
     * so observers can tell which flow answered.
     */
    var responseLiveDataMerchantLogin: MutableLiveData<ResponseHandler<ResponseData<MerchantLoginResponse>>> = MutableLiveData()
    var responseLiveDatagetCibilDetailsNew: MutableLiveData<ResponseHandler<ResponseData<GetCibilDetailsResponseNew>>> = MutableLiveData()
    var responseLiveDataD2CMerchantLogin: MutableLiveData<ResponseHandler<ResponseData<MerchantLoginResponse>>> = MutableLiveData()
    var responseLiveDataCCMSmartMatch: MutableLiveData<ResponseHandler<ResponseData<CCMSmartMatchResponse>>> = MutableLiveData()
    var responseLiveDataUpdateProfile: MutableLiveData<ResponseHandler<ResponseData<CibilResponse>>> = MutableLiveData()
    var responseLiveDataInitializeCibil: MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>> =
        MutableLiveData()
    var responseLiveDataCreditDetails: MutableLiveData<ResponseHandler<ResponseData<GetCreditDetailsResponse>>> =
        MutableLiveData()
    var responseLiveDataAuthQuestionCibil: MutableLiveData<ResponseHandler<ResponseData<AuthQuestionsResponse>>> =
        MutableLiveData()
    var responseLiveDataCrmToken: MutableLiveData<ResponseHandler<ResponseData<CrmUserTokenResponse>>> =
        MutableLiveData()
    var responseLiveDataCrmSave: MutableLiveData<ResponseHandler<ResponseData<CrmLeadIdResponse>>> = MutableLiveData()

    init {
        repo = OTPRepository(ApiClient.getApiInterface())
        cibilRepo= CibilRepository(ApiClient.getApiInterface())
        dashboardRepo = DashboardRepository(ApiClient.getApiInterface())
        responseLiveDataSendOtp = MutableLiveData()
        responseLiveDataVerifyOtp = MutableLiveData()
        responseLiveDataRegisterUser = MutableLiveData()
        responseLiveDataUserInfo = MutableLiveData()
    }

    /**
     * Reached only from onContinueClick after every check passes. It stamps the current mobileNo
     * field and a fresh request code onto the request. If getRequestCode returns null, the !!
     * throws before any coroutine starts.
     */
    private fun callRegisterUserApi() {
        verifiedOtpRequest?.body?.mobileNo = mobileNo
        verifiedOtpRequest?.head?.requestCode = Utils.getRequestCode()?.trim()!!
        viewModelScope.launch(coroutineContext) {
            // Loading is posted first so observers can show progress. The repository result then
            // replaces it.
            responseLiveDataRegisterUser.value = ResponseHandler.Loading
            responseLiveDataRegisterUser.value = repo.callRegisterUserApi(verifiedOtpRequest!!)
        }
    }

    private fun callVerifyOtpApi() {
        verifyOtpRequest?.body?.oTP = "${observableFieldOtp.get()}"
        verifyOtpRequest?.body?.mobileNo = mobileNo
        // referenceId must hold digits here, or this conversion throws.
        verifyOtpRequest?.body?.referenceId = referenceId?.toInt()
        verifyOtpRequest?.head?.requestCode = Utils.getRequestCode()?.trim()!!
        viewModelScope.launch(coroutineContext) {
            responseLiveDataVerifyOtp.value = ResponseHandler.Loading
            responseLiveDataVerifyOtp.value = repo.callVerifyOtpApi(verifyOtpRequest!!)
        }
    }

    /**
     * Sends the number without its code as mkrid and the stored "customerId" preference as
     * prospectNo. This must precede a call such as callGetCreditDetails only if the bureau expects
     * it; nothing here enforces that order.
     */
    fun callAuthQuestionsApi(referenceNumber: Long, mobile: String) {
        requestAuthQuestionCibilRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        requestAuthQuestionCibilRequest.body?.referenceNumber = referenceNumber
        requestAuthQuestionCibilRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        viewModelScope.launch(coroutineContext) {
            responseLiveDataAuthQuestionCibil.value = ResponseHandler.Loading
            responseLiveDataAuthQuestionCibil.value = cibilRepo.requestAuthQuestionCibil(requestAuthQuestionCibilRequest)
        }
    }

    /**
     * Unlike the other builders, it fills the request inside the coroutine. A missing
     * crmUserInfoRequest therefore throws inside the coroutine, not at the call site. The request
     * code is not trimmed here.
     */
    fun callFetchProfileApi(mobile: String) {
        viewModelScope.launch(coroutineContext) {
            crmUserInfoRequest?.body?.mobileNo = Utils.getMobileNoWithOutCode(mobile)
            crmUserInfoRequest?.head?.requestCode = Utils.getRequestCode()
            responseLiveDataUserInfo.value = ResponseHandler.Loading
            responseLiveDataUserInfo.value = repo.callUserInfoApi(crmUserInfoRequest!!)
        }
    }

    /**
     * The header code and app name are fixed strings. The mobile argument is sent as given,
     * without the getMobileNoWithOutCode stripping the other bureau calls apply.
     */
    fun callGetCCMSmartMatch(mobile: String,firstName:String,surname:String) {
        ccmSmartMatchRequest.head?.code = "EXRQCSM01"
        ccmSmartMatchRequest.head?.appName = "MyMoney"

        ccmSmartMatchRequest.body?.prospectNumber = "123"
        ccmSmartMatchRequest.body?.requestedBy = "test"

        ccmSmartMatchRequest.body?.applicant?.surname = surname
        ccmSmartMatchRequest.body?.applicant?.firstName = firstName
        ccmSmartMatchRequest.body?.applicant?.mobilePhone = mobile

        viewModelScope.launch(coroutineContext) {
            responseLiveDataCCMSmartMatch.value = ResponseHandler.Loading
            responseLiveDataCCMSmartMatch.value = cibilRepo.getCCMSmartMatch(ccmSmartMatchRequest)
        }
    }

    /**
     * The reference number comes from the caller, whereas getCibilDetailsNew reads its own from
     * the "requestId" preference.
     */
    fun callGetCreditDetails(mobile: String, referenceNumber: Long) {
        getCreditDetailsRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        getCreditDetailsRequest.body?.referenceNumber = referenceNumber
        getCreditDetailsRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        viewModelScope.launch(coroutineContext) {
            responseLiveDataCreditDetails.value = ResponseHandler.Loading
            responseLiveDataCreditDetails.value = cibilRepo.getCreditDetails(getCreditDetailsRequest)
        }
    }

    /**
     * Builds exactly the same request as callGetMerchantLogin; only the repository method and
     * target LiveData differ.
     */
    fun callGetD2CMerchantLogin() {
        merchantLoginRequest.head?.code = "AURQML01"
        merchantLoginRequest.head?.appName = "MyMoney"

        merchantLoginRequest.body?.applicationName = "MyMoney"

        viewModelScope.launch(coroutineContext) {
            responseLiveDataD2CMerchantLogin.value = ResponseHandler.Loading
            responseLiveDataD2CMerchantLogin.value = cibilRepo.getD2CMerchantLogin(merchantLoginRequest)
        }
    }

    fun callGetMerchantLogin() {
        merchantLoginRequest.head?.code = "AURQML01"
        merchantLoginRequest.head?.appName = "MyMoney"

        merchantLoginRequest.body?.applicationName = "MyMoney"

        viewModelScope.launch(coroutineContext) {
            responseLiveDataMerchantLogin.value = ResponseHandler.Loading
            responseLiveDataMerchantLogin.value = cibilRepo.getMerchantLogin(merchantLoginRequest)
        }
    }

    /**
     * Copies the profile arguments into the shared request. The number without its code is used
     * for both mobileNo and mkrid.
     */
    fun callInitializeCibil(
        mobile: String,
        firstName: String,
        lastName: String,
        email: String,
        dob: String,
        panNo: String
    ) {

        initializeCIBILRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        initializeCIBILRequest.body?.firstName = firstName
        initializeCIBILRequest.body?.lastName = lastName

        // The identifier list is replaced on every call with a single entry holding the PAN, so no
        // earlier identifiers carry over.
        val panObj = InitializeCIBILBodyNew.Identifiers()
        panObj.identifierId = panNo
        val idList = arrayListOf<InitializeCIBILBodyNew.Identifiers>()
        idList.add(panObj)
        initializeCIBILRequest.body?.identificationNumberList = idList

        initializeCIBILRequest.body?.dob = dob
        initializeCIBILRequest.body?.mobileNo = Utils.getMobileNoWithOutCode(mobile)
        initializeCIBILRequest.body?.emailId = email
        initializeCIBILRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)

        viewModelScope.launch(coroutineContext) {
            responseLiveDataInitializeCibil.value = ResponseHandler.Loading
            responseLiveDataInitializeCibil.value = cibilRepo.initializeCibil(initializeCIBILRequest)
        }
    }



    /**
     * Builds a CRM lead from stored preferences. The caller-supplied token is stored on the
     * request unchanged.
     */
    fun callLeadApi(token:String?){
        var fName1=""
        var lName1=""
        var referredBy = MyPreference.getValueString("referral_code","")
        if(!TextUtils.isEmpty(MyPreference.getValueString("fullName",""))){
            val fName=MyPreference.getValueString("fullName","")
            // Splits on single spaces. "Ab Cd Ef" gives first "Ab" and last "Cd", and "Ef" is
            // dropped. "Ab" alone leaves the last name "". "Ab  Cd" with two spaces splits into
            // "Ab", "" and "Cd", so the last name is "". An empty fullName skips this and sends
            // both names as "".
            fName?.trim()?.split(" ")?.let{
                if(it.size>1){
                    fName1=it[0]
                    lName1=it[1]
                }else{
                    fName1=it[0]
                }
            }

        }
        parameters.firstName=fName1
        parameters.lastName =lName1
        // Reads the "mobileNo" preference, which callSendOtpApi writes with its prefix intact, and
        // strips "+91" and surrounding spaces.
        parameters.mobile = MyPreference.getValueString("mobileNo","")?.replace("+91","")?.trim()
        parameters.leadProduct = "SME"
        parameters.leadSource = "MyMoney"
        parameters.leadStatus = "Fresh Lead"
        // The stored referral code is sent as the lead owner and may be empty.
        parameters.leadOwner = referredBy

        crmSaveRequest.token = token
        crmSaveRequest.objectName = "Lead"
        crmSaveRequest.parameters = parameters

        viewModelScope.launch(coroutineContext) {
            responseLiveDataCrmSave.value = ResponseHandler.Loading
            responseLiveDataCrmSave.value = dashboardRepo.callCrmSaveApi(crmSaveRequest)
        }
    }

    /**
     * Saves the number to the "mobileNo" preference exactly as entered, then strips "+91" and
     * trims only in the request. For example, "+91 12345" is stored as is but sent as "12345". A
     * null request or number throws at the !!.
     */
    fun callSendOtpApi() {
        val mobileNo = sendOtpRequest?.body?.mobileNo
        MyPreference.setValueString("mobileNo",mobileNo!!)
        sendOtpRequest?.body?.mobileNo = sendOtpRequest?.body?.mobileNo?.replace("+91","")?.trim()
        sendOtpRequest?.head?.requestCode = Utils.getRequestCode()?.trim()!!
        viewModelScope.launch(coroutineContext) {
            responseLiveDataSendOtp.value = ResponseHandler.Loading
            responseLiveDataSendOtp.value = repo.callSendOtpApi(sendOtpRequest!!)
        }
    }

    /**
     * Resend path: it uses the mobileNo field instead and writes no preference, so it sends
     * whatever that field holds.
     */
    fun callSendOtpApiFromVerify() {
        sendOtpRequest?.body?.mobileNo = mobileNo
        sendOtpRequest?.head?.requestCode = Utils.getRequestCode()?.trim()!!
        viewModelScope.launch(coroutineContext) {
            responseLiveDataSendOtp.value = ResponseHandler.Loading
            responseLiveDataSendOtp.value = repo.callSendOtpApi(sendOtpRequest!!)
        }
    }

    /**
     * Fixed userID. The response is delivered only through responseLiveDataCrmToken; the token is
     * not stored for callLeadApi, so the caller must pass it there.
     */
    fun callUserTokenApi() {
        crmTokenRequest.userID = "YOUR_CRM_USER_ID"

        viewModelScope.launch(coroutineContext) {
            responseLiveDataCrmToken.value = ResponseHandler.Loading
            responseLiveDataCrmToken.value = dashboardRepo.callCrmTokenApi(crmTokenRequest)
        }
    }

    /**
     * body is accessed without safe calls, so this request type always carries a body. A missing
     * "requestId" preference yields the reference "0", and a null "customerId" is sent as "".
     */
    fun getCibilDetailsNew(mobile: String) {
        getCibilDetailsRequestNew.body.makerId = Utils.getMobileNoWithOutCode(mobile)
        getCibilDetailsRequestNew.body.referenceNumber = MyPreference.getValueLong("requestId",0).toString()
        getCibilDetailsRequestNew.body.prospectNo = MyPreference.getValueString("customerId", "") ?: ""
        viewModelScope.launch(coroutineContext) {
            responseLiveDatagetCibilDetailsNew.value = ResponseHandler.Loading
            responseLiveDatagetCibilDetailsNew.value = dashboardRepo.callUserInfoApiNew(getCibilDetailsRequestNew)
        }
    }

    fun onBackClick(){
        backClick?.call()
    }

    fun onContinueClick(){
        // Checks run in order and only the first failure shows a message. Both fields empty gives
        // the combined message, not two separate ones.
        if(TextUtils.isEmpty(verifiedOtpRequest?.body?.name) && TextUtils.isEmpty(verifiedOtpRequest?.body?.email)){
            showSnackbarMessage(R.string.otp_full_name_email_id_validation)
        }else if(TextUtils.isEmpty(verifiedOtpRequest?.body?.name)){
            showSnackbarMessage(R.string.otp_full_name_validation)
        }else if(TextUtils.isEmpty(verifiedOtpRequest?.body?.email)){
            showSnackbarMessage(R.string.otp_email_id_validation)
        }else if(!Validation.isEmailValid("${verifiedOtpRequest?.body?.email}")){
            showSnackbarMessage(R.string.otp_valid_email_id_validation)
        }else if(verifiedOtpRequest?.body?.name?.replace(".","")?.trim().isNullOrEmpty()){
            showSnackbarMessage(R.string.msg_name_must_contains_atleast_one_alphabet)
        }else if(Validation.isContainsSpecialChars(verifiedOtpRequest?.body?.name?.trim()!!)){
            showSnackbarMessage(R.string.msg_only_special_char_allowed)
        }else{
            // Dots are removed from the stored name before sending. For example, "A.B. Cd" becomes
            // "AB Cd".
            verifiedOtpRequest?.body?.name = verifiedOtpRequest?.body?.name?.replace(".","")?.trim()
            verifiedOtpRequest?.body?.email?.trim()
            callRegisterUserApi()

        }
    }
    fun onResendClick(){
        resendClick?.call()
    }

    fun onTermsConditionsClick(){
        termConditionClick?.call()
    }

    /**
     * No length or format check on the OTP happens before the request is sent.
     */
    fun onVerifyOtpClick(){
        callVerifyOtpApi()
    }

    /**
     * An empty or blank code counts as valid, since the referral is optional. "ab" fails the
     * length check. "abc" fails the pattern because it has no digit, while "ab1" passes. Codes
     * over 30 characters also fail the pattern, because matches() needs the whole string to fit.
     */
    fun isValidReferralCode(): Boolean {
        var isValid = false
        // at least one digit and one letter, 3 to 30 characters
        val pattern = "((?=.*\\d)(?=.*[a-zA-Z]).{3,30})"
        if(referralCode.get().isNullOrBlank())
            isValid = true
        else if((referralCode.get()!!.length)<3)
            showSnackbarMessage( R.string.login_valid_referral_length_validation)
        else if (!Pattern.compile(pattern).matcher(referralCode.get() ?:"").matches())
            showSnackbarMessage(R.string.login_valid_referral_alpha_numeruc_validation)
        else
            isValid = true
        return isValid
    }

    /**
     * Calling this again replaces every request and event. Fields already filled are lost, and
     * observers attached to the old events stop receiving calls.
     */
    fun initObserver() {
       sendOtpRequest = SendOtpRequest()
        verifyOtpRequest = VerifyOtpRequest()
        verifiedOtpRequest = RegisterUserRequest()
        termConditionClick= SingleLiveEvent()
        getOtpClick= SingleLiveEvent()
        verifyOtpClick= SingleLiveEvent()
        backClick= SingleLiveEvent()
        resendClick= SingleLiveEvent()
        continueClick= SingleLiveEvent()
        crmUserInfoRequest = CrmUserInfoRequest()
    }
}
