/*
 * Runs the dashboard screen. It turns button taps into one-shot events and sends network calls
 * through DashboardRepository, putting each result in its own LiveData. initObserver must run
 * first, because it creates the event holders and most of the reusable request objects that the
 * tap handlers and several API calls read. Each API method fills a request from its arguments and
 * from values stored in MyPreference. It then launches a coroutine that sets the matching LiveData
 * to the repository's result, usually after setting ResponseHandler.Loading. Request objects are
 * fields kept across calls, so a later call overwrites the values an earlier one set.
 */
package com.telrezo.mymoney.dashboard.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.cibil.model.request.CCMSmartMatchRequest
import com.telrezo.mymoney.cibil.model.request.MerchantLoginRequest
import com.telrezo.mymoney.cibil.model.response.CCMSmartMatchResponse
import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.customcontrol.SingleLiveEvent
import com.telrezo.mymoney.dashboard.model.DynamicDashParser
import com.telrezo.mymoney.dashboard.model.request.CrmSaveRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserInfoRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserTokenRequest
import com.telrezo.mymoney.dashboard.model.request.NewsRequestModel
import com.telrezo.mymoney.dashboard.model.request.Parameters
import com.telrezo.mymoney.dashboard.model.request.UserTokenRequest
import com.telrezo.mymoney.dashboard.model.response.BBPSUrlResponse
import com.telrezo.mymoney.dashboard.model.response.CrmLeadIdResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserInfoResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserTokenResponse
import com.telrezo.mymoney.dashboard.model.response.NewsResponseModel
import com.telrezo.mymoney.dashboard.model.response.PelravexUserTokenResponse
import com.telrezo.mymoney.dashboard.repository.DashboardRepository
import com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsRequestNew
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsRequest
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class DashboardViewModel : ViewModelBase() {

    /**
     * Each event holder stays null until initObserver assigns it. The click methods reach them
     * through ?.run, so a tap before that fires nothing instead of throwing.
     */
    var drawerBtnClick: SingleLiveEvent<Boolean>? = null
    var homeClick: SingleLiveEvent<Boolean>? = null
    var landingClick: SingleLiveEvent<Boolean>? = null
    var analyseButtonClick: SingleLiveEvent<Boolean>? = null
    var trackBtnClick: SingleLiveEvent<Boolean>? = null
    var userBtnClick: SingleLiveEvent<Boolean>? = null
    var applyNowBtnClick: SingleLiveEvent<Boolean>? = null
    var onUploadStatement: SingleLiveEvent<Boolean>? = null
    var onLiabilities: SingleLiveEvent<Boolean>? = null
    var onCheckCibilScore: SingleLiveEvent<Boolean>? = null
    var onSipCalculator: SingleLiveEvent<Boolean>? = null
    var onFundScreener: SingleLiveEvent<Boolean>? = null
    var onCompareFund: SingleLiveEvent<Boolean>? = null
    var onNewViewAll: SingleLiveEvent<Boolean>? = null
    var onOpenVirtualCard: SingleLiveEvent<Boolean>? = null
    var businessApplyNowBtnClick: SingleLiveEvent<Boolean>? = null
    var onCheckExperianScore: SingleLiveEvent<Boolean>? = null
    var onGoogleSignIn: SingleLiveEvent<Boolean>? = null
    var onUploadStatementAnalysis: SingleLiveEvent<Boolean>? = null
    var onVisitFaq: SingleLiveEvent<Boolean>? = null

    /**
     * isLoanDashItemVisible reads this value and hides every item while it is still unset.
     */
    var dashParse = MutableLiveData<DynamicDashParser>()

    var repo = DashboardRepository(ApiClient.getApiInterface())
    /**
     * Each response LiveData below gets its result from one call method in this class. All of them
     * except the news one are set to Loading first.
     */
    var responseLiveDataCrmToken = MutableLiveData<ResponseHandler<ResponseData<CrmUserTokenResponse>>>()
    var responseLiveDataCrmSave = MutableLiveData<ResponseHandler<ResponseData<CrmLeadIdResponse>>>()
    var responseLiveDataUserToken = MutableLiveData<ResponseHandler<ResponseData<PelravexUserTokenResponse>>>()
    var responseLiveDataUserInfo = MutableLiveData<ResponseHandler<ResponseData<CrmUserInfoResponse>>>()
    var responseLiveDatagetCibilDetailsNew = MutableLiveData<ResponseHandler<ResponseData<GetCibilDetailsResponseNew>>>()
    var responseLiveDataMerchantLogin = MutableLiveData<ResponseHandler<ResponseData<MerchantLoginResponse>>>()
    var responseLiveDataD2CMerchantLogin = MutableLiveData<ResponseHandler<ResponseData<MerchantLoginResponse>>>()
    var responseLiveDataCCMSmartMatch = MutableLiveData<ResponseHandler<ResponseData<CCMSmartMatchResponse>>>()
    /**
     * Unlike its neighbours, the BBPS result is not wrapped in ResponseData.
     */
    var responseLiveDataBBPSUrl = MutableLiveData<ResponseHandler<BBPSUrlResponse>>()
    var responseLiveDataNews = MutableLiveData<ResponseHandler<ResponseData<NewsResponseModel>>>()
    /**
     * These five requests are null until initObserver runs. The methods that use them set fields
     * through ?., which is skipped while the request is null, and then pass the request with !!,
     * which throws inside the coroutine if initObserver has not run.
     */
    var crmTokenRequest: CrmUserTokenRequest? = null
    var crmSaveRequest: CrmSaveRequest? = null
    var parameters: Parameters? = null
    var crmUserInfoRequest: CrmUserInfoRequest? = null
    var userTokenRequest: UserTokenRequest? = null

    /**
     * These requests are created eagerly, so the methods that use them do not depend on
     * initObserver. The same instances are mutated again on every call.
     */
    var getCibilDetailsRequest = GetCibilDetailsRequest()
    var getCibilDetailsRequestNew = GetCibilDetailsRequestNew()
    var merchantLoginRequest = MerchantLoginRequest()
    var ccmSmartMatchRequest = CCMSmartMatchRequest()

    var liabilities = MutableLiveData<String>()
    var cibilScore = MutableLiveData<String>()
    var cibilScoreType = MutableLiveData<String>()

    fun analyseButtonClick() {
        analyseButtonClick?.run { call() }
    }

    /**
     * The stored mobile number loses a "+91" and any surrounding spaces, so "+91 9000000000"
     * becomes "9000000000". The lead ID and product come from the arguments, and the partner code
     * comes from preferences.
     */
    fun callPelravexUserTokenApi(leadID: String, loanType: String) {
        userTokenRequest?.body?.mobileNumber =
            MyPreference.getValueString(
                "mobileNo",
                ""
            )?.replace("+91", "")?.trim()
        userTokenRequest?.body?.leadID = leadID
        userTokenRequest?.body?.product = loanType
        userTokenRequest?.body?.partnerCode =
            MyPreference.getValueString(
                "partner_code",
                ""
            )
        // With no stored referral code the app name is plain "MyMoney". A code "R7" gives
        // "MyMoney-R7".
        if (MyPreference.getValueString("referral_code", "").isNullOrEmpty()) {
            userTokenRequest?.head?.appName = "MyMoney"
        } else {
            userTokenRequest?.head?.appName =
                "MyMoney" + "-" + MyPreference.getValueString(
                    "referral_code",
                    ""
                )
        }
        // Loading is set before the suspending repository call, so observers see a pending state
        // until the result replaces it.
        viewModelScope.launch(coroutineContext) {
            responseLiveDataUserToken.value = ResponseHandler.Loading
            responseLiveDataUserToken.value =
                repo.callUserTokenApi(userTokenRequest!!)
        }
    }

    fun callGetBBPSUrl(mobile: String) {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataBBPSUrl.value = ResponseHandler.Loading
            responseLiveDataBBPSUrl.value = repo.getBBPSUrl(mobile)
        }
    }

    /**
     * Only the caller's name and mobile change between calls; the head code and the other body
     * fields are fixed values set every time.
     */
    fun callGetCCMSmartMatch(mobile: String, firstName: String, surname: String) {
        ccmSmartMatchRequest.head.code = "EXRQCSM01"
        ccmSmartMatchRequest.head.appName = "MyMoney"
        ccmSmartMatchRequest.body.prospectNumber = "123"
        ccmSmartMatchRequest.body.requestedBy="test"
        // applicant is nullable, so these three fields are written only when the request already
        // holds an applicant.
        ccmSmartMatchRequest.body.applicant?.surname = surname
        ccmSmartMatchRequest.body.applicant?.firstName = firstName
        ccmSmartMatchRequest.body.applicant?.mobilePhone = mobile
        viewModelScope.launch(coroutineContext) {
            responseLiveDataCCMSmartMatch.value = ResponseHandler.Loading
            responseLiveDataCCMSmartMatch.value = repo.getCCMSmartMatch(ccmSmartMatchRequest)
        }
    }

    /**
     * Uses the same setup and the same shared merchantLoginRequest as callGetMerchantLogin. Only
     * the repository endpoint and the LiveData that receives the result differ.
     */
    fun callGetD2CMerchantLogin() {
        merchantLoginRequest.head.code = "AURQML01"
        merchantLoginRequest.head.appName = "MyMoney"
        merchantLoginRequest.body.applicationName = "MyMoney"
        viewModelScope.launch(coroutineContext) {
            responseLiveDataD2CMerchantLogin.value = ResponseHandler.Loading
            responseLiveDataD2CMerchantLogin.value = repo.getD2CMerchantLogin(merchantLoginRequest)
        }
    }

    fun callGetMerchantLogin() {
        merchantLoginRequest.head.code = "AURQML01"
        merchantLoginRequest.head.appName = "MyMoney"
        merchantLoginRequest.body.applicationName = "MyMoney"
        viewModelScope.launch(coroutineContext) {
            responseLiveDataMerchantLogin.value = ResponseHandler.Loading
            responseLiveDataMerchantLogin.value = repo.getMerchantLogin(merchantLoginRequest)
        }
    }

    fun callLeadApi(token: String?) {
        var fName = ""
        var lName = ""
        val leadOwner = MyPreference.getValueString(
            "referral_code",
            ""
        )
        // The stored full name is trimmed and split on single spaces. "A B C" gives first "A" and
        // last "B", with the rest dropped. A one-word "A" fills both names with "A". An empty or
        // absent name leaves both as "".
        if (!TextUtils.isEmpty(MyPreference.getValueString("fullName", ""))) {
            val currentName = MyPreference.getValueString("fullName", "")
            val name = currentName?.trim()?.split(" ")
            if (name?.size!! > 1) {
                fName = name[0]
                lName = name[1]
            } else {
                fName = name[0]
                lName = name[0]
            }
        }
        parameters?.firstName = fName
        parameters?.lastName = lName
        // The same "+91"-stripping as the user token call is applied to the stored mobile number.
        parameters?.mobile = MyPreference.getValueString("mobileNo", "")
            ?.replace("+91", "")?.trim()
        parameters?.leadProduct = "SME"
        parameters?.leadSource = "MyMoney"
        parameters?.leadStatus = "Fresh Lead"
        // The referral code is also the lead owner, and is an empty string when none is stored.
        parameters?.leadOwner = leadOwner
        // The caller supplies the token, and a null token is sent unchanged.
        crmSaveRequest?.token = token
        crmSaveRequest?.objectName = "Lead"
        crmSaveRequest?.parameters = parameters
        viewModelScope.launch(coroutineContext) {
            responseLiveDataCrmSave.value = ResponseHandler.Loading
            responseLiveDataCrmSave.value = repo.callCrmSaveApi(crmSaveRequest!!)
        }
    }

    fun callUserInfoApi(mobile: String) {
        // Unlike the other calls, the request is filled inside the coroutine just before sending.
        // Every call gets a new request code from Utils.getRequestCode.
        viewModelScope.launch(coroutineContext) {

            crmUserInfoRequest?.body?.mobileNo = Utils.getMobileNoWithOutCode(mobile)
            crmUserInfoRequest?.head?.requestCode = Utils.getRequestCode()
            responseLiveDataUserInfo.value = ResponseHandler.Loading
            responseLiveDataUserInfo.value =
                repo.callUserInfoApi(crmUserInfoRequest!!)
        }
    }

    fun callUserTokenApi() {
        // The user ID is the same fixed value on every call. Only crmTokenRequest's lifetime, set
        // by initObserver, matters to the caller.
        crmTokenRequest?.userID = "CRM_USER_ID_PLACEHOLDER"
        viewModelScope.launch(coroutineContext) {
            responseLiveDataCrmToken.value = ResponseHandler.Loading
            responseLiveDataCrmToken.value = repo.callCrmTokenApi(crmTokenRequest!!)
        }
    }

    /** The dashboard's news rows: the first three of the latest news. */
    fun getNews() {
        val request = NewsRequestModel().apply { newscat = "latestnews"; page = "1"; perpage = "3" }
        // No Loading state is set here, so observers of responseLiveDataNews only ever see the
        // final result.
        viewModelScope.launch(coroutineContext) {
            responseLiveDataNews.value = repo.getNews(request)
        }
    }

    fun getCibilDetailsNew(mobile: String) {
        getCibilDetailsRequestNew.body.makerId = Utils.getMobileNoWithOutCode(mobile)
        // A missing requestId is sent as "0", and a missing customerId as an empty string.
        getCibilDetailsRequestNew.body.referenceNumber = MyPreference.getValueLong("requestId", 0L).toString()
        getCibilDetailsRequestNew.body.prospectNo = MyPreference.getValueString("customerId", "") ?: ""
        viewModelScope.launch(coroutineContext) {
            responseLiveDatagetCibilDetailsNew.value = ResponseHandler.Loading
            responseLiveDatagetCibilDetailsNew.value = repo.callUserInfoApiNew(getCibilDetailsRequestNew)
        }
    }

    /**
     * This must run before any tap handler or any call using the nullable requests. Calling it
     * again replaces every event holder and request. Observers attached to the old holders then
     * stop getting events, and values set on the old requests are lost.
     */
    fun initObserver() {
        homeClick = SingleLiveEvent()
        landingClick = SingleLiveEvent()
        drawerBtnClick = SingleLiveEvent()
        userBtnClick = SingleLiveEvent()
        applyNowBtnClick = SingleLiveEvent()
        analyseButtonClick = SingleLiveEvent()
        trackBtnClick = SingleLiveEvent()
        crmTokenRequest = CrmUserTokenRequest()
        crmSaveRequest = CrmSaveRequest()
        parameters = Parameters()
        crmUserInfoRequest = CrmUserInfoRequest()
        userTokenRequest = UserTokenRequest()
        onUploadStatement = SingleLiveEvent()
        onLiabilities = SingleLiveEvent()
        onCheckCibilScore = SingleLiveEvent()
        onSipCalculator = SingleLiveEvent()
        onFundScreener = SingleLiveEvent()
        onCompareFund = SingleLiveEvent()
        onNewViewAll = SingleLiveEvent()
        onOpenVirtualCard = SingleLiveEvent()
        businessApplyNowBtnClick = SingleLiveEvent()
        onCheckExperianScore = SingleLiveEvent()
        onGoogleSignIn = SingleLiveEvent()
        onUploadStatementAnalysis = SingleLiveEvent()
        onVisitFaq = SingleLiveEvent()
    }

    // An item is shown only when the app version "2.2" reaches the item's version
    fun isLoanDashItemVisible(version: Double, isVisible: Boolean): Boolean {
        // A null value means the dashboard has not been parsed yet, so every item reports hidden.
        val currentItems: DynamicDashParser? = dashParse.getValue()
        if (currentItems == null) {
            return false
        }
        // An item with version 2.0 or exactly 2.2 returns isVisible unchanged. An item with
        // version 2.5 returns false whatever isVisible says.
        if (java.lang.Double.parseDouble("2.2") >= version) {
            return isVisible
        }
        return false
    }

    /**
     * Each click method from here on only fires its event holder, and does nothing while
     * initObserver has not created it.
     */
    fun onApplyNowBtnClick() {
        applyNowBtnClick?.run { call() }
    }

    fun onBusinessApplyNowBtnClick() {
        businessApplyNowBtnClick?.run { call() }
    }

    fun onCheckCibilScoreClick() {
        onCheckCibilScore?.run { call() }
    }

    fun onCheckExperianScoreClick() {
        onCheckExperianScore?.run { call() }
    }

    fun onCompareFundClick() {
        onCompareFund?.run { call() }
    }

    fun onDrawerBtnClick() {
        drawerBtnClick?.run { call() }
    }

    fun onFundScreenerClick() {
        onFundScreener?.run { call() }
    }

    fun onGoogleSignInClick() {
        onGoogleSignIn?.run { call() }
    }

    fun onHomeBtnClick() {
        homeClick?.run { call() }
    }

    fun onLandingBtnClick() {
        landingClick?.run { call() }
    }

    fun onLiabilitiesClick() {
        onLiabilities?.run { call() }
    }

    fun onNewViewAllClick() {
        onNewViewAll?.run { call() }
    }

    fun onOpenVirtualClick() {
        onOpenVirtualCard?.run { call() }
    }

    fun onSipCalculatorClick() {
        onSipCalculator?.run { call() }
    }

    fun onTrackBtnClick() {
        trackBtnClick?.run { call() }
    }

    fun onUploadStatementAnalysisClick() {
        onUploadStatementAnalysis?.run { call() }
    }

    fun onUploadStatementClick() {
        onUploadStatement?.run { call() }
    }

    fun onUserBtnClick() {
        userBtnClick?.run { call() }
    }

    /**
     * Like the other click methods, this stays a no-op until initObserver has run.
     */
    fun onVisitFaqClick() {
        onVisitFaq?.run { call() }
    }
}
