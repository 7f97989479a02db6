/*
 * Declares the Retrofit contract the app uses to reach its backend and card services, with each
 * suspend method mapping to one HTTP request. The annotation on a method gives the verb and path,
 * and its parameter annotations say what becomes the body, path segments, query values or headers.
 * Relative paths resolve against the base URL set where the Retrofit instance is built, while
 * methods whose annotation holds a full URL go to that host instead. Results come back as
 * retrofit2.Response, so HTTP error statuses don't throw and callers must check isSuccessful and
 * body; only transport or conversion failures surface as exceptions. Many payloads are wrapped in
 * ResponseData but many are not, so each caller must know which shape its method returns.
 */
package com.telrezo.mymoney.network.client

import com.telrezo.mymoney.cibil.model.request.CCMSmartMatchRequest
import com.telrezo.mymoney.cibil.model.request.GetCIBILReportRequest
import com.telrezo.mymoney.cibil.model.request.GetCibilClientCodeRequest
import com.telrezo.mymoney.cibil.model.request.GetCreditDetailsRequest
import com.telrezo.mymoney.cibil.model.request.InitializeCIBILRequest
import com.telrezo.mymoney.cibil.model.request.MerchantLoginRequest
import com.telrezo.mymoney.cibil.model.request.RequestAuthQuestionCibilRequest
import com.telrezo.mymoney.cibil.model.request.UpdateProfileRequest
import com.telrezo.mymoney.cibil.model.request.UpdateProfileV1Request
import com.telrezo.mymoney.cibil.model.request.VerifyAuthAnswerCibilRequest
import com.telrezo.mymoney.cibil.model.response.AuthQuestionsResponse
import com.telrezo.mymoney.cibil.model.response.CCMSmartMatchResponse
import com.telrezo.mymoney.cibil.model.response.CibilClientCodeResponse
import com.telrezo.mymoney.cibil.model.response.CibilResponse
import com.telrezo.mymoney.cibil.model.response.GetCibilReportResponse
import com.telrezo.mymoney.cibil.model.response.GetCreditDetailsResponse
import com.telrezo.mymoney.cibil.model.response.InitializeCIBILResponse
import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.compare_funds.model.response.PerformanceDataResponse
import com.telrezo.mymoney.compare_funds.model.response.SchemeComparison
import com.telrezo.mymoney.compare_funds.model.response.SchemeDetailResponse
import com.telrezo.mymoney.dashboard.model.request.BBPSRequest
import com.telrezo.mymoney.dashboard.model.request.CrmSaveRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserInfoRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserTokenRequest
import com.telrezo.mymoney.dashboard.model.request.NewsRequestModel
import com.telrezo.mymoney.dashboard.model.request.UserTokenRequest
import com.telrezo.mymoney.dashboard.model.response.BBPSUrlResponse
import com.telrezo.mymoney.dashboard.model.response.CrmLeadIdResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserInfoResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserTokenResponse
import com.telrezo.mymoney.dashboard.model.response.PelravexUserTokenResponse
import com.telrezo.mymoney.dashboard.model.response.NewsResponseModel
import com.telrezo.mymoney.fund_screener.model.request.MFSchemeDataRequest
import com.telrezo.mymoney.fund_screener.model.response.MFCatSubCatSebiCatResponse
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeDataResponse
import com.telrezo.mymoney.fund_screener.model.response.MfFundscreenerReponse
import com.telrezo.mymoney.liabilities.model.request.FetchCardDetailsRequest
import com.telrezo.mymoney.liabilities.model.request.GetBinaryCibilReportRequest
import com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsRequestNew
import com.telrezo.mymoney.liabilities.model.request.GetCreditCardUtilizationRequest
import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean
import com.telrezo.mymoney.liabilities.model.response.CreditEnquiriesResponse
import com.telrezo.mymoney.liabilities.model.response.FetchCardDetails
import com.telrezo.mymoney.liabilities.model.response.FetchLoanDetailsResponse
import com.telrezo.mymoney.liabilities.model.response.GetBinaryCibilReportResponse
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponse
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.model.response.GetCreditCardUtilizationResponse
import com.telrezo.mymoney.liabilities.model.response.GetDPDDetailsResponse
import com.telrezo.mymoney.liabilities.model.response.ScoreAnalysisCreditMixResponse
import com.telrezo.mymoney.liabilities.model.response.ScoreAnalysisLoanOutStandingResponse
import com.telrezo.mymoney.liabilities.model.response.ScoreRepaymentHistoryResponseBean
import com.telrezo.mymoney.liabilities.model.response.ScoreReportResponseBean
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.news.model.response.NewsDetailResponse
import com.telrezo.mymoney.otp.model.request.RegisterUserRequest
import com.telrezo.mymoney.otp.model.request.SendOtpRequest
import com.telrezo.mymoney.otp.model.request.VerifyOtpRequest
import com.telrezo.mymoney.otp.model.response.RegisterUserResponse
import com.telrezo.mymoney.otp.model.response.SendOtpResponse
import com.telrezo.mymoney.otp.model.response.VerifyOtpResponse
import com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsRequest
import com.telrezo.mymoney.upload_statement.model.request.UploadStatementRequest
import com.telrezo.mymoney.upload_statement.model.response.UploadStatementResponse
import com.telrezo.mymoney.virtualcard.model.request.FetchKitNumberRequest
import com.telrezo.mymoney.virtualcard.model.request.GetCardListRequest
import com.telrezo.mymoney.virtualcard.model.request.LockUnlockBlockRequest
import com.telrezo.mymoney.virtualcard.model.request.MerchantLoginRequestVc
import com.telrezo.mymoney.virtualcard.model.request.ReplaceCardRequest
import com.telrezo.mymoney.virtualcard.model.request.SetPinRequest
import com.telrezo.mymoney.virtualcard.model.request.SetTransactionLimitRequest
import com.telrezo.mymoney.virtualcard.model.request.UpdatePreferencesRequest
import com.telrezo.mymoney.virtualcard.model.response.FetchBalanceResponse
import com.telrezo.mymoney.virtualcard.model.response.FetchKitNumberResponse
import com.telrezo.mymoney.virtualcard.model.response.FetchTransactionResponse
import com.telrezo.mymoney.virtualcard.model.response.GetCardListResponse
import com.telrezo.mymoney.virtualcard.model.response.LockUnlockBlockResponse
import com.telrezo.mymoney.virtualcard.model.response.MerchandLoginResponseVc
import com.telrezo.mymoney.virtualcard.model.response.ReplaceCardResponse
import com.telrezo.mymoney.virtualcard.model.response.SetPinResponse
import com.telrezo.mymoney.virtualcard.model.response.SetTransactionLimitResponse
import com.telrezo.mymoney.virtualcard.model.response.UpdatePreferencesResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit.create generates the implementation at runtime; every method is suspend, so it must be
 * called from a coroutine, and Retrofit runs the network call asynchronously rather than blocking
 * the calling thread.
 */
interface ApiInterface {

    @POST("SendOTP")
    suspend fun sendOTP(@Body sendOtpRequest: SendOtpRequest): Response<ResponseData<SendOtpResponse>>

    /**
     * The server sees the VerifyOTPV1 path from the annotation, not the method name, so renaming
     * the method changes nothing on the wire.
     */
    @POST("VerifyOTPV1")
    suspend fun verifyOtp(@Body verifyOtpRequest: VerifyOtpRequest):
            Response<ResponseData<VerifyOtpResponse>>

    /**
     * The parameter name plays no part in the request; only the RegisterUserRequest type decides
     * what is serialized as the body.
     */
    @POST("RegisterUser")
    suspend fun registerUser(
        @Body verifiedOtpRequest: RegisterUserRequest
    ): Response<ResponseData<RegisterUserResponse>>

    /**
     * Posts to InitiateRequest; its payload type InitializeCIBILResponse is also what
     * verifyAuthAnswerCibil returns, so one parser can handle both replies.
     */
    @POST("InitiateRequest")
    suspend fun initializeCibil(
        @Body initializeCIBILRequest: InitializeCIBILRequest
    ): Response<ResponseData<InitializeCIBILResponse>>

    @POST("GetAuthenticationQuestions")
    suspend fun requestAuthQuestionCibil(
        @Body requestAuthQuestionCibilRequest: RequestAuthQuestionCibilRequest
    ): Response<ResponseData<AuthQuestionsResponse>>

    /**
     * Shares its response payload type with initializeCibil while taking a different request body.
     */
    @POST("VerifyAuthenticationAnswers")
    suspend fun verifyAuthAnswerCibil(
        @Body cibilRequest: VerifyAuthAnswerCibilRequest
    ): Response<ResponseData<InitializeCIBILResponse>>

    @POST("GetSoftCibilReport")
    suspend fun getCIBILReport(
        @Body getCIBILReportRequest: GetCIBILReportRequest
    ): Response<ResponseData<GetCibilReportResponse>>

    /**
     * Wrapped in ResponseData like the other credit-report calls above it.
     */
    @POST("CCMSmartMatch")
    suspend fun getCCMSmartMatch(
        @Body ccmSmartMatchRequest: CCMSmartMatchRequest
    ): Response<ResponseData<CCMSmartMatchResponse>>

    /**
     * Shares request and response types with getD2CMerchantLogin; only the path, MerchantLogin
     * here versus MerchantLoginV1, differs, so the caller selects the server variant by choosing
     * the method.
     */
    @POST("MerchantLogin")
    suspend fun getMerchantLogin(
        @Body merchantLoginRequest: MerchantLoginRequest
    ): Response<ResponseData<MerchantLoginResponse>>

    @POST("GetCreditDetails")
    suspend fun getCreditDetails(
        @Body getCreditDetailsRequest: GetCreditDetailsRequest
    ): Response<ResponseData<GetCreditDetailsResponse>>

    /**
     * Posts to the same DownloadReportAsJson path as getCibilDetailsNew but with a different
     * request class and response class, so the server receives whatever the chosen request class
     * serializes to.
     */
    @POST("DownloadReportAsJson")
    suspend fun getCibilDetails(
        @Body getCibilDetailsRequest: GetCibilDetailsRequest
    ): Response<ResponseData<GetCibilDetailsResponse>>

    /**
     * Same endpoint as getCibilDetails; moving a caller between the two changes both the body sent
     * and the type the reply is decoded into.
     */
    @POST("DownloadReportAsJson")
    suspend fun getCibilDetailsNew(
        @Body getCibilDetailsRequestNew: GetCibilDetailsRequestNew
    ): Response<ResponseData<GetCibilDetailsResponseNew>>


    /**
     * The reply is decoded straight into GetBinaryCibilReportResponse with no ResponseData
     * wrapper.
     */
    @POST("BinaryCibilReport")
    suspend fun getBinaryCibilReport(
        @Body getBinaryCibilReportRequest: GetBinaryCibilReportRequest
    ): Response<GetBinaryCibilReportResponse>

    @POST("UpdateProfile")
    suspend fun updateProfile(
        @Body updateProfileRequest: UpdateProfileRequest
    ): Response<ResponseData<CibilResponse>>

    /**
     * Takes UpdateProfileV1Request rather than UpdateProfileRequest but yields the same
     * CibilResponse payload as updateProfile.
     */
    @POST("UpdateProfileV1")
    suspend fun updateProfileV1(
        @Body updateProfileRequest: UpdateProfileV1Request
    ): Response<ResponseData<CibilResponse>>

    @POST("MerchantLoginV1")
    suspend fun getD2CMerchantLogin(
        @Body merchantLoginRequest: MerchantLoginRequest
    ): Response<ResponseData<MerchantLoginResponse>>

    /**
     * Both upload methods take the same request and return the same type; only the path, UploadCAS
     * or UploadCAMS, decides which server handler gets the statement.
     */
    @POST("UploadCAS")
    suspend fun uploadCASStatement(
        @Body uploadStatementRequest: UploadStatementRequest,
    ): Response<ResponseData<UploadStatementResponse>>

    @POST("UploadCAMS")
    suspend fun uploadCASMStatement(
        @Body uploadStatementRequest: UploadStatementRequest,
    ): Response<ResponseData<UploadStatementResponse>>



    /**
     * Query parameters written into the path string are sent on every call exactly as written;
     * this payload is not wrapped in ResponseData.
     */
    @GET("MFFundscreener?type=all&responsetype=json")
    suspend fun MFFundscreener(
    ): Response<MfFundscreenerReponse>


    /**
     * riskValue fills the {riskValue} segment and is URL-encoded, so "3" gives
     * MFFundscreener-MFCatSubCatSebiCat/3?type=all&responsetype=json, and a value containing a
     * slash is encoded as %2F rather than adding a segment.
     */
    @GET("MFFundscreener-MFCatSubCatSebiCat/{riskValue}?type=all&responsetype=json")
    suspend fun MFCatSubCatSebiCat(
        @Path("riskValue") riskValue:String
    ): Response<MFCatSubCatSebiCatResponse>

    /**
     * Unlike the two GET screener calls, this POST returns its payload wrapped in ResponseData.
     */
    @POST("MFFundscreener-MFSchemeData")
    suspend fun getMfFundsSchemeData(
        @Body mfSchemeDataRequest: MFSchemeDataRequest
    ): Response<ResponseData<MFSchemeDataResponse>>



    /**
     * The query key here is responseType, while the screener and scheme-detail calls send
     * responsetype; Retrofit sends each exactly as written.
     */
    @GET("CompareFunds-PerformanceData/{mfSchCode}?responseType=json")
    suspend fun getPerformanceData(@Path("mfSchCode") mfSchCode: String): Response<PerformanceDataResponse>

    /**
     * The literal /s after the scheme code is part of the path: code "120" gives
     * CompareFunds-SchemeDetail/120/s?responsetype=json.
     */
    @GET("CompareFunds-SchemeDetail/{mfSchCode}/s?responsetype=json")
    suspend fun getSchemeDetail(@Path("mfSchCode") mfSchCode: String): Response<SchemeDetailResponse>

    /**
     * Uses the Comparison- prefix rather than CompareFunds-, so it cannot share a path template
     * with the two calls above.
     */
    @GET("Comparison-schemecomparison/{mfSchCode}?responseType=json")
    suspend fun getSchemeComparison(@Path("mfSchCode") mfSchCode: String): Response<SchemeComparison>




    /**
     * dpdDetails, cardDetails and getFetchLoanDetails all take FetchCardDetailsRequest, so one
     * built request can drive all three lookups; each decodes a different payload.
     */
    @POST("GetDPDDetails")
    suspend fun dpdDetails(
        @Body fetchCardDetailsRequest: FetchCardDetailsRequest
    ):Response<ResponseData<GetDPDDetailsResponse>>

    @POST("FetchCardDetails")
    suspend fun cardDetails(
        @Body fetchCardDetailsRequest: FetchCardDetailsRequest
    ):Response<ResponseData<FetchCardDetails>>

    @POST("FetchLoanDetails")
    suspend fun getFetchLoanDetails(
        @Body fetchCardDetailsRequest: FetchCardDetailsRequest
    ):Response<ResponseData<FetchLoanDetailsResponse>>

    /**
     * GetCreditCardUtilization is reached by three methods: this one sends
     * GetCreditCardUtilizationRequest, while getScoreCreditCardUtilization and
     * scoreCreditCardUtilization send ScoreReportRequestBean and decode into different payload
     * types.
     */
    @POST("GetCreditCardUtilization")
    suspend fun creditCardUtilization(
        @Body getCreditCardUtilizationRequest: GetCreditCardUtilizationRequest
    ):Response<ResponseData<GetCreditCardUtilizationResponse>>

    /**
     * getCreditEnquiries and scoreCreditEnquiries hit the same path with the same body; they
     * differ only in the payload type the reply is decoded into.
     */
    @POST("GetCreditEnquiries")
    suspend fun getCreditEnquiries(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ResponseData<CreditEnquiriesResponse>>

    @POST("GetLoanOutStanding")
    suspend fun getLoadOutstanding(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ResponseData<ScoreAnalysisLoanOutStandingResponse>>

    @POST("GetCrediMix")
    suspend fun getScoreCreditMix(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ResponseData<ScoreAnalysisCreditMixResponse>>

    /**
     * Same body as scoreCreditCardUtilization but decoded into GetCreditCardUtilizationResponse
     * instead of ScoreReportResponseBean.
     */
    @POST("GetCreditCardUtilization")
    suspend fun getScoreCreditCardUtilization(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ResponseData<GetCreditCardUtilizationResponse>>

    /**
     * This and the three methods after it decode different endpoints into the one
     * ScoreReportResponseBean type, so code reading that bean must cope with any of the four
     * replies.
     */
    @POST("GetCreditCardUtilization")
    suspend fun scoreCreditCardUtilization(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ResponseData<ScoreReportResponseBean>>

    @POST("GetCreditEnquiries")
    suspend fun scoreCreditEnquiries(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ResponseData<ScoreReportResponseBean>>

    @POST("GetCrediMix")
    suspend fun scoreCreditMix(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ResponseData<ScoreReportResponseBean>>

    @POST("GetLoanOutStanding")
    suspend fun scoreLoadOutstanding(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ResponseData<ScoreReportResponseBean>>

    /**
     * Unlike the other score calls, the repayment history reply is not wrapped in ResponseData.
     */
    @POST("GetRepaymentHistory")
    suspend fun scoreRePaymentHistory(
        @Body scoreReportRequestBean: ScoreReportRequestBean
    ):Response<ScoreRepaymentHistoryResponseBean>

    @POST("FetchProfile")
    suspend fun getUserInfo(
        @Body crmUserInfoRequest: CrmUserInfoRequest
    ):Response<ResponseData<CrmUserInfoResponse>>

    @POST("CRMToken")
    suspend fun getUserToken(
        @Body crmTokenRequest: CrmUserTokenRequest
    ):Response<ResponseData<CrmUserTokenResponse>>

    @POST("CRMSave")
    suspend fun setSaveToken(
        @Body crmSaveRequest: CrmSaveRequest
    ):Response<ResponseData<CrmLeadIdResponse>>

    /**
     * The path starts with lowercase getCIBILClientcode, and URL paths are matched as written, so
     * the casing must stay as it is.
     */
    @POST("getCIBILClientcode")
    suspend fun getCibilClientCode(
        @Body getCibilClientCodeRequest: GetCibilClientCodeRequest
    ):Response<ResponseData<CibilClientCodeResponse>>

    /**
     * The path carries a V2 suffix that the method name does not show.
     */
    @POST("GetUserTokenFromFinboxV2")
    suspend fun getPelraVexUserToken(
        @Body userTokenRequest: UserTokenRequest
    ):Response<ResponseData<PelravexUserTokenResponse>>

    /**
     * Despite its name, mobileNumber is a BBPSRequest object serialized as the body, not a bare
     * number; the reply is not wrapped.
     */
    @POST("GETBBPSURL")
    suspend fun getBBPSUrl(
        @Body mobileNumber: BBPSRequest
    ):Response<BBPSUrlResponse>

    @POST("newsiifl")
    suspend fun getNews(
        @Body newsRequestModel: NewsRequestModel
    ):Response<ResponseData<NewsResponseModel>>

    /**
     * The Long is turned into text with toString, so 98765 gives article-content/98765; the reply
     * is not wrapped.
     */
    @GET("article-content/{articleId}")
    suspend fun getNewsDetails(
        @Path("articleId") articleId: Long
    ):Response<NewsDetailResponse>



    @POST("https://api.example/loans/getCardList")
    @Headers("TENANT:IIFL","Ocp-Apim-Subscription-Key:YOUR_LOANS_SUBSCRIPTION_KEY")
    suspend fun getCardList(@Body getCardListRequest: GetCardListRequest):Response<GetCardListResponse>

    @POST("https://api.example/loans/setPin")
    suspend fun setPin(@Body setPinRequest: SetPinRequest):Response<SetPinResponse>

    /**
     * Despite the get prefix this is a POST to setPreferences, sending a
     * SetTransactionLimitRequest body.
     */
    @POST("https://api.example/loans/setPreferences")
    suspend fun getTransactionLimit(@Body setTransactionLimitRequest: SetTransactionLimitRequest):Response<SetTransactionLimitResponse>

    @POST("https://api.example/loans/CardReplacement")
    suspend fun replaceCard(@Body replaceCardRequest: ReplaceCardRequest):Response<ReplaceCardResponse>

    /**
     * The path is fixed, so whatever tells lock, unlock and block apart must be carried inside
     * LockUnlockBlockRequest.
     */
    @POST("https://api.example/loans/CardDeActivate")
    suspend fun lockUnlockBlock(@Body lockUnlockBlockRequest: LockUnlockBlockRequest):Response<LockUnlockBlockResponse>

    /**
     * Goes to a different host from the other card calls, and carries no static headers.
     */
    @POST("https://cards.example/Yappay/business-entity-manager/updatePreferenceExternal")
    suspend fun updatePreferences(@Body updatePreferencesRequest: UpdatePreferencesRequest):Response<UpdatePreferencesResponse>


    /**
     * Path and query values combine as virtualCardId 42, fromDate "a", toDate "b" giving
     * fetchTnxByEntityIdBetween/42?fromDate=a&toDate=b, with both query values URL-encoded.
     */
    @GET("https://api.example/loans/fetchTnxByEntityIdBetween/{virtualCardId}")
    @Headers("TENANT:IIFL","Ocp-Apim-Subscription-Key:YOUR_LOANS_SUBSCRIPTION_KEY")
    suspend fun fetchTnxByEntityIdBetween(
        @Path("virtualCardId") virtualCardId:Int,
        @Query("fromDate") fromDate:String,
        @Query("toDate") toDate: String):Response<FetchTransactionResponse>

    /**
     * Same headers and response type as fetchTnxByEntityIdBetween but without a date range, so the
     * server decides which transactions it returns.
     */
    @GET("https://api.example/loans/fetch/{virtualCardId}")
    @Headers("TENANT:IIFL","Ocp-Apim-Subscription-Key:YOUR_LOANS_SUBSCRIPTION_KEY")
    suspend fun fetchTransaction(@Path("virtualCardId") virtualCardId:Int):Response<FetchTransactionResponse>

    /**
     * The Int card id becomes the last path segment on the second host; no static headers are
     * attached.
     */
    @GET("https://cards.example/Yappay/business-entity-manager/fetchbalance/{virtualCardId}")
    suspend fun fetchBalance(@Path("virtualCardId") virtualCardId: Int):Response<FetchBalanceResponse>

    /**
     * Sends only the subscription-key header, not the tenant header that the loans calls add.
     */
    @POST("https://api.example/PrepaidCard/MerchantLogin")
    @Headers("Ocp-Apim-Subscription-Key:YOUR_PREPAID_CARD_SUBSCRIPTION_KEY")
    suspend fun merchantLogin(@Body merchantLoginRequest: MerchantLoginRequestVc):Response<MerchandLoginResponseVc>

    /**
     * The Cookie header is supplied per call alongside the static subscription key; because the
     * parameter is a non-null String, the header is sent on every call.
     */
    @POST("https://api.example/PrepaidCard/FetchKitNumber")
    @Headers("Ocp-Apim-Subscription-Key:YOUR_PREPAID_CARD_SUBSCRIPTION_KEY")
    suspend fun fetchKitNumber(@Body fetchKitNumberRequest: FetchKitNumberRequest, @Header("Cookie") cookie: String):Response<FetchKitNumberResponse>


}
