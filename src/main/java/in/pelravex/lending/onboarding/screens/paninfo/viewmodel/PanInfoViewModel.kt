/*
 * Backs the PAN info screen. It holds an optional device location, fetches module info and user
 * status, and submits PAN details with location fields to get a loan offer. Each fetch returns a
 * fresh LiveData that emits a single repository result. PAN format and digit key checks run
 * locally.
 */
package `in`.pelravex.lending.onboarding.screens.paninfo.viewmodel

import android.location.Location
import android.view.KeyEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.PersonalInfoResponse
import `in`.pelravex.lending.onboarding.network.SubmitPainInfoRequest
import `in`.pelravex.lending.onboarding.network.SubmitPanInfoResponse

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class PanInfoViewModel : ViewModel() {

    @Inject
    lateinit var prefs: LendingCorePref
    @Inject lateinit var repo: OnboardingRepository

    init {
        // Injection runs here, before any fetch reads repo. Reading a lateinit field before it is
        // injected throws.
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    /**
     * The LiveData block reads this when it starts, not when fetchPanDetails is called. The caller
     * must set it before observing.
     */
    var location: Location? = null


    fun fetchCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo?>> =
        liveData(context = Dispatchers.IO) {
            emit(repo.fetchModuleInfo())
        }

    fun fetchPanDetails(
        pan: String,
        dob: String,
        entityType: Int,
        applicantName: String?
    ): LiveData<DataResult<SubmitPanInfoResponse?>> =
        liveData {
            // A null location turns each location field into the string "null", because toString
            // on a null receiver yields that. For example, latitude is sent as "null", not as an
            // empty value.
            emit(
                repo.fetchLoanOffer(
                    request = SubmitPainInfoRequest(
                        location?.accuracy.toString(),
                        dob,
                        entityType,
                        location?.altitude.toString(),
                        location?.latitude.toString(),
                        location?.longitude.toString(),
                        pan,
                        applicantName
                    )
                )
            )
        }



    fun isValidPan(pan: String): Boolean {
        // Matches the whole string as five letters, four digits, then one letter, in either case.
        // "abcde1234F" passes, while "ABCDE1234" and "ABCDE1234FG" fail.
        val panPattern = Pattern.compile("[A-Za-z]{5}\\d{4}[A-Za-z]{1}")
        return panPattern.toRegex().matches(pan)
    }

    /**
     * Returns true for the top-row and keypad codes of digits 0 to 9. Any other key gives false.
     */
    fun isNumericKey(keyCode: Int) = (
            keyCode == KeyEvent.KEYCODE_NUMPAD_0
                    || keyCode == KeyEvent.KEYCODE_0
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_1
                    || keyCode == KeyEvent.KEYCODE_1
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_2
                    || keyCode == KeyEvent.KEYCODE_2
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_3
                    || keyCode == KeyEvent.KEYCODE_3
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_4
                    || keyCode == KeyEvent.KEYCODE_4
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_5
                    || keyCode == KeyEvent.KEYCODE_5
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_6
                    || keyCode == KeyEvent.KEYCODE_6
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_7
                    || keyCode == KeyEvent.KEYCODE_7
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_8
                    || keyCode == KeyEvent.KEYCODE_8
                    || keyCode == KeyEvent.KEYCODE_NUMPAD_9
                    || keyCode == KeyEvent.KEYCODE_9)


    /**
     * Unlike fetchCurrentModuleInfo, this uses the default liveData context, so the repository
     * call starts on the main dispatcher.
     */
    fun fetchLocationConfig(): LiveData<DataResult<PersonalInfoResponse?>> = liveData {
        emit(repo.fetchUserStatus())
    }

}
