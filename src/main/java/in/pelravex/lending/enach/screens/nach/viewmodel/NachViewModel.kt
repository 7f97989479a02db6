/*
 * Holds the request that asks the repository for an e-mandate registration URL. The request uses
 * the active loan id from the shared preferences and the mode the caller passes in. Its two
 * dependencies are filled in when the object is built, before any call can reach fetchMandate.
 */
package `in`.pelravex.lending.enach.screens.nach.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.di.NachComponentProvider
import `in`.pelravex.lending.enach.models.NachRegisterRequest
import `in`.pelravex.lending.enach.models.NachRegisterResponse
import `in`.pelravex.lending.enach.data.NachRepository
import javax.inject.Inject

class NachViewModel : ViewModel() {
    @Inject lateinit var repo: NachRepository
    @Inject lateinit var pref : LendingCorePref

    init {
        // Injection runs in init, so repo and pref are set as soon as the ViewModel exists;
        // reading either before this would throw UninitializedPropertyAccessException.
        NachComponentProvider.getNachComponent().inject(this)
    }

    /**
     * The repository's DataResult is passed back unchanged, so the caller handles both success and
     * failure.
     */
    suspend fun fetchMandate(mode: String): DataResult<NachRegisterResponse> {
        return repo.generateEmandateUrl(NachRegisterRequest(pref.activeLoanId, mode))
    }
}
