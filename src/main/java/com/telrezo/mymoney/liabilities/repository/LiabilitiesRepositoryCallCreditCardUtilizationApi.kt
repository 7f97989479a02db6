/*
 * Passes a credit card utilization request to apiInterface.creditCardUtilization, wrapped in
 * makeAPICall.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.GetCreditCardUtilizationRequest

/**
 * The return type is inferred from whatever makeAPICall returns.
 */
internal suspend fun LiabilitiesRepository.callCreditCardUtilizationApi(getCreditCardUtilizationRequest: GetCreditCardUtilizationRequest) =
    makeAPICall { apiInterface.creditCardUtilization(getCreditCardUtilizationRequest) }
