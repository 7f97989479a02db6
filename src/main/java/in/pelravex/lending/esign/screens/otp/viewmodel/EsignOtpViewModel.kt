package `in`.pelravex.lending.esign.screens.otp.viewmodel

import android.location.Location
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.esign.c.SignRepository
import `in`.pelravex.lending.esign.di.SignComponentProvider
import `in`.pelravex.lending.esign.data.OtpData
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EsignOtpViewModel : ViewModel() {

    @Inject lateinit var repo: SignRepository

    @Inject lateinit var pref: LendingCorePref

    var location: Location? = null

    val timerText = MutableLiveData<String>()

    private val timeLowMutable = MutableLiveData<Boolean>()

    val timeLow: LiveData<Boolean>
        get() = timeLowMutable

    init {
        SignComponentProvider.getComponent().injectCommonViewModel(this)
    }

    /**
     * Counts down 90 s with 1 s ticks. The callbacks set LiveData values directly, so the timer
     * must be built on the main thread.
     */
    private val timer = object : CountDownTimer(90000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Minutes are taken modulo the hour. For example, 75000 ms gives 1 minute and 15
            // seconds, shown as "01:15".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))

            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

            timerText.value = String.format("%02d:%02d", minutes, seconds)
            // This becomes true once under a minute is left, e.g. at 59000 ms.
            timeLowMutable.value = millisUntilFinished < (60 * 1000)
        }

        override fun onFinish() {
            timerText.value = "00:00"
        }
    }

    private fun cancelTimer() {
        timer.cancel()
    }

    /**
     * Verifies an OTP associated with the provided phone number.
     *
     *  @param [phoneNumber] The phone number associated with the OTP.
     *  @param [otp] The OTP to be verified.
     *
     *  @return [LiveData] Returns a LiveData object containing a [DataResult] object
     */
    fun verifyOtp(phoneNumber: String, otp: String): LiveData<DataResult<Message>> = liveData(context = Dispatchers.IO) {
        // toInt() throws on an empty or non-numeric OTP, and drops leading zeros ("0123" is sent
        // as 123).
        emit(repo.sendOtp(phoneNumber, otp.toInt()))
    }

    /**
     *  Sends the device location to the API.
     *
     *  @return [LiveData] Returns a LiveData object containing a [DataResult] object
     */
    fun fetchLocationData() = liveData {
        // Sends null if location was never set.
        emit(repo.submitLocation(location))
    }

    /**
     *  Fetches the auto verify status.
     *
     *  @return [LiveData] Returns a LiveData object containing a [DataResult] of [OtpData]
     */
    fun fetchEsignStatus(): LiveData<DataResult<OtpData>> = liveData(context = Dispatchers.IO) {
        emit(repo.getAutoVerify())
    }

    /**
     *  Fetches the current module info.
     *
     *  @return [LiveData] Returns a LiveData object containing a [DataResult] of [CurrentModuleInfo]
     */
    fun fetchModuleInfo() = liveData {
        emit(repo.getCurrentModuleInfo())
    }

    /**
     *  Fetches the user details.
     *
     *  @return [LiveData] Returns a LiveData object containing a [DataResult] of [UserDetails]
     */
    fun fetchUserDetails() = liveData {
        emit(repo.getUserDetails())
    }

    fun restartTimer() {
        // Cancel first so the countdown begins again from a full 90 s.
        timer.cancel()
        timer.start()
    }

    fun markLoanJourneyCompleted() {
        pref.loanJourneyCompleted = true
    }

    fun startTimer() {
        timer.start()
    }

    override fun onCleared() {
        // Stops ticks from updating LiveData after the view model is cleared.
        cancelTimer()
        super.onCleared()
    }
}
