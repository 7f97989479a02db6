/*
 * Drives the mandate OTP screen: it verifies and resends the OTP through the injected
 * NachRepository, filters digit key presses, and runs a 90 second countdown. The one
 * CountDownTimer writes mm:ss text into timerText and a below-one-minute flag into timeLow, which
 * the screen reads through timerText and timeLowState. The timer does nothing until startTimer or
 * restartTimer is called, and onCleared cancels it.
 */
package `in`.pelravex.lending.enach.screens.otp.viewmodel

import android.os.CountDownTimer
import android.view.KeyEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class OtpViewModel : ViewModel() {

    @Inject
    lateinit var repo: NachRepository

    @Inject
    lateinit var pref: LendingCorePref

    /**
     * Created once in init and reused; restartTimer cancels and restarts this same instance rather
     * than building a new one.
     */
    private val timer: CountDownTimer

    init {
        NachComponentProvider
            .getNachComponent()
            .inject(this)

        // 90 second countdown shown as mm:ss; flags when less than a minute remains
        timer = object : CountDownTimer(90000, 1000) {
            override fun onFinish() {
                timerText.value = "00:00"
            }

            override fun onTick(millisUntilFinished: Long) {
                // For 75000 ms left, minutes 1 minus 0 whole hours gives 1 and seconds 75 minus 60
                // gives 15, so the text reads 01:15.
                timerText.value = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                )
                // At 75000 ms this is false and from 59000 ms it is true; onFinish leaves it as
                // the last tick set it.
                timeLow.value = millisUntilFinished < 60000
            }
        }
    }

    /**
     * Declared after init but written only from timer callbacks, which run after construction, so
     * it is set up before first use.
     */
    val timerText: MutableLiveData<String> = MutableLiveData()
    private val timeLow = MutableLiveData<Boolean>()
    val timeLowState: LiveData<Boolean> = timeLow


    private fun cancelTimer() {
        timer.cancel()
    }

    /**
     * Cancelling here keeps later ticks from writing to LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    /**
     * Each call makes a new LiveData that sends the entered OTP once on the IO dispatcher when it
     * gains an observer.
     */
    fun verifyOtp(otp: String): LiveData<DataResult<Message>> = liveData(Dispatchers.IO) {
        emit(repo.verifyNeoMandateOtp(otp))
    }

    /**
     * Accepts both top-row and numpad digit keys; any other key code returns false.
     */
    fun isDigitKey(keyCode:Int) : Boolean{
        return keyCode==KeyEvent.KEYCODE_NUMPAD_0 || keyCode==KeyEvent.KEYCODE_0
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_1 || keyCode==KeyEvent.KEYCODE_1
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_2 || keyCode==KeyEvent.KEYCODE_2
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_3 || keyCode==KeyEvent.KEYCODE_3
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_4 || keyCode==KeyEvent.KEYCODE_4
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_5 || keyCode==KeyEvent.KEYCODE_5
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_6 || keyCode==KeyEvent.KEYCODE_6
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_7 || keyCode==KeyEvent.KEYCODE_7
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_8 || keyCode==KeyEvent.KEYCODE_8
                ||keyCode==KeyEvent.KEYCODE_NUMPAD_9 || keyCode==KeyEvent.KEYCODE_9
    }

    fun startTimer() {
        timer.start()
    }

    /**
     * Cancelling first drops pending ticks, so the countdown begins again from the full 90
     * seconds.
     */
    fun restartTimer() {
        timer.cancel()
        timer.start()
    }

    /**
     * Like verifyOtp, each call issues one new resend request once observed.
     */
    fun getOtpMessage(): LiveData<DataResult<Message>> = liveData(Dispatchers.IO) {
        emit(repo.resendNeoMandateOtp())
    }
}
