/*
 * Calls getCibilDetailsNew with the request fixed at construction, wrapped in makeAPICall, so each
 * invocation of one instance repeats the same request.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsRequestNew

class CibilDetailsNewCall(
    private val repository: LiabilitiesRepository,
    private val request: GetCibilDetailsRequestNew
) {
    suspend operator fun invoke() = repository.makeAPICall {
        repository.apiInterface.getCibilDetailsNew(request)
    }
}
