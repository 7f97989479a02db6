/*
 * Builds request objects for credit-report, CRM lead, token and merchant-login calls, mostly from
 * values kept in MyPreference, and runs each call in viewModelScope. Each call publishes Loading
 * and then the repository's result into its own LiveData. The request objects are long-lived
 * fields that each call changes in place and sends again. The nullable requests are created only
 * by init(). Beside the network calls the class holds screen state: the selected radio options,
 * the active and inactive account lists, the score data, and a mapping from score label to colour.
 */
package com.telrezo.mymoney.liabilities.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.cibil.model.request.GetCIBILReportRequest
import com.telrezo.mymoney.cibil.model.request.MerchantLoginRequest
import com.telrezo.mymoney.cibil.model.response.GetCibilReportResponse
import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.dashboard.model.request.CrmSaveRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserTokenRequest
import com.telrezo.mymoney.dashboard.model.request.Parameters
import com.telrezo.mymoney.dashboard.model.request.UserTokenRequest
import com.telrezo.mymoney.dashboard.model.response.CrmLeadIdResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserTokenResponse
import com.telrezo.mymoney.dashboard.model.response.PelravexUserTokenResponse
import com.telrezo.mymoney.dashboard.repository.DashboardRepository
import com.telrezo.mymoney.liabilities.model.request.FetchCardDetailsRequest
import com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsRequestNew
import com.telrezo.mymoney.liabilities.model.request.GetCreditCardUtilizationRequest
import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean
import com.telrezo.mymoney.liabilities.model.response.FetchLoanDetailsResponse
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponse
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.model.response.ObjCibilReportActive
import com.telrezo.mymoney.liabilities.model.response.ObjScoreAnalysis
import com.telrezo.mymoney.liabilities.repository.LiabilitiesRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsRequest
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import kotlinx.coroutines.launch

class LiabilitiesViewModel : ViewModelBase() {
    /**
     * repo serves the credit-report calls and repoDashboard serves the token, CRM and
     * merchant-login calls. Both are built on the shared ApiClient.apiInterface.
     */
    val repo: LiabilitiesRepository = LiabilitiesRepository(ApiClient.apiInterface)
    var repoDashboard: DashboardRepository = DashboardRepository(ApiClient.apiInterface )

    /**
     * Every call writes into the same request instance and sends it. A field set by one call stays
     * set for the next call unless that call overwrites it.
     */
    var getCibilDetailsRequest: GetCibilDetailsRequest = GetCibilDetailsRequest()
    var getCibilDetailsRequestNew: GetCibilDetailsRequestNew = GetCibilDetailsRequestNew()
    var fetchCardDetailsRequest: FetchCardDetailsRequest = FetchCardDetailsRequest()
    var getCreditCardUtilizationRequest: GetCreditCardUtilizationRequest =
        GetCreditCardUtilizationRequest()

    var getSoftCibilReportRequest: GetCIBILReportRequest = GetCIBILReportRequest()
    /**
     * Starts at the rbOne id, so the first radio option counts as selected before the user picks
     * anything.
     */
    var onActiveInactive: MutableLiveData<Int> = MutableLiveData(R.id.rbOne)

    /**
     * Starts with a null value, so returnActiveList gives null until setActiveListData has been
     * called.
     */
    var dashboardActiveListLiveDate: MutableLiveData<ArrayList<ObjCibilReportActive>> =
        MutableLiveData(null)
    var responseLiveDatagetCibilDetails: MutableLiveData<ResponseHandler<ResponseData<GetCibilDetailsResponse>>> =
        MutableLiveData()

    var responseLiveDatagetCibilDetailsNew: MutableLiveData<ResponseHandler<ResponseData<GetCibilDetailsResponseNew>>> =
        MutableLiveData()

    var scoreReportRequestBean: ScoreReportRequestBean = ScoreReportRequestBean()

    var onLoansAndCardRadio: MutableLiveData<Int> = MutableLiveData()
    var mCibilScore = MutableLiveData<String>()
    var mCibilScoreType = MutableLiveData<String>()
    var mActiveList =
        MutableLiveData<ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>>()
    var mInactiveList =
        MutableLiveData<ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>>()
    var mReportActive =
        MutableLiveData<ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>>()
    var mReportInActive =
        MutableLiveData<ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>>()
    var mLoanTypesActive = MutableLiveData<ArrayList<String>>()
    var mLoanTypesInActive = MutableLiveData<ArrayList<String>>()
    var mCreditScoreData =
        MutableLiveData<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CibilCreditScore>()
    var mCibilScoreAnalysis =
        MutableLiveData<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CibilScoreAnalysi>()

    /**
     * A plain object, not LiveData, so observers are not told when it changes.
     */
    var mScoreAnalysis = ObjScoreAnalysis()
    var lastFragment: ObservableInt = ObservableInt(0)

    var responseLiveDataFetchLoanDetails: MutableLiveData<ResponseHandler<ResponseData<FetchLoanDetailsResponse>>> =
        MutableLiveData()
   var responseLiveDataCrmToken: MutableLiveData<ResponseHandler<ResponseData<CrmUserTokenResponse>>> =
        MutableLiveData()
    var responseLiveDataCrmSave: MutableLiveData<ResponseHandler<ResponseData<CrmLeadIdResponse>>> =
        MutableLiveData()
    var responseLiveDataUserToken: MutableLiveData<ResponseHandler<ResponseData<PelravexUserTokenResponse>>> =
        MutableLiveData()

    var responseLiveDataGetSoftCibilReport: MutableLiveData<ResponseHandler<ResponseData<GetCibilReportResponse>>> =
        MutableLiveData()

    var responseLiveDataD2CMerchantLogin: MutableLiveData<ResponseHandler<ResponseData<MerchantLoginResponse>>> =
        MutableLiveData()

    /**
     * Null until init() runs. While a request is null, the ?. writes in the call methods do
     * nothing, and the !! inside their coroutine then throws.
     */
    var parameters: Parameters? = null
    var userTokenRequest: UserTokenRequest? = null
    var crmTokenRequest: CrmUserTokenRequest? = null
    var crmSaveRequest: CrmSaveRequest? = null
    var merchantLoginRequest: MerchantLoginRequest? = null

    fun callPelravexUserTokenApi(leadID: String) {
        // Only the literal "+91" is removed before trimming. For example, a stored "+91
        // 9000000000" becomes " 9000000000" and then "9000000000". A number stored with any other
        // prefix is sent unchanged apart from the trim.
        userTokenRequest?.body?.mobileNumber = MyPreference.getValueString(
            "mobileNo",
            ""
        )?.replace("+91", "")?.trim()
        userTokenRequest?.body?.leadID = leadID
        userTokenRequest?.body?.partnerCode = MyPreference.getValueString(
            "partner_code",
            ""
        )
        // App name carries the referral code as a suffix when one is stored
        if (MyPreference.getValueString(
                "referral_code",
                ""
            ).isNullOrEmpty()
        ) {
            userTokenRequest?.head?.appName = "MyMoney"
        } else {
            // With a stored referral code of "AB12", the app name sent is "MyMoney-AB12".
            userTokenRequest?.head?.appName =
                "MyMoney" + "-" + MyPreference.getValueString(
                    "referral_code",
                    ""
                )
        }
        userTokenRequest?.body?.product = "PL_M"

        // Loading is set first so observers can show progress. It is then replaced by the
        // repository result in the same coroutine, so observers always see Loading before the
        // result.
        viewModelScope.launch(coroutineContext) {
            responseLiveDataUserToken.value = ResponseHandler.Loading
            responseLiveDataUserToken.value = repoDashboard.callUserTokenApi(userTokenRequest!!)
        }
    }

    fun callGetD2CMerchantLogin() {
        // Runs only when merchantLoginRequest exists, and sets the same fixed head and body values
        // on every call.
        merchantLoginRequest?.apply {
            head.code = "AURQML01"
            head.appName = "MyMoney"
            body.applicationName = "MyMoney"
        }
        viewModelScope.launch(coroutineContext) {
            responseLiveDataD2CMerchantLogin.value = ResponseHandler.Loading
            responseLiveDataD2CMerchantLogin.value = repoDashboard.getD2CMerchantLogin(merchantLoginRequest!!)
        }

    }

    fun callGetSoftCibilDetails(mobile: String, referenceNumber: Long) {
        // The reference number comes from the caller here. getCibilDetailsNew instead reads the
        // stored requestId.
        getSoftCibilReportRequest.body?.mkrid = Utils.getMobileNoWithOutCode(mobile)
        getSoftCibilReportRequest.body?.referenceNumber = referenceNumber
        getSoftCibilReportRequest.body?.prospectNo = MyPreference.getValueString("customerId", "")
        viewModelScope.launch(coroutineContext) {
            responseLiveDataGetSoftCibilReport.value = ResponseHandler.Loading
            val data = repo.getCIBILReport(getSoftCibilReportRequest)
            responseLiveDataGetSoftCibilReport.value = data
        }

    }


    fun callLeadApi(token: String?) {
        var firstName = ""
        var LastName = ""
        val referral_code =
            MyPreference.getValueString("referral_code", "")
        // If no full name is stored, firstName and LastName are both sent as empty strings.
        if (!TextUtils.isEmpty(MyPreference.getValueString("fullName", ""))) {
            val name =
                MyPreference.getValueString("fullName", "")
            // Splits on single spaces and keeps at most the first two parts. "first middle last"
            // gives firstName "first" and LastName "middle". A one-word name leaves LastName
            // empty.
            val mName = name?.trim()?.split(" ")
            mName!!.let {
                if (it.size > 1) {
                    firstName = it[0]
                    LastName = it[1]
                } else {
                    firstName = it[0]
                }
            }


        }
        parameters?.firstName = firstName
        parameters?.lastName = LastName
        parameters?.mobile =
            MyPreference.getValueString(
                "mobileNo",
                ""
            )?.replace("+91", "")?.trim()
        parameters?.leadProduct = "SME"
        parameters?.leadSource = "MyMoney"
        parameters?.leadStatus = "Fresh Lead"
        // The lead owner is the stored referral code, and it is sent as-is even when empty.
        parameters?.leadOwner = referral_code
        crmSaveRequest?.token = token
        crmSaveRequest?.objectName = "Lead"
        // Assigns a reference, not a copy, so any later change to parameters also shows in
        // crmSaveRequest.
        crmSaveRequest?.parameters = parameters

        viewModelScope.launch(coroutineContext) {
            responseLiveDataCrmSave.value = ResponseHandler.Loading
            responseLiveDataCrmSave.value = repoDashboard.callCrmSaveApi(crmSaveRequest!!)
        }

    }

    /**
     * The result goes to responseLiveDataCrmToken, which is separate from
     * responseLiveDataUserToken used by callPelravexUserTokenApi.
     */
    fun callUserTokenApi() {
        crmTokenRequest?.userID =
            "YOUR_CRM_USER_ID"
        viewModelScope.launch(coroutineContext) {
            responseLiveDataCrmToken.value = ResponseHandler.Loading
            responseLiveDataCrmToken.value = repoDashboard.callCrmTokenApi(crmTokenRequest!!)
        }
    }

    fun getCibilDetails(clientCode: String, mobile: String, borrowerId: Long) {
        // A new request code is taken from Utils on every call. uniqueKey gets the mobile exactly
        // as passed, whereas other methods strip the country code through Utils.
        getCibilDetailsRequest.head?.requestCode = Utils.getHfcRequestCode()
        getCibilDetailsRequest.head?.uniqueKey = mobile
        getCibilDetailsRequest.body?.clientCode = clientCode
        // Copies head.appName as it is at call time, so the body follows whatever the head holds.
        getCibilDetailsRequest.body?.appName = getCibilDetailsRequest.head.appName
        getCibilDetailsRequest.body?.business = "finance"
        getCibilDetailsRequest.body?.borrowerId = borrowerId

        viewModelScope.launch(coroutineContext) {
            responseLiveDatagetCibilDetails.value = ResponseHandler.Loading
            val data = repo.callUserInfoApi(getCibilDetailsRequest)
            responseLiveDatagetCibilDetails.value = data
        }

    }

    fun getCibilDetailsNew(mobile: String) {
        getCibilDetailsRequestNew.body.makerId = Utils.getMobileNoWithOutCode(mobile)
        // requestId is read as a Long with a default of 0L, so a missing value is sent as "0".
        getCibilDetailsRequestNew.body.referenceNumber =
            MyPreference.getValueLong("requestId", 0L).toString()
        // Falls back to an empty string when the preference read returns null.
        getCibilDetailsRequestNew.body.prospectNo =
            MyPreference.getValueString("customerId", "") ?: ""

        viewModelScope.launch(coroutineContext) {
            responseLiveDatagetCibilDetailsNew.value = ResponseHandler.Loading
            val data = repo.callUserInfoApiNew(getCibilDetailsRequestNew)
            responseLiveDatagetCibilDetailsNew.value = data
        }

    }

    /**
     * Reads the current value directly, with no observation.
     */
    fun returnActiveList() = dashboardActiveListLiveDate.value
    fun setActiveListData(data: ArrayList<ObjCibilReportActive>) {
        dashboardActiveListLiveDate.value = data
    }


    /**
     * Only the four exact, case-sensitive labels map to colours. Any other string, such as "good"
     * or "", gives null, and the !! turns that into a NullPointerException, so callers must pass
     * one of those labels.
     */
    fun getStatusColor(str: String, context: Context): ColorStateList {
        return when (str) {
            "Excellent" -> ContextCompat.getColorStateList(
                context,
                R.color.color_excellent
            )
            "Good" -> ContextCompat.getColorStateList(context, R.color.color_good)
            "Poor" -> ContextCompat.getColorStateList(context, R.color.color_poor)
            "Average" -> ContextCompat.getColorStateList(
                context,
                R.color.color_average
            )
            else -> null
        }!!
    }

    /**
     * Must run before callPelravexUserTokenApi, callGetD2CMerchantLogin, callLeadApi or
     * callUserTokenApi, because they dereference those request objects with !! and would throw
     * NullPointerException while they are null. The LiveData fields are replaced, so anything
     * observing the old instances stops getting updates and has to observe again after this call.
     * The new instances hold no value, so an earlier response is not replayed.
     */
    fun init() {
        // responseLiveDatagetCibilDetailsNew, dashboardActiveListLiveDate and the m-prefixed
        // LiveData are not replaced here, so they keep their observers and their last values
        // across init().
        responseLiveDatagetCibilDetails = MutableLiveData()
        responseLiveDataFetchLoanDetails = MutableLiveData()
        responseLiveDataGetSoftCibilReport = MutableLiveData()

        // The fresh request objects drop any fields written by earlier calls, for example the lead
        // parameters or the app name.
        merchantLoginRequest = MerchantLoginRequest()

        crmTokenRequest = CrmUserTokenRequest()
        parameters = Parameters()
        userTokenRequest = UserTokenRequest()
        crmSaveRequest = CrmSaveRequest()
        responseLiveDataCrmToken = MutableLiveData()
        responseLiveDataCrmSave = MutableLiveData()
        responseLiveDataUserToken = MutableLiveData()
        responseLiveDataD2CMerchantLogin = MutableLiveData()

    }

    /**
     * progressBarDisplay comes from ViewModelBase. Because it is set through value, this must be
     * called on the main thread.
     */
    fun showProgress(display: Boolean) {
        progressBarDisplay.value = display
    }
}
