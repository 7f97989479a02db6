package `in`.pelravex.lending.gst.screens.waiting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.gst.b.GstRepository
import `in`.pelravex.lending.gst.di.GstComponentHolder
import `in`.pelravex.lending.gst.api.GstInListResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class GstWaitingViewModel : ViewModel() {

    @Inject
    lateinit var pref: LendingCorePref

    @Inject
    lateinit var repo: GstRepository

    /* Creating a private variable called remainingAttempts and setting it to 20. */
    private var remainingAttempts = 20

    /* A variable that is used to check if the polling is done or not. */
    private var pollingDone = false

    init {
        GstComponentHolder.getComponent().injectGstWaitingViewModel(this)
    }

    fun pollGstStatus(gstin: String): LiveData<DataResult<GstInListResponse>> = liveData(Dispatchers.IO) {
        // Counter and flag are fields, so calling again on this instance does not restart polling:
        // at most 20 fetches in total, 3 s apart.
        while (remainingAttempts > 0 && !pollingDone) {
            val response = repo.fetchReport()
            if (response is DataResult.Success) {
                remainingAttempts--
                val gstStatus = response.data.gstins.find {
                    it.gstin == gstin
                }
                // A gstin absent from the list leaves pollingDone false, so polling goes on until
                // attempts run out.
                gstStatus?.let {
                    pollingDone = it.status != "in_progress"
                }
                emit(response)
                delay(3000L)
            } else if (response is DataResult.Failure) {
                remainingAttempts--
                // TODO(TIMEOUT check again I'm not sure)
                pollingDone = true
                emit(response)
            }
        }
        // Fires only when attempts ran out while polling had not ended.
        if (remainingAttempts == 0 && !pollingDone) emit(DataResult.failure(Exception("TimeOut")))
    }
}
