package com.telrezo.mymoney.pelravex

import android.Manifest
import android.content.Intent
import android.widget.RadioButton
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.dashboard.ui.LoanDashboardFragment
import com.telrezo.mymoney.utils.MyPreference
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import `in`.pelravex.lending.onboarding.R as OnboardingR

@RunWith(RobolectricTestRunner::class)
class ApplyNowLendingTest {

    /** A signed-in user taps "Apply now" on the dashboard and answers the insta-loan form; returns what was started for a result. */
    private fun applyNow(activity: MainActivity, mobile: String, name: String): ShadowActivity.IntentForResult? {
        TestApp.server.addUser(mobile, name, "${name.lowercase().replace(' ', '.')}@example.in")
        TestApp.signedIn(mobile, name)
        MyPreference.setValueString("customerId", "CUST$mobile")
        MyPreference.setValueString("last_banner_data", """{"instaloan":{"visible":true,"clickable":true,"buttonText":"Apply now"}}""")
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.GET_ACCOUNTS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.ACCESS_FINE_LOCATION)
        activity.navigate(R.id.loanDashboardFragment)
        (activity.navHostFragment!!.childFragmentManager.fragments[0] as LoanDashboardFragment).dataBinding.btnApplyNow.performClick()
        TestApp.idle()
        assertEquals(R.id.instaLoanApplyForm, activity.destination)
        activity.findViewById<RadioButton>(R.id.rbOptionOne).isChecked = true
        activity.findViewById<View>(R.id.txLblSubmit).performClick()
        var started: ShadowActivity.IntentForResult? = null
        TestApp.idleUntil(5) { started = started ?: shadowOf(activity).nextStartedActivityForResult; started != null }
        return started
    }

    private fun OnBoardingActivity.screen(): Int? =
        (supportFragmentManager.findFragmentById(OnboardingR.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** Hands the SDK screen's result back to the app, as the system does when it finishes. */
    private fun MainActivity.receive(started: ShadowActivity.IntentForResult, sdk: OnBoardingActivity): PelraVexJourneyResult {
        shadowOf(this).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        TestApp.idle()
        return shadowOf(sdk).resultIntent.getParcelableExtra("pelravex_result")!!
    }

    @Test
    fun applyNowOpensLendingJourneyAndBackReturnsToDashboard() {
        val activity = TestApp.launch()
        val started = applyNow(activity, "9876500001", "Suresh Patil")!!
        val journey = TestApp.server.lending.journeys.getValue("9876500001")
        assertEquals("in.pelravex.lending.onboarding.open", started.intent.action)
        assertEquals(journey.token, MyPreference.getValueString("pelraVexUserToken", ""))
        assertNotNull(activity.builder)

        val sdk = Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(started.intent)).setup().get()
        // The launcher asks the journey, then the user's details; the SDK's own permissions (READ_SMS) are missing.
        TestApp.idleUntil { sdk.screen() == OnboardingR.id.permissionFragment }
        assertEquals(listOf("/v1/user/getModules", "/v1/user/getUserDetails"), journey.calls.toList())
        assertEquals(OnboardingR.id.permissionFragment, sdk.screen())

        sdk.onBackPressed()
        assertEquals("MW500", activity.receive(started, sdk).resultCode)
        assertEquals(R.id.loanDashboardFragment, activity.destination)
        // A user's own exit is not reported back as a message.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ineligibleUserIsToldWhyAndSdkIsNotOpened() {
        val activity = TestApp.launch()
        // The bureau has an overdue amount on this number.
        assertNull(applyNow(activity, "9876500002", "Kavita Rao"))
        assertEquals("", MyPreference.getValueString("pelraVexUserToken", ""))
        assertNull(activity.builder)
        assertEquals(R.id.instaLoanApplyForm, activity.destination)
    }

    @Test
    fun rejectedTokenEndsJourneyWithErrorShownOnDashboard() {
        val activity = TestApp.launch()
        val started = applyNow(activity, "9876500003", "Mohammed Khan")!!
        // The backend forgets the user's token before the SDK's first call.
        TestApp.server.lending.journeys.clear()
        val sdk = Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(started.intent)).setup().get()
        TestApp.idleUntil { sdk.isFinishing }

        val result = activity.receive(started, sdk)
        assertEquals("MW400", result.resultCode)
        assertEquals("Invalid or expired token", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loanDashboardFragment, activity.destination)
        // The SDK drops a token the server rejected.
        assertNull(LendingCorePref(activity).userToken)
    }
}
