package com.telrezo.mymoney.cibil

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.cibil.ui.AlternateNoGetOtpFragment
import com.telrezo.mymoney.cibil.ui.CibilInfoFragment
import com.telrezo.mymoney.cibil.ui.VerifyAlternateNoOtpFragment
import com.telrezo.mymoney.cibil.ui.VerifyCIBILOtpFragment
import com.telrezo.mymoney.dashboard.ui.LoanDashboardFragment
import com.telrezo.mymoney.utils.MyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The CIBIL pull from the CibilInfo screen as sign-in opens it, against the bureau records of the stub server. */
@RunWith(RobolectricTestRunner::class)
class CibilScoreTest {
    private val server = TestApp.server
    private val bureau = server.cibil.bureau

    /** Material's static snackbar manager and its [field]: currentSnackbar (the one on screen) or nextSnackbar (one waiting for it to go). */
    private fun snackbars(field: String): Pair<Any, java.lang.reflect.Field> {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        return manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null) to
            manager.getDeclaredField(field).apply { isAccessible = true }
    }

    private val snackbarOnScreen get() = snackbars("currentSnackbar").let { (manager, field) -> field.get(manager) } != null

    /** Material keeps the snackbar on screen in a static manager, which outlives the previous test's activity. */
    @Before
    fun forgetLastTestsSnackbar() {
        for (name in listOf("currentSnackbar", "nextSnackbar")) snackbars(name).let { (manager, field) -> field.set(manager, null) }
    }

    /** Signs the bureau person with [mobile] in, opens CibilInfo as sign-in does and waits for the smart match. */
    private fun openCibilInfo(mobile: String, prefilled: Boolean = true): MainActivity {
        val activity = TestApp.launch()
        val p = bureau.byMobile(mobile)
        server.addUser(mobile, p?.fullName ?: "Ravi Verma", p?.email ?: "ravi.verma@example.in")
        TestApp.signedIn(mobile, p?.fullName ?: "Ravi Verma")
        activity.navigate(R.id.CibilInfoFragment, Bundle().apply { putString("fromWhere", activity.getString(R.string.txt_from_verify_otp)) })
        TestApp.idle(300)
        // The smart match has answered once its status shows; for a bureau person it has filled DOB and PAN.
        TestApp.idleUntil { fragment<CibilInfoFragment>(activity).dataBinding.txtLblExperianStatus.visibility == View.VISIBLE }
        if (prefilled) assertEquals(p!!.pan, fragment<CibilInfoFragment>(activity).dataBinding.mEditTextPan.text.toString())
        // The user reads the screen before going on, so a snackbar on it (the smart match's "No Match Found") has gone by
        // then. One shown meanwhile would wait behind it, and Material holds a waiting snackbar only weakly: a GC drops it.
        var wait = 50
        while (snackbarOnScreen && wait-- > 0) TestApp.idle(100)
        return activity
    }

    private inline fun <reified T> fragment(activity: MainActivity): T =
        activity.navHostFragment!!.childFragmentManager.fragments.last() as T

    private fun enterPanAndPickDob(activity: MainActivity, pan: String) {
        fragment<CibilInfoFragment>(activity).dataBinding.run {
            mEditTextPan.setText(pan)
            mEditTextDob.performClick()
        }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(1990, 0, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestApp.idle()
    }

    private fun clickContinue(activity: MainActivity) {
        find(activity.window.decorView) { it is TextView && it.text == activity.getString(R.string.lbl_continue) }!!.performClick()
    }

    private fun find(v: View, match: (View) -> Boolean): View? =
        if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /** Whether [text] shows once the app has put it up: at once, or after the snackbar on screen before it goes (only the app's clock runs). */
    private fun shows(activity: MainActivity, text: String): Boolean {
        TestApp.idle()
        repeat(50) {
            if (find(activity.window.decorView) { v -> v is TextView && v.text.toString() == text } != null) return true
            if (!snackbarOnScreen) return false
            TestApp.idle(100)
        }
        return false
    }

    private fun lastOtp(mobile: String) = server.sms.last { it.first == mobile }.second.substring(15, 21)

    private fun enterOtp(activity: MainActivity, otp: String) {
        if (activity.destination == R.id.verifyCIBILOtpFragment) fragment<VerifyCIBILOtpFragment>(activity).dataBinding.run { otpView.setText(otp); btnVerify.performClick() }
        else fragment<VerifyAlternateNoOtpFragment>(activity).dataBinding.run { otpView.setText(otp); btnVerify.performClick() }
        TestApp.idle()
    }

    private fun assertScoreStored(activity: MainActivity, mobile: String) {
        val p = bureau.byMobile(mobile)!!
        TestApp.idleUntil { activity.destination == R.id.loanDashboardFragment }
        assertEquals(R.id.loanDashboardFragment, activity.destination)
        assertEquals(bureau.score(p).toString(), MyPreference.getValueString("cibilScore", ""))
        assertEquals(p.borrowerKey, MyPreference.getValueString("borrowId", ""))
    }

    @Test
    fun recordWithoutAuthenticationGivesItsScoreOnContinue() {
        val activity = openCibilInfo("9876500001")
        clickContinue(activity)
        assertScoreStored(activity, "9876500001")
        assertEquals("ABCPS1234K", server.users["9876500001"]!!.pan)
        assertTrue(MyPreference.getValueString("customerId", "")!!.startsWith("LD"))

        // The dashboard's "check score" opens CibilInfo filled from what the first pull saved.
        MyPreference.setValueString("cibilScore", "")
        fragment<LoanDashboardFragment>(activity).dataBinding.txtLblFetchCibilScore.performClick()
        TestApp.idle()
        assertEquals(R.id.CibilInfoFragment, activity.destination)
        assertEquals("ABCPS1234K", fragment<CibilInfoFragment>(activity).dataBinding.mEditTextPan.text.toString())
        clickContinue(activity)
        assertScoreStored(activity, "9876500001")
        assertEquals(2, server.cibil.requests.values.count { it.makerId == "9876500001" && it.status == "Success" })
    }

    @Test
    fun otpFromTheBureauIsAnsweredAndTheScoreStored() {
        val activity = openCibilInfo("9876500002")
        clickContinue(activity)
        TestApp.idleUntil { activity.destination == R.id.verifyCIBILOtpFragment }
        assertEquals(R.id.verifyCIBILOtpFragment, activity.destination)
        enterOtp(activity, lastOtp("9876500002"))
        assertScoreStored(activity, "9876500002")
    }

    @Test
    fun wrongOtpsFallBackToAnAlternateNumberAndItsOtp() {
        val activity = openCibilInfo("9876500002")
        clickContinue(activity)
        TestApp.idleUntil { activity.destination == R.id.verifyCIBILOtpFragment }
        val otp = lastOtp("9876500002")
        val wrong = ((otp.toInt() + 1) % 1_000_000).toString().padStart(6, '1')
        val request = server.cibil.requests.values.last { it.makerId == "9876500002" }
        enterOtp(activity, wrong)
        TestApp.idleUntil { request.wrongTries == 1 }
        TestApp.idleUntil(1) { false }
        // A wrong OTP leaves the user on the screen to try again, with nothing stored.
        assertEquals(R.id.verifyCIBILOtpFragment, activity.destination)
        assertEquals("", MyPreference.getValueString("borrowId", ""))
        enterOtp(activity, wrong)
        TestApp.idleUntil { request.wrongTries == 2 }
        // The last try fails the OTP step: the bureau asks for another number it has on file.
        enterOtp(activity, wrong)
        TestApp.idleUntil { activity.destination == R.id.alternateNoGetOtpFragment }
        assertEquals(R.id.alternateNoGetOtpFragment, activity.destination)
        fragment<AlternateNoGetOtpFragment>(activity).dataBinding.mEditTextMobile.setText("9876511102")
        clickContinue(activity)
        TestApp.idleUntil { activity.destination == R.id.verifyAlternateNoOtpFragment }
        assertEquals(R.id.verifyAlternateNoOtpFragment, activity.destination)
        assertEquals("9876511102", fragment<VerifyAlternateNoOtpFragment>(activity).mMobileNumber)  // the number the OTP went to
        enterOtp(activity, lastOtp("9876511102"))
        assertScoreStored(activity, "9876500002")
    }

    @Test
    fun panBreakingTheRuleIsRefusedBeforeAnyCall() {
        val activity = openCibilInfo("9876500009", prefilled = false)
        enterPanAndPickDob(activity, "ABCD12345F")
        clickContinue(activity)
        assertTrue(shows(activity, activity.getString(R.string.enter_valid_pan_no)))
        assertEquals(R.id.CibilInfoFragment, activity.destination)
        assertNull(server.users["9876500009"]!!.pan)
        assertTrue(server.cibil.requests.values.none { it.makerId == "9876500009" })
    }

    @Test
    fun noHitAndKnowledgeQuestionsEndOnTheDashboardWithoutAScore() {
        var activity = openCibilInfo("9876500009", prefilled = false)
        enterPanAndPickDob(activity, "ZZZPZ9999Z")
        clickContinue(activity)
        // The stand-in finds no record (InitiateRequest), and the app puts the message up as it leaves for the dashboard.
        TestApp.idleUntil { activity.destination == R.id.loanDashboardFragment }
        assertTrue(shows(activity, activity.getString(R.string.error_message_no_hit)))
        assertEquals(R.id.loanDashboardFragment, activity.destination)

        activity = openCibilInfo("9876500004")
        clickContinue(activity)
        TestApp.idleUntil { activity.destination == R.id.loanDashboardFragment }
        assertEquals(R.id.loanDashboardFragment, activity.destination)
        assertEquals("IDM_KBA_Queue", server.cibil.requests.values.last { it.makerId == "9876500004" }.queue)
        assertEquals("", MyPreference.getValueString("cibilScore", ""))
    }
}
