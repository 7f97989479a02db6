/*
 * Wraps repository calls for the email confirmation sheet as LiveData, each run on Dispatchers.IO
 * and emitting the repository's result once.
 */
package `in`.pelravex.lending.enach.screens.emailconfirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider
import `in`.pelravex.lending.enach.models.SendEmailRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class EmailConfirmViewModel : ViewModel() {
    init {
        // Injection runs during construction, so repo and pref are set before any method can use
        // them.
        NachComponentProvider.nachComponent.inject(this)
    }

    fun sendEmail(request: SendEmailRequest) =
        liveData(
            Dispatchers.IO
        ) {
            emit(
                repo.emailMandateForm(request)
            )
        }

    fun fetchEmail() =
        liveData(
            Dispatchers.IO
        ) {
            emit(
                repo.getUserDetails()
            )
        }

    @Inject
    lateinit var repo: NachRepository

    @Inject
    lateinit var pref: LendingCorePref
}
