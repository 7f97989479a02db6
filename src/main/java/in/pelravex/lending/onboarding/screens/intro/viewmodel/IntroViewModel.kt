/*
 * Exposes repository calls for current module info and user status as LiveData that emits one
 * result, and writes the chosen loan type into the injected core preferences. Both dependencies
 * are field-injected inside init, so every method can use them as soon as the object is built.
 */
package `in`.pelravex.lending.onboarding.screens.intro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.DeviceMatchFeature
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.PersonalInfoResponse
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class IntroViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnboardingRepository

    @Inject
    lateinit var pref: LendingCorePref

    var moduleNames: ModuleNames

    var deviceMatchFeature: DeviceMatchFeature? = null

    init {
        // Injection has to run here, before any method is called, because repo and pref are
        // lateinit and reading either one before this line would throw.
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
        moduleNames = ModuleNames.EMPTY
    }

    fun loadModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        emit(repo.fetchModuleInfo())
        delay(3000)
    }

    fun setLoanType(loanType: String) {
        pref.lendingLoanType = loanType
    }

    /**
     * Unlike loadModuleInfo, this builder passes no dispatcher, so the repository call starts on
     * the liveData builder's default main-thread context.
     */
    fun loadUserDetails(): LiveData<DataResult<PersonalInfoResponse>> = liveData {
        emit(repo.fetchUserStatus())
    }
}
