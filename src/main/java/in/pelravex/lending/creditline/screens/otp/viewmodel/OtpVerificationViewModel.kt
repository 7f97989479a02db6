/*
 * Holds the OTP verification screen's state: a 90-second countdown shown as mm:ss text, a resend
 * flag, and two repository calls that run on the IO dispatcher. The init injection must run before
 * submitCreditLine or autoVerify read repo and pref. Callers start the timer, can restart it, and
 * set location before submitting, and onCleared stops the timer.
 */
package `in`.pelravex.lending.creditline.screens.otp.viewmodel

import android.location.Location
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.creditline.data.CreditLineRepository
import `in`.pelravex.lending.creditline.di.CreditLineComponentHolder
import `in`.pelravex.lending.creditline.remote.WithdrawOtpResponse
import `in`.pelravex.lending.creditline.remote.WithdrawOtpVerifyResponse
import `in`.pelravex.lending.creditline.remote.WithdrawVerifyOTPRequest
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class OtpVerificationViewModel : ViewModel() {
  @Inject lateinit var repo: CreditLineRepository
  @Inject lateinit var pref: LendingCorePref

  init {
    CreditLineComponentHolder.getComponent().inject(this)
  }

  var location: Location? = null
  val timerText = MutableLiveData<String>()
  var attempts = 3
  private val canResendState = MutableLiveData<Boolean>()
  private val timer = object : CountDownTimer(90000, 1000) { // 90 seconds timer
    override fun onFinish() {
      timerText.value = "00:00"
    }

    override fun onTick(millisUntilFinished: Long) {
      // Takes the minutes within the hour and the seconds within the minute; for example, 75000 ms
      // left gives 1 and 75 − 60 = 15, shown as 01:15.
      val mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
      );
      val secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
      )
      timerText.value = String.format("%02d:%02d", mins, secs)
      // Resend is allowed once under 60 s remain, that is after about 30 s, and onFinish leaves
      // this flag unchanged.
      canResendState.value = (millisUntilFinished < 60000)
    }
  }
  val canResend: LiveData<Boolean> = canResendState

  override fun onCleared() {
    cancelTimer()
    super.onCleared()
  }

  private fun cancelTimer() {
    timer.cancel()
  }

  /**
   * Each call returns a new LiveData that sends the request when it is observed. A null location
   * turns each location field into the string "null", and a null transaction id throws.
   */
  fun submitCreditLine(otp: Int, templateID: String): LiveData<DataResult<WithdrawOtpVerifyResponse>> = liveData(Dispatchers.IO) {
    emit(
      repo.fetchStatusUpdate(
        WithdrawVerifyOTPRequest(
          accuracy = location?.accuracy.toString(),
          amount = pref.creditLineAmount.toDouble(),
          height = location?.altitude.toString(),
          lat = location?.latitude.toString(),
          lon = location?.longitude.toString(),
          otp = otp,
          templateID = templateID,
          txnID = pref.creditLineTransactionId!!
        )
      )
    )
  }

  fun autoVerify(): LiveData<DataResult<WithdrawOtpResponse>> = liveData(Dispatchers.IO) {
    emit(repo.fetchReference(pref.autoVerifyHash))
  }

  fun restartTimer() {
    timer.cancel()
    timer.start()
  }

  fun startTimer() {
    timer.start()
  }
}
