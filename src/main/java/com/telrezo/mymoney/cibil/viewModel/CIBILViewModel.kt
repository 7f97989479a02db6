/*
 * Runs a multi-step credit-report flow: each call method fills a request object held in a field,
 * using screen input and values read from MyPreference, then launches a repository call in
 * viewModelScope. Each call publishes its result through its own MutableLiveData, first as
 * ResponseHandler.Loading and then as the repository's result, so the screen can show progress
 * before the outcome arrives. Click handlers only fire SingleLiveEvents and leave navigation and
 * validation results to the observer. Request objects live across calls, so each call overwrites
 * the fields the previous one set. initCibilInfoViewModel must run before callFetchProfileApi, and
 * observers must attach to the LiveData instances it creates.
 */
package com.telrezo.mymoney.cibil.viewModel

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
import com.telrezo.mymoney.cibil.model.request.VerifyAuthAnswerCibilRequest
import com.telrezo.mymoney.cibil.model.response.AuthAnswer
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
import com.telrezo.mymoney.dashboard.model.request.UserTokenRequest
import com.telrezo.mymoney.dashboard.model.response.CrmLeadIdResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserInfoResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserTokenResponse
import com.telrezo.mymoney.dashboard.repository.DashboardRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.repository.OTPRepository
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import com.telrezo.mymoney.utils.Validation
import kotlinx.coroutines.launch

class CIBILViewModel : ViewModelBase() {

    //MyMoney api call repo
    var repo: CibilRepository = CibilRepository(ApiClient.apiInterface)
    /**
     * Used only by callFetchProfileApi for the user-info lookup; every other call goes through
     * repo or dashboardRepo.
     */
    var otPRepo: OTPRepository = OTPRepository(ApiClient.apiInterface)
    /**
     * Fired by onBackClick; goToDash below is fired by goToDashboardClick. Neither carries data:
     * call() is only a signal.
     */
    var backClick = SingleLiveEvent<Boolean>()
    var goToDash = SingleLiveEvent<Boolean>()


    /**
     * One instance is reused for every callInitializeCibil call. Its body is nullable, so if body
     * is null every ?. write is skipped and the request is sent unfilled.
     */
    var initializeCIBILRequest: InitializeCIBILRequest = InitializeCIBILRequest()
    /**
     * Filled and sent by callAuthQuestionsApi.
     */
    var requestAuthQuestionCibilRequest: RequestAuthQuestionCibilRequest = RequestAuthQuestionCibilRequest()



    /**
     * Shared by callVerifyOtpApi, callResendOtpApi, callSendAlternateMobileNoApi and
     * callMoreDetailsApi. All four write the same five body fields and call the same repository
     * method; they differ only in which LiveData gets the result. A second call overwrites the
     * previous call's values.
     */
    var verifyAuthAnswerCibilRequest: VerifyAuthAnswerCibilRequest =
        VerifyAuthAnswerCibilRequest()

    /**
     * Filled by callGetCreditDetails with the prospect number, reference number and stripped
     * mobile.
     */
    var getCreditDetailsRequest: GetCreditDetailsRequest = GetCreditDetailsRequest()

    /**
     * Shared by both merchant-login calls, which set identical head and body values. Its head and
     * body are accessed without null checks.
     */
    var merchantLoginRequest: MerchantLoginRequest = MerchantLoginRequest()

    /**
     * head and body are written without null checks; only applicant is treated as nullable.
     */
    var ccmSmartMatchRequest: CCMSmartMatchRequest = CCMSmartMatchRequest()

    //***********Upload Pan Details *****************
    var updateProfileRequest = UpdateProfileV1Request()

    /**
     * Fired by btnContinueClick.
     */
    var btnContinue = SingleLiveEvent<Boolean>()
    var isValidateFeilds = ObservableField(true)
    /**
     * Receives Loading and then the result of callUpdateProfileApi.
     */
    var responseLiveDataUpdateProfile =
        MutableLiveData<ResponseHandler<ResponseData<CibilResponse>>>()

    var responseLiveDataInitializeCibil =
        MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()

    var responseLiveDataAuthQuestionCibil =
        MutableLiveData<ResponseHandler<ResponseData<AuthQuestionsResponse>>>()

    var responseLiveDataCreditDetails =
        MutableLiveData<ResponseHandler<ResponseData<GetCreditDetailsResponse>>>()

    var responseLiveDataMerchantLogin =
        MutableLiveData<ResponseHandler<ResponseData<MerchantLoginResponse>>>()
    var responseLiveDataD2CMerchantLogin =
        MutableLiveData<ResponseHandler<ResponseData<MerchantLoginResponse>>>()

    /**
     * Unlike the other result holders, its type allows a null value.
     */
    var responseLiveDataCCMSmartMatch =
        MutableLiveData<ResponseHandler<ResponseData<CCMSmartMatchResponse>>?>()


    var responseLiveDataUserInfo =
        MutableLiveData<ResponseHandler<ResponseData<CrmUserInfoResponse>>>()
    /**
     * Stays null until initCibilInfoViewModel creates it, and callFetchProfileApi dereferences it
     * with !!.
     */
    var crmUserInfoRequest: CrmUserInfoRequest? = null

    /**
     * Starts null, so onDateEditTextClicked does nothing until something assigns an event here.
     */
    var onDateEditText: SingleLiveEvent<Boolean>? = null

    /**
     * onVerifyOtp and resendClick are fired by onVerifyOtpClick and onResendClick.
     */
    var onVerifyOtp = SingleLiveEvent<Boolean>()
    var resendClick = SingleLiveEvent<Boolean>()
    fun onVerifyOtpClick() {
        onVerifyOtp.call()
    }

    fun onResendClick() {
        resendClick.call()
    }
    var isVerifyOtp = ObservableField(false)
    var observableFieldOtp = ObservableField("")
    /**
     * Although callResendOtpApi and callVerifyOtpApi send the auth-answer request, both holders
     * carry InitializeCIBILResponse.
     */
    var responseLiveDataResendOtp =
        MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()
    var responseLiveDataVerifyOtp =
        MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()


    //************Lead Api Call ***************************************
    var dashboardRepo: DashboardRepository = DashboardRepository(ApiClient.apiInterface)
    /**
     * Receives the result of callUserTokenApi. initCibilInfoViewModel does not reset it, so a
     * stale value survives re-initialisation.
     */
    var responseLiveDataCrmToken =
        MutableLiveData<ResponseHandler<ResponseData<CrmUserTokenResponse>>>()
    /**
     * Receives the result of callLeadApi and is also left untouched by initCibilInfoViewModel.
     */
    var responseLiveDataCrmSave =
        MutableLiveData<ResponseHandler<ResponseData<CrmLeadIdResponse>>>()
    /**
     * These four are declared nullable but start with instances; the launches below rely on that
     * through !!.
     */
    var crmTokenRequest: CrmUserTokenRequest? = CrmUserTokenRequest()
    var crmSaveRequest: CrmSaveRequest? = CrmSaveRequest()
    var parameters: Parameters? = Parameters()
    var userTokenRequest: UserTokenRequest? = UserTokenRequest()

    var onEditNumber = SingleLiveEvent<Boolean>()

    /**
     * Input checked by btnContinueAlternateOtpClick before btnContinueAlternateOtp fires.
     */
    var alternateMobile = ObservableField("")
    var btnContinueAlternateOtp = SingleLiveEvent<Boolean>()
    var isValidMobileNumber = ObservableField(false)
    var responseLiveDataAlternateMobileNo =
        MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()

    var responseLiveDataCallAuthQuestionsApiAlternateOtp =
        MutableLiveData<ResponseHandler<ResponseData<AuthQuestionsResponse>>>()


    var btnContinueMoreDetails = SingleLiveEvent<Boolean>()
    /**
     * Set by callMoreDetailsApi. It is not recreated in initCibilInfoViewModel, unlike most other
     * result holders.
     */
    var responseLiveDataMoreDetalis =
        MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()


    //***************Call Auth Question Cibil****************
    fun callAuthQuestionsApi(referenceNumber: Long, mobile: String) {
        // The mobile goes through Utils.getMobileNoWithOutCode here. A missing customerId
        // preference sends an empty prospect number.
        requestAuthQuestionCibilRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        requestAuthQuestionCibilRequest.body?.referenceNumber = referenceNumber
        requestAuthQuestionCibilRequest.body?.prospectNo =
            MyPreference.getValueString("customerId", "")
        // Loading is set before the suspend call, so observers see it first and the final value
        // replaces it.
        viewModelScope.launch(coroutineContext) {
            responseLiveDataAuthQuestionCibil.value = ResponseHandler.Loading
            responseLiveDataAuthQuestionCibil.value =
                repo.requestAuthQuestionCibil(requestAuthQuestionCibilRequest)
        }
    }

    //***************Fetch User Profile****************
    fun callFetchProfileApi(mobile: String) {
        // Unlike the other calls, this one fills its request inside the coroutine. The request
        // code is regenerated on every call.
        viewModelScope.launch(coroutineContext) {
            crmUserInfoRequest?.body?.mobileNo = Utils.getMobileNoWithOutCode(mobile)
            crmUserInfoRequest?.head?.requestCode = Utils.getRequestCode()
            responseLiveDataUserInfo.value = ResponseHandler.Loading
            // Throws if initCibilInfoViewModel has not run yet, because crmUserInfoRequest is
            // still null.
            responseLiveDataUserInfo.value = otPRepo.callUserInfoApi(crmUserInfoRequest!!)
        }
    }


    /**
     * Sends the user's details to start a credit check. mkrid and mobileNo both receive the same
     * stripped mobile.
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
        // The PAN is the only identifier. A new one-element list replaces the old one each time,
        // so repeated calls never accumulate identifiers.
        val identificationNumber = InitializeCIBILBodyNew.Identifiers()
        identificationNumber.identifierId = panNo
        val identificationNumberList: ArrayList<InitializeCIBILBodyNew.Identifiers> = arrayListOf()
        identificationNumberList.add(identificationNumber)
        initializeCIBILRequest.body?.identificationNumberList = identificationNumberList
        initializeCIBILRequest.body?.dob = dob
        initializeCIBILRequest.body?.mobileNo = Utils.getMobileNoWithOutCode(mobile)
        initializeCIBILRequest.body?.emailId = email
        initializeCIBILRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        viewModelScope.launch(coroutineContext) {
            responseLiveDataInitializeCibil.value = ResponseHandler.Loading
            responseLiveDataInitializeCibil.value =
                repo.initializeCibil(initializeCIBILRequest)
        }
    }

    /**
     * Fetches credit details for the given reference number, tagged with the stored customerId and
     * the stripped mobile.
     */
    fun callGetCreditDetails(mobile: String, referenceNumber: Long) {
        getCreditDetailsRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        getCreditDetailsRequest.body?.referenceNumber = referenceNumber
        getCreditDetailsRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        viewModelScope.launch(coroutineContext) {
            responseLiveDataCreditDetails.value = ResponseHandler.Loading
            responseLiveDataCreditDetails.value =
                repo.getCreditDetails(getCreditDetailsRequest)
        }
    }


    /**
     * Replaces most result LiveData with fresh, empty instances, so values from an earlier run are
     * dropped. Observers attached to the old instances stop receiving updates. D2C merchant login,
     * CRM token, CRM save and more-details holders are kept, and the request objects keep their
     * previous field values.
     */
    fun initCibilInfoViewModel() {
        responseLiveDataInitializeCibil =
            MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()
        responseLiveDataAuthQuestionCibil =
            MutableLiveData<ResponseHandler<ResponseData<AuthQuestionsResponse>>>()
        responseLiveDataResendOtp =
            MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()
        responseLiveDataVerifyOtp =
            MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()
        responseLiveDataCreditDetails =
            MutableLiveData<ResponseHandler<ResponseData<GetCreditDetailsResponse>>>()
        responseLiveDataAlternateMobileNo =
            MutableLiveData<ResponseHandler<ResponseData<InitializeCIBILResponse>>>()
        responseLiveDataCallAuthQuestionsApiAlternateOtp =
            MutableLiveData<ResponseHandler<ResponseData<AuthQuestionsResponse>>>()
        responseLiveDataMerchantLogin =
            MutableLiveData<ResponseHandler<ResponseData<MerchantLoginResponse>>>()
        responseLiveDataCCMSmartMatch =
            MutableLiveData<ResponseHandler<ResponseData<CCMSmartMatchResponse>>?>()
        crmUserInfoRequest = CrmUserInfoRequest()
        responseLiveDataUserInfo =
            MutableLiveData<ResponseHandler<ResponseData<CrmUserInfoResponse>>>()
        responseLiveDataUpdateProfile =
            MutableLiveData<ResponseHandler<ResponseData<CibilResponse>>>()
    }

    fun onDateEditTextClicked() {
        // Safe call: a click is ignored while onDateEditText is null.
        onDateEditText?.call()
    }

    fun onEditNumberClick() {
        onEditNumber.call()
    }

    fun onBackClick() {
        backClick.call()
    }

    fun showProgress(display: Boolean) {
        // progressBarDisplay comes from ViewModelBase; this only forwards the flag.
        progressBarDisplay.value = display
    }


    fun btnContinueClick() {
        btnContinue.call()
    }

    fun btnContinueAlternateOtpClick() {
        // The empty check runs first, so an empty field shows the "enter mobile" message rather
        // than the "invalid mobile" one. The event fires only when both checks pass.
        if (TextUtils.isEmpty(alternateMobile.get().toString())) {
            showSnackbarMessage(R.string.login_mobile_validation)
        } else if (!Validation.isValidMobileNumber(alternateMobile.get().toString())) {
            showSnackbarMessage(R.string.login_valid_mobile_validation)
        } else {
            btnContinueAlternateOtp.call()
        }
    }

    //Lead Api Call
    fun callLeadApi(token: String?) {
        // An absent referral_code preference becomes an empty lead owner.
        val ref_code = MyPreference.getValueString("referral_code", "")
        // Every branch below assigns both names, so the lateinit values are always set before use.
        lateinit var fName: String
        lateinit var lName: String
        // First and last name are the first two words of the stored full name
        if (!TextUtils.isEmpty(MyPreference.getValueString("fullName", ""))) {
            // The trimmed full name is split on single spaces. "A B C" gives fName "A" and lName
            // "B", and the third word is dropped. "A  B", with two spaces, splits to ["A", "",
            // "B"], so lName is empty.
            val spl =
                MyPreference.getValueString("fullName", "")?.trim()?.split(" ")
            if (spl?.size!! > 1) {
                fName = spl[0]
                lName = spl[1]
            } else {
                // A one-word name gives an empty last name.
                fName = spl[0]
                lName = ""
            }
        } else {
            lName = ""
            fName = ""
        }
        parameters?.firstName = fName
        parameters?.lastName = lName
        // Strips "+91" wherever it appears and then trims, for example " +91 123 " becomes "123".
        // Other calls use Utils.getMobileNoWithOutCode instead.
        parameters?.mobile =
            MyPreference.getValueString("mobileNo", "")?.replace("+91", "")?.trim()
        // The product, source and status are fixed for every lead this screen creates.
        parameters?.leadProduct = "SME"
        parameters?.leadSource = "MyMoney"
        parameters?.leadStatus = "Fresh Lead"
        parameters?.leadOwner = ref_code
        // The token is passed through unchanged and may be null.
        crmSaveRequest?.token = token
        crmSaveRequest?.objectName = "Lead"
        crmSaveRequest?.parameters = parameters

        viewModelScope.launch(coroutineContext) {
            responseLiveDataCrmSave.value = ResponseHandler.Loading
            responseLiveDataCrmSave.value = dashboardRepo.callCrmSaveApi(crmSaveRequest!!)
        }
    }

    //user token Api Call
    fun callUserTokenApi() {
        // userID is set to a fixed literal before every token request.
        crmTokenRequest?.userID = "YOUR_CRM_USER_ID"
        viewModelScope.launch(coroutineContext) {
            responseLiveDataCrmToken.value = ResponseHandler.Loading
            responseLiveDataCrmToken.value = dashboardRepo.callCrmTokenApi(crmTokenRequest!!)
        }
    }


    /**
     * Sends the user's answers to the auth questions for the given reference number and challenge
     * GUID. The outcome is published to responseLiveDataVerifyOtp.
     */
    fun callVerifyOtpApi(
        mobile: String,
        referenceNumber: Long,
        challengeConfigGUID: String,
        authAnswer: ArrayList<AuthAnswer>
    ) {
        verifyAuthAnswerCibilRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        verifyAuthAnswerCibilRequest.body?.referenceNumber = referenceNumber
        verifyAuthAnswerCibilRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        verifyAuthAnswerCibilRequest.body?.challengeConfigGUID = challengeConfigGUID
        verifyAuthAnswerCibilRequest.body?.authAnswers = authAnswer
        viewModelScope.launch(coroutineContext) {
            responseLiveDataVerifyOtp.value = ResponseHandler.Loading
            responseLiveDataVerifyOtp.value =
                repo.verifyAuthAnswerCibil(verifyAuthAnswerCibilRequest)
        }
    }


    /**
     * Same request and repository call as callVerifyOtpApi, but the result goes to
     * responseLiveDataResendOtp. Note that referenceNumber comes first in this parameter list.
     */
    fun callResendOtpApi(
        referenceNumber: Long,
        mobile: String,
        challengeConfigGUID: String,
        authAnswer: ArrayList<AuthAnswer>
    ) {
        verifyAuthAnswerCibilRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        verifyAuthAnswerCibilRequest.body?.referenceNumber = referenceNumber
        verifyAuthAnswerCibilRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        verifyAuthAnswerCibilRequest.body?.challengeConfigGUID = challengeConfigGUID
        verifyAuthAnswerCibilRequest.body?.authAnswers = authAnswer
        viewModelScope.launch(coroutineContext) {
            responseLiveDataResendOtp.value = ResponseHandler.Loading
            responseLiveDataResendOtp.value =
                repo.verifyAuthAnswerCibil(verifyAuthAnswerCibilRequest)
        }
    }

    /**
     * Same request and repository call again; the screen can tell this outcome apart only because
     * it lands in responseLiveDataAlternateMobileNo.
     */
    fun callSendAlternateMobileNoApi(
        referenceNumber: Long,
        mobile: String,
        challengeConfigGUID: String,
        authAnswer: ArrayList<AuthAnswer>
    ) {
        verifyAuthAnswerCibilRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        verifyAuthAnswerCibilRequest.body?.referenceNumber = referenceNumber
        verifyAuthAnswerCibilRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        verifyAuthAnswerCibilRequest.body?.challengeConfigGUID = challengeConfigGUID
        verifyAuthAnswerCibilRequest.body?.authAnswers = authAnswer
        viewModelScope.launch(coroutineContext) {
            responseLiveDataAlternateMobileNo.value = ResponseHandler.Loading
            responseLiveDataAlternateMobileNo.value =
                repo.verifyAuthAnswerCibil(verifyAuthAnswerCibilRequest)
        }
    }


    fun onBtnContinueClick() {
        btnContinueMoreDetails.call()
    }

    /**
     * A fourth use of verifyAuthAnswerCibil, with the result published to
     * responseLiveDataMoreDetalis.
     */
    fun callMoreDetailsApi(
        mobile: String,
        referenceNumber: Long,
        challengeConfigGUID: String,
        authAnswer: ArrayList<AuthAnswer>
    ) {
        verifyAuthAnswerCibilRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        verifyAuthAnswerCibilRequest.body?.referenceNumber = referenceNumber
        verifyAuthAnswerCibilRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        verifyAuthAnswerCibilRequest.body?.challengeConfigGUID = challengeConfigGUID
        verifyAuthAnswerCibilRequest.body?.authAnswers = authAnswer
        viewModelScope.launch(coroutineContext) {
            responseLiveDataMoreDetalis.value = ResponseHandler.Loading
            responseLiveDataMoreDetalis.value =
                repo.verifyAuthAnswerCibil(verifyAuthAnswerCibilRequest)
        }
    }


    /**
     * The head code and app names are fixed. callGetD2CMerchantLogin writes the same values but
     * calls a different repository method.
     */
    fun callGetMerchantLogin() {
        merchantLoginRequest.head.code = "AURQML01"
        merchantLoginRequest.head.appName = "MyMoney"
        merchantLoginRequest.body.applicationName = "MyMoney"
        viewModelScope.launch(coroutineContext) {
            responseLiveDataMerchantLogin.value = ResponseHandler.Loading
            responseLiveDataMerchantLogin.value = repo.getMerchantLogin(merchantLoginRequest)
        }
    }

    /**
     * Writes into the same merchantLoginRequest as callGetMerchantLogin and publishes to its own
     * LiveData.
     */
    fun callGetD2CMerchantLogin() {
        merchantLoginRequest.head.code = "AURQML01"
        merchantLoginRequest.head.appName = "MyMoney"
        merchantLoginRequest.body.applicationName = "MyMoney"
        viewModelScope.launch(coroutineContext) {
            responseLiveDataD2CMerchantLogin.value = ResponseHandler.Loading
            responseLiveDataD2CMerchantLogin.value =
                repo.getD2CMerchantLogin(merchantLoginRequest)
        }
    }


    fun goToDashboardClick() {
        goToDash.call()
    }

    //Update Profile
    fun callUpdateProfileApi(
        name: String,
        mobile: String,
        email: String,
        dob: String,
        pan: String,
    ) {
        // A fresh request code is generated per call. The !! throws if Utils.getRequestCode
        // returns null.
        updateProfileRequest.head?.requestCode = Utils.getRequestCode()?.trim()!!
        updateProfileRequest.body?.name = name
        updateProfileRequest.body?.mobileNo = Utils.getMobileNoWithOutCode(mobile)
        updateProfileRequest.body?.email = email
        updateProfileRequest.body?.DOB = dob
        updateProfileRequest.body?.PAN = pan
        viewModelScope.launch(coroutineContext) {
            responseLiveDataUpdateProfile.value = ResponseHandler.Loading
            responseLiveDataUpdateProfile.value =
                repo.callUpdateProfileV1Api(updateProfileRequest)
        }
    }


    //***************Check CCM Smart Match****************
    fun callGetCCMSmartMatch(mobile: String, firstName: String, surname: String) {
        // Head code, app name, prospect number and requester are fixed literals for every call.
        ccmSmartMatchRequest.head.code = "EXRQCSM01" //Static
        ccmSmartMatchRequest.head.appName = "MyMoney" //Static
        ccmSmartMatchRequest.body.prospectNumber = "123" //Static
        ccmSmartMatchRequest.body.requestedBy = "test" //Static
        // applicant is nullable. If it is null, the name and mobile writes are skipped and the
        // request goes out without them. The mobile is sent as given, not stripped of its country
        // code.
        val applicant = ccmSmartMatchRequest.body.applicant
        applicant?.surname = surname
        applicant?.firstName = firstName
        applicant?.mobilePhone = mobile
        viewModelScope.launch(coroutineContext) {
            responseLiveDataCCMSmartMatch.value = ResponseHandler.Loading
            responseLiveDataCCMSmartMatch.value =
                repo.getCCMSmartMatch(ccmSmartMatchRequest)
        }
    }


}
