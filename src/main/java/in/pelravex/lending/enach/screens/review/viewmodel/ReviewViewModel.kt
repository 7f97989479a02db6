package `in`.pelravex.lending.enach.screens.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider
import `in`.pelravex.lending.enach.models.SubmitMandateFormRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ReviewViewModel : ViewModel() {
    @Inject
    lateinit var repo: NachRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        NachComponentProvider.getNachComponent().inject(this)
    }

    /** Submits the uploaded form for the loan; runs on IO once observed. */
    fun fetchMessage(request: SubmitMandateFormRequest): LiveData<DataResult<Message>> = liveData(Dispatchers.IO) {
        emit(repo.submitMandateForm(request))
    }
}
