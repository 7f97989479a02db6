/*
 * Wraps liability and credit-report calls on ApiInterface as suspend functions for callers running
 * in coroutines. Each method switches to Dispatchers.Default with withContext, hands a lambda that
 * calls one ApiInterface endpoint to a BaseRepository helper, and returns that helper's
 * ResponseHandler as its own result. Endpoints whose result is typed as ResponseData go through
 * makeAPICall, while the binary report and repayment history, typed as nullable bare responses, go
 * through makeAPICallForString. callScoreReport is the only method with a branch, and the class
 * keeps no state besides the injected apiInterface, so the calls need no particular order.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.cibil.model.request.GetCIBILReportRequest
import com.telrezo.mymoney.cibil.model.response.GetCibilReportResponse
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
import com.telrezo.mymoney.liabilities.ui.ScoreTag
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * apiInterface is a public val, so the one client handed in at construction serves every call and
 * can also be read by callers; no other field exists, so concurrent calls from several coroutines
 * share only that client.
 */
class LiabilitiesRepository(val apiInterface: ApiInterface) : BaseRepository() {

    suspend fun callCardDetailsApi(fetchCardDetailsRequest: FetchCardDetailsRequest):
            ResponseHandler<ResponseData<FetchCardDetails>> =
        withContext(Dispatchers.Default) {
            // withContext suspends the caller until the block finishes and yields the block's last
            // value, so the ResponseHandler from makeAPICall becomes the function's result;
            // cancelling the calling coroutine also cancels this wait.
            makeAPICall {
                apiInterface.cardDetails(fetchCardDetailsRequest)
            }
        }

    suspend fun callCibilBinaryReport(getBinaryCibilReportRequest: GetBinaryCibilReportRequest): ResponseHandler<GetBinaryCibilReportResponse?> =
        withContext(Dispatchers.Default) {
            // makeAPICallForString is used here instead of makeAPICall because the declared result
            // is the nullable GetBinaryCibilReportResponse itself rather than a ResponseData
            // wrapper.
            makeAPICallForString {
                apiInterface.getBinaryCibilReport(getBinaryCibilReportRequest)
            }
        }

    /**
     * Takes a GetCreditCardUtilizationRequest, unlike getScoreCreditCardUtilization further down,
     * which returns the same GetCreditCardUtilizationResponse type from a different endpoint when
     * given a ScoreReportRequestBean.
     */
    suspend fun callCreditCardUtilizationApi(creditCardUtilizationRequest: GetCreditCardUtilizationRequest):
            ResponseHandler<ResponseData<GetCreditCardUtilizationResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.creditCardUtilization(creditCardUtilizationRequest)
            }
        }

    /**
     * Shares FetchCardDetailsRequest with callCardDetailsApi and getFetchLoanDetails, so one
     * request object can be passed to all three endpoints.
     */
    suspend fun callDPDDetailsApi(fetchCardDetailsRequest: FetchCardDetailsRequest):
            ResponseHandler<ResponseData<GetDPDDetailsResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.dpdDetails(fetchCardDetailsRequest)
            }
        }

    // Picks the score report endpoint by the ScoreTag name passed in tag
    suspend fun callScoreReport(
        tag: String,
        scoreReportResponseBean: ScoreReportRequestBean
    ):
            ResponseHandler<ResponseData<ScoreReportResponseBean>> {
        // The tag must match the ScoreTag name exactly, since equals is case-sensitive. For
        // example, "CREDIT_ENQUIRIES" routes to scoreCreditEnquiries, but "credit_enquiries"
        // does not.
        if(tag.equals(ScoreTag.CREDITCARD_UTILIZATION.name)){
            // Each branch has its own withContext, so the tag comparison runs on the caller's
            // dispatcher and only the endpoint call moves to Dispatchers.Default. All four
            // branches return the same ScoreReportResponseBean type, so the caller cannot tell
            // from the type which endpoint answered; only the tag it passed tells it that.
            return withContext(Dispatchers.Default) {
                makeAPICall {
                    apiInterface.scoreCreditCardUtilization(scoreReportResponseBean)
                }
            }
        }else if (tag.equals(ScoreTag.CREDIT_ENQUIRIES.name)){
            return withContext(Dispatchers.Default) {
                makeAPICall {
                    apiInterface.scoreCreditEnquiries(scoreReportResponseBean)
                }
            }
        }else if (tag.equals(ScoreTag.CREDIMIX.name)){
            return withContext(Dispatchers.Default) {
                makeAPICall {
                    apiInterface.scoreCreditMix(scoreReportResponseBean)
                }
            }
        }else{
            // Any tag that matches none of the three names, including an empty string, falls
            // through to the loan-outstanding endpoint (scoreLoadOutstanding).
            return withContext(Dispatchers.Default) {
                makeAPICall {
                    apiInterface.scoreLoadOutstanding(scoreReportResponseBean)
                }
            }
        }

    }

    /**
     * The tag parameter is never read, so every tag reaches scoreRePaymentHistory. Unlike the
     * other score calls, this result is not wrapped in ResponseData.
     */
    suspend fun callScoreReportRePaymentHistory(tag: String,
                                                scoreReportRequestBean: ScoreReportRequestBean):
            ResponseHandler<ScoreRepaymentHistoryResponseBean?> {
        return withContext(Dispatchers.Default) {
            // Uses the same helper as callCibilBinaryReport, matching the nullable bare result
            // type instead of a ResponseData wrapper.
            makeAPICallForString {
                apiInterface.scoreRePaymentHistory(scoreReportRequestBean)
            }
        }

    }



    /**
     * callUserInfoApi takes the GetCibilDetailsRequest from the upload_statement package, while
     * callUserInfoApiNew takes GetCibilDetailsRequestNew from this module and returns
     * GetCibilDetailsResponseNew; the two reach different endpoints, getCibilDetails and
     * getCibilDetailsNew.
     */
    suspend fun callUserInfoApi(getCibilDetailsRequest: GetCibilDetailsRequest): ResponseHandler<ResponseData<GetCibilDetailsResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getCibilDetails(getCibilDetailsRequest)
            }
        }

    suspend fun callUserInfoApiNew(getCibilDetailsRequestNew: GetCibilDetailsRequestNew): ResponseHandler<ResponseData<GetCibilDetailsResponseNew>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getCibilDetailsNew(getCibilDetailsRequestNew)
            }
        }

    /**
     * Uses the request and response types from the cibil package, not the liabilities model
     * package that most other methods here use.
     */
    suspend fun getCIBILReport(
        getCIBILReportRequest: GetCIBILReportRequest
    ): ResponseHandler<ResponseData<GetCibilReportResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getCIBILReport(getCIBILReportRequest)
            }
        }

    /**
     * Reaches getCreditEnquiries and returns CreditEnquiriesResponse. Both the endpoint and the
     * type differ from callScoreReport with the CREDIT_ENQUIRIES tag, which goes to
     * scoreCreditEnquiries.
     */
    suspend fun getCreditEnquiries(
        scoreReportResponseBean: ScoreReportRequestBean
    ): ResponseHandler<ResponseData<CreditEnquiriesResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getCreditEnquiries(scoreReportResponseBean)
            }
        }

    suspend fun getFetchLoanDetails(
        fetchCardDetailsRequest: FetchCardDetailsRequest
    ): ResponseHandler<ResponseData<FetchLoanDetailsResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getFetchLoanDetails(fetchCardDetailsRequest)
            }
        }

    /**
     * Calls getLoadOutstanding and returns ScoreAnalysisLoanOutStandingResponse. This endpoint is
     * distinct from scoreLoadOutstanding, which callScoreReport uses as its fallback.
     */
    suspend fun getLoadOutstanding(
        scoreReportResponseBean: ScoreReportRequestBean
    ): ResponseHandler<ResponseData<ScoreAnalysisLoanOutStandingResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getLoadOutstanding(scoreReportResponseBean)
            }
        }

    suspend fun getScoreCreditCardUtilization(
        scoreReportResponseBean: ScoreReportRequestBean
    ): ResponseHandler<ResponseData<GetCreditCardUtilizationResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getScoreCreditCardUtilization(scoreReportResponseBean)
            }
        }

    /**
     * Calls getScoreCreditMix, not the scoreCreditMix endpoint that callScoreReport reaches with
     * the CREDIMIX tag.
     */
    suspend fun getScoreCreditMix(
        scoreReportResponseBean: ScoreReportRequestBean
    ): ResponseHandler<ResponseData<ScoreAnalysisCreditMixResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall {
                apiInterface.getScoreCreditMix(scoreReportResponseBean)
            }
        }

}
