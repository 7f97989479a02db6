/*
 * Keeps a loading flag for the GST progress screen that starts as false, with the repository and
 * prefs injected at construction. getLoading returns the mutable LiveData itself, so observers can
 * also change the flag.
 */
package `in`.pelravex.lending.gst.screens.gstlist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.gst.b.GstRepository
import `in`.pelravex.lending.gst.di.GstComponentHolder
import javax.inject.Inject

class GstProgressViewModel : ViewModel() {
  @Inject
  lateinit var prefs: LendingCorePref
  @Inject
  lateinit var repo: GstRepository

  init {
    GstComponentHolder.getComponent().injectGstProgressViewModel(this)
  }

  private val loading = MutableLiveData(false)

  fun getLoading() = loading
}
