/*
 * Serves the GST list screen with LiveData wrappers around the repository and a local GSTIN format
 * check. The repository and prefs are injected in init, so they are set before any method runs.
 * Each LiveData method returns a new LiveData whose block emits one repository result once it is
 * observed, so calling a method again starts a new request.
 */
package `in`.pelravex.lending.gst.screens.gstlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.gst.b.GstRepository
import `in`.pelravex.lending.gst.di.GstComponentHolder
import `in`.pelravex.lending.gst.api.GstInListResponse
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GstListViewModel : ViewModel() {
  @Inject
  lateinit var prefs: LendingCorePref
  @Inject
  lateinit var repo: GstRepository

  init {
    GstComponentHolder.getComponent().injectGstListViewModel(this)
  }

  fun getModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
    emit(repo.fetchModuleInfo())
  }

  fun verifyGstin(gstIn: String): LiveData<DataResult<Message>> = liveData {
    emit(repo.submitByNumber(gstIn))
  }

  fun getGstDetails(): LiveData<DataResult<GstInListResponse>> = liveData {
    emit(repo.fetchReport())
  }

  fun isValidGstin(gst: String): Boolean {
    // State code, PAN, entity number, 'Z' and a check character
    val gstPattern =
        Pattern.compile(
            "^([0-2][0-9]|[3][0-7])[A-Z]{3}[ABCFGHLJPTK][A-Z]\\d{4}[A-Z][A-Z0-9][Z][A-Z0-9]$", Pattern.CASE_INSENSITIVE
        )
    // The match ignores case, so lowercase input passes, and the first two characters must fall
    // between 00 and 37.
    return gstPattern.toRegex().matches(gst)
  }

  fun fetchStatusMessage(): LiveData<DataResult<Message>> = liveData {
    emit(repo.cancelRequest())
  }
}
