/*
 * Sends the stored request to getCibilDetails through the repository's makeAPICall wrapper;
 * calling an instance like a function returns that wrapper's result.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsRequest

class CibilDetailsCall(
    private val repository: LiabilitiesRepository,
    private val request: GetCibilDetailsRequest
) {
    suspend operator fun invoke() = repository.makeAPICall {
        repository.apiInterface.getCibilDetails(request)
    }
}
