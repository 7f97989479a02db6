/*
 * Drives an OTP entry screen: a 90-second countdown plus single-shot repository calls exposed as
 * LiveData. Each second the countdown writes an mm:ss string to timerText, and sets
 * resendAvailable to true once less than a minute remains. The countdown only begins after
 * startTimer or restartTimer is called, and onCleared cancels it. Each request method returns a
 * new liveData block that calls the repository on the IO dispatcher and emits one result once it
 * is observed.
 */
package `in`.pelravex.lending.onboarding.screens.phoneotp.d

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.PanVerificationResponse
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class PhoneOtpViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnboardingRepository

    @Inject
    lateinit var prefs: LendingCorePref

    init {
        // Field injection runs during construction, so repo and prefs are set before any public
        // method can be called.
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    val timerText = MutableLiveData<String>()
    private val resendAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    private val timer: CountDownTimer = object : CountDownTimer(90_000, 1_000) {
        override fun onFinish() {
            timerText.value = "00:00"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Minutes are taken modulo hours and seconds modulo minutes. For example, 75_500 ms
            // gives 1 minute and 75 - 60 = 15 seconds, shown as "01:15".
            val text = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )
            timerText.value = text
            // This is true for any tick under 60_000 ms. onFinish does not reset it, so it keeps
            // the value from the last tick.
            resendAvailable.value = millisUntilFinished < 1_000 * 60
        }
    }


    fun verifyOtp(
        otp: String,
        consentText: String,
        parserFlag: Boolean
    ): LiveData<DataResult<PanVerificationResponse>> {
        // Every call builds a separate LiveData, so observing two returned instances sends two OTP
        // verifications.
        return liveData(context = Dispatchers.IO) {
            val result = repo.verifyBureauOtp(otp, consentText, parserFlag)
            emit(result)
        }
    }

    fun fetchCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(context = Dispatchers.IO) {
        val response = repo.fetchModuleInfo()
        emit(response)
    }

    fun fetchMessage(): LiveData<DataResult<Message>> = liveData(context = Dispatchers.IO) {
        val response = repo.submitAutoVerify()
        emit(response)
    }

    fun getResendAvailable() : LiveData<Boolean> = resendAvailable

    private fun cancelTimer() {
        timer.cancel()
    }

    fun restartTimer() {
        // Cancelling first stops the current run's pending ticks, then the countdown starts again
        // from 90 seconds.
        timer.cancel()
        timer.start()
    }

    fun startTimer() {
        timer.start()
    }

    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }
}
