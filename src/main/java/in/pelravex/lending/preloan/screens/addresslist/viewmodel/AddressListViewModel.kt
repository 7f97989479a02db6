/*
 * Provides address-list screen data as LiveData, each getter emitting one repository result. The
 * repository and preferences are injected from the component holder at construction. The counter
 * starts at 0 and is shared with callers through getCounter.
 */
package `in`.pelravex.lending.preloan.screens.addresslist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.preloan.data.PreLoanRepository
import `in`.pelravex.lending.preloan.di.PreLoanComponentHolder
import `in`.pelravex.lending.preloan.network.AddressListResponse

import javax.inject.Inject

class AddressListViewModel : ViewModel() {

    @Inject
    lateinit var repo: PreLoanRepository

    @Inject
    lateinit var prefs: LendingCorePref

    private val counter = MutableLiveData<Int>(0)

    init {
        // Must run in init, before any getter reads repo; an unset lateinit field throws when it
        // is read.
        PreLoanComponentHolder.getComponent().inject(this)
    }

    /**
     * Each call builds a new LiveData, so the repository fetch runs separately for each one that
     * gets observed.
     */
    fun getAddressList(): LiveData<DataResult<AddressListResponse>> = liveData {
        emit(repo.fetchFormConfig())
    }

    fun getCachedAddressList(): LiveData<DataResult<AddressListResponse>> = liveData {
        emit(repo.fetchFormDefaults())
    }

    fun getCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData {
        emit(repo.fetchModuleInfo())
    }

    /**
     * Returns the mutable instance itself, so callers can change the value every observer sees.
     */
    fun getCounter(): MutableLiveData<Int> {
        return counter
    }
}
