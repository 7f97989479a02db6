package com.telrezo.mymoney.otp

import android.Manifest
import android.view.View
import android.widget.TextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.utils.MyPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var activity: MainActivity

    /** From the program's start to the sign-in screen, as a user who has passed consent. */
    @Before
    fun toSignIn() {
        TestApp.server.onSms = { _, text -> TestApp.deliverSms(text) }
        MyPreference.setValueBoolean("isFirstTimeLaunch", true)
        activity = TestApp.launch()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
        TestApp.idle(4000)
        assertEquals(R.id.getOtpFragment, activity.destination)
    }

    @After
    fun stopSms() {
        TestApp.server.onSms = null
    }

    private fun type(id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    private fun waitFor(id: Int) = TestApp.idleUntil { activity.destination == id }
    private fun snackbar() = activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    private fun getOtp(mobile: String) {
        type(R.id.mEditTextMobileNumber, mobile)
        click(R.id.btnGetOtp)
        waitFor(R.id.verifyOtpFragment)
        assertEquals(R.id.verifyOtpFragment, activity.destination)
    }

    @Test
    fun newNumberGetsOtpThenNameAndEmailThenCibil() {
        getOtp("9811122233")
        // The SMS receiver fills in the OTP the server sent.
        TestApp.idleUntil { activity.findViewById<TextView>(R.id.otpView).text.length == 6 }
        assertEquals(TestApp.server.signIn.lastOtp("9811122233"), activity.findViewById<TextView>(R.id.otpView).text.toString())
        click(R.id.btnVerify)
        waitFor(R.id.otpVerifiedSuccessfullyFragment)
        assertEquals(R.id.otpVerifiedSuccessfullyFragment, activity.destination)

        type(R.id.mEditTextFullName, "Asha Rao")
        type(R.id.mEditTextEmailId, "asha@example.com")
        click(R.id.txtLblContinue)
        waitFor(R.id.CibilInfoFragment)
        assertEquals(R.id.CibilInfoFragment, activity.destination)
        val user = TestApp.server.users.getValue("9811122233")
        assertEquals("Asha Rao" to "asha@example.com", user.name to user.email)
    }

    @Test
    fun wrongOtpShowsTheServersError() {
        getOtp("9811122244")
        val right = TestApp.server.signIn.lastOtp("9811122244")!!
        type(R.id.otpView, if (right == "111111") "222222" else "111111")
        click(R.id.btnVerify)
        TestApp.idleUntil { snackbar() != null }
        assertEquals("Invalid OTP. Please enter the correct OTP.", snackbar())
        assertEquals(R.id.verifyOtpFragment, activity.destination)
    }

    @Test
    fun existingUserWithPanAndDobLandsOnDashboard() {
        TestApp.server.addUser("9811122255", "Ravi Kumar", "ravi@example.com", "ABCDE1234F", "15081990")
        getOtp("9811122255")
        TestApp.idleUntil { activity.findViewById<TextView>(R.id.otpView).text.length == 6 }
        click(R.id.btnVerify)
        waitFor(R.id.loanDashboardFragment)
        assertEquals(R.id.loanDashboardFragment, activity.destination)
        assertEquals("Ravi Kumar", MyPreference.getValueString("fullName", ""))
    }

    @Test
    fun emptyOrShortNumberIsRefused() {
        val sent = TestApp.server.sms.size
        click(R.id.btnGetOtp)
        TestApp.idle()
        assertEquals(activity.getString(R.string.login_mobile_validation), snackbar())
        type(R.id.mEditTextMobileNumber, "98111")
        assertFalse(activity.findViewById<View>(R.id.btnGetOtp).isEnabled)
        click(R.id.btnGetOtp)
        TestApp.idle()
        assertEquals(activity.getString(R.string.login_valid_mobile_validation), snackbar())
        assertEquals(sent, TestApp.server.sms.size)
        assertEquals(R.id.getOtpFragment, activity.destination)
    }
}
