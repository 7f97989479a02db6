/*
 * Sends a card-details request to apiInterface.dpdDetails through makeAPICall, as a suspending
 * repository extension.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.FetchCardDetailsRequest

internal suspend fun LiabilitiesRepository.callDPDDetailsApi(fetchCardDetailsRequest: FetchCardDetailsRequest) =
    makeAPICall { apiInterface.dpdDetails(fetchCardDetailsRequest) }
