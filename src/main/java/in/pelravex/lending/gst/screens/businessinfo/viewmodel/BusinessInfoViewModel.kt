/*
 * Backs a business-info screen: each fetch method wraps one suspending GstRepository call in a
 * liveData builder that emits a single DataResult once observed, while PAN input is checked
 * locally by regex. Dependencies are injected during construction.
 */
package `in`.pelravex.lending.gst.screens.businessinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.gst.b.GstRepository
import `in`.pelravex.lending.gst.di.GstComponentHolder
import `in`.pelravex.lending.gst.api.BusinessInfoResponse
import `in`.pelravex.lending.gst.api.BusinessPanVerifyResponse
import `in`.pelravex.lending.gst.api.UpdateBusinessInfoRequest

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class BusinessInfoViewModel : ViewModel() {


    @Inject
    internal lateinit var prefs: LendingCorePref

    @Inject
    internal lateinit var repo: GstRepository

    init {
        // Fills the lateinit prefs and repo at construction, so both are set before any liveData
        // block can touch them.
        GstComponentHolder.getComponent().injectBusinessInfo(this)
    }

    var pan = ""

    var gstNumber = ""

    /**
     * Runs on Dispatchers.IO, unlike the other builders; each call creates a fresh LiveData, so
     * calling again repeats the fetch.
     */
    fun getCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        emit(repo.fetchModuleInfo())
    }

    fun fetchMessage(request: UpdateBusinessInfoRequest): LiveData<DataResult<Message>> =
        liveData { emit(repo.submitFilter(request)) }

    // PAN format: three letters, a holder-type letter, one letter, four digits, one letter
    fun validatePan(pan: String): Boolean {
        val panPattern: Pattern = Pattern.compile("[A-Z]{3}[ABCFGHJLT]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}")
        // matches requires the whole string to fit, so "ABCPE1234F" passes, while lowercase
        // letters or any extra character fail.
        return pan.matches(panPattern.toRegex())
    }

    fun getBusinessInfo(): LiveData<DataResult<BusinessInfoResponse>> =
        liveData {
            emit(repo.fetchSummary())
        }

    fun fetchPanDetails(pan: String): LiveData<DataResult<BusinessPanVerifyResponse>> =
        liveData { emit(repo.fetchStatus(pan)) }

}
