package `in`.pelravex.lending.onboarding

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowToast
import androidx.navigation.fragment.NavHostFragment
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.core.constants.ALL_PERMISSIONS
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LendingEndpoints

@RunWith(RobolectricTestRunner::class)
class OnboardingJourneyTest {

    private val app get() = org.robolectric.RuntimeEnvironment.getApplication()

    /** Starts the SDK as MainActivity.openPelraVexLending does, for a new user with a lending token. */
    private fun startSdk(mobile: String, name: String): Pair<OnBoardingActivity, LendingEndpoints.Journey> {
        TestApp.launch()
        TestApp.server.addUser(mobile, name, "${name.lowercase().replace(' ', '.')}@example.in")
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 300000)
        TestApp.server.lending.journeys[mobile] = journey
        val intent = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token)
            .build().getLendingIntent(app)
        return Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get() to journey
    }

    private fun OnBoardingActivity.screen(): Int? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** Job 1 + 2: a new user is routed to the permissions, grants them with consent, and goes on to personal info. */
    private fun throughPermissions(mobile: String, name: String): Pair<OnBoardingActivity, LendingEndpoints.Journey> {
        val (sdk, journey) = startSdk(mobile, name)
        TestApp.idleUntil { sdk.screen() == R.id.permissionFragment }
        assertEquals(R.id.permissionFragment, sdk.screen())
        sdk.findViewById<CheckBox>(R.id.txtConsent).isChecked = true
        shadowOf(sdk.application).grantPermissions(*ALL_PERMISSIONS)
        sdk.findViewById<View>(R.id.btnAllow).performClick()
        TestApp.idleUntil { sdk.screen() == R.id.pelraVexPersonalInfoFragment2 }
        return sdk to journey
    }

    @Test
    fun newUserGrantsPermissionsAndConsentThenReachesPersonalInfo() {
        val (sdk, journey) = throughPermissions("9876500004", "Deepak Sharma")
        assertEquals(R.id.pelraVexPersonalInfoFragment2, sdk.screen())
        assert("/v1/user/legalLogs" in journey.calls)
        assertEquals("9876500004", TestApp.server.onboarding.legalLogs.last().first)
    }

    /** Job 3: personal info sends an OTP to the user's phone; the OTP from the SMS leads on to PAN details. */
    private fun throughPhoneOtp(mobile: String, name: String, wrongOtpFirst: Boolean = false): Pair<OnBoardingActivity, LendingEndpoints.Journey> {
        val (sdk, journey) = throughPermissions(mobile, name)
        TestApp.idleUntil { sdk.findViewById<TextView>(R.id.edtFullName)?.text?.isNotEmpty() == true }
        sdk.findViewById<CheckBox>(R.id.txtConsent).isChecked = true
        sdk.findViewById<View>(R.id.btnNext).performClick()
        TestApp.idleUntil { sdk.screen() == R.id.pelraVexPhoneOtpFragment }
        val otp = Regex("\\d{6}").find(TestApp.server.sms.last { it.first == mobile }.second)!!.value
        if (wrongOtpFirst) {
            sdk.findViewById<TextView>(R.id.edtOtp).text = if (otp == "111111") "222222" else "111111"
            sdk.findViewById<View>(R.id.btnVerify).performClick()
            TestApp.idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
            assertEquals(R.id.pelraVexPhoneOtpFragment, sdk.screen())
        }
        sdk.findViewById<TextView>(R.id.edtOtp).text = otp
        sdk.findViewById<View>(R.id.btnVerify).performClick()
        TestApp.idleUntil { sdk.screen() == R.id.pelraVexPanInfoFragment }
        return sdk to journey
    }

    @Test
    fun personalInfoSendsOtpAndOnlyTheRightOtpLeadsToPanDetails() {
        val (sdk, journey) = throughPhoneOtp("9876500001", "Suresh Patil", wrongOtpFirst = true)
        assertEquals(R.id.pelraVexPanInfoFragment, sdk.screen())
        assertEquals("PAN_INFO", journey.module)
    }

    @Test
    fun malformedPanIsRefusedAndBureauPanMovesJourneyOn() {
        val (sdk, journey) = throughPhoneOtp("9876500003", "Mohammed Khan")
        val pan = sdk.findViewById<android.widget.EditText>(R.id.edtPan)
        TestApp.idleUntil { pan.text.isNotEmpty() }
        pan.setText("CDEP9012N")
        sdk.findViewById<View>(R.id.btnNext).performClick()
        TestApp.idle()
        assertEquals("Please enter a valid PAN", pan.error?.toString())
        pan.setText("CDEPM9012N")
        // A date of birth left part-filled is refused on the screen.
        val year = sdk.findViewById<EditText>(R.id.edtYear)
        val born = year.text.toString()
        year.setText("19")
        sdk.findViewById<View>(R.id.btnNext).performClick()
        TestApp.settle()
        assertEquals("Please enter a valid DOB", ShadowToast.getTextOfLatestToast())
        assertEquals("PAN_INFO", journey.module)
        year.setText(born)
        sdk.findViewById<View>(R.id.btnNext).performClick()
        TestApp.idleUntil { journey.module == "WAIT" }
        assertEquals("WAIT", journey.module)
    }

    private val OnBoardingActivity.nav get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)

    private fun OnBoardingActivity.click(id: Int) = findViewById<View>(id).performClick().also { TestApp.idle() }

    /** The activity the SDK opened last (a module's screen). */
    private fun startedIntent() = generateSequence { shadowOf(app).nextStartedActivity }.last()

    /** PAN details as prefilled from the bureau record, sent on to the bureau check. */
    private fun submitPan(sdk: OnBoardingActivity) {
        TestApp.idleUntil { sdk.findViewById<EditText>(R.id.edtPan).text.isNotEmpty() }
        sdk.click(R.id.btnNext)
    }

    /** Job 5: the bureau asks questions built from the record; a wrong answer shows its error, right ones move the journey on. */
    @Test
    fun bureauQuestionsFromTheRecordMustBeAnsweredRight() {
        val (sdk, journey) = throughPhoneOtp("9876500004", "Anita Sharma")
        submitPan(sdk)
        val questions = { sdk.findViewById<LinearLayout>(R.id.llLayout) }
        TestApp.idleUntil { questions()?.childCount == 2 }
        ((questions().getChildAt(0) as ViewGroup).getChildAt(1) as Spinner).setSelection(4)  // Muthoot Finance
        val digits = questions().findViewWithTag<EditText>("input_validator")
        digits.setText("1234")
        TestApp.idle(100)
        sdk.click(R.id.btnSubmit)
        val error = "Your answers do not match the credit bureau's record"
        TestApp.idleUntil { ShadowToast.getTextOfLatestToast() == error }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertEquals("PAN_INFO", journey.module)
        digits.setText("3344")
        sdk.click(R.id.btnSubmit)
        TestApp.idleUntil { sdk.isFinishing }
        assertEquals("WAIT", journey.module)
        assertEquals(listOf("Muthoot Finance", "3344"), TestApp.server.onboarding.bureauAnswers[journey]!!.map { it["answerText"] })
        assertEquals("WAIT", startedIntent().getStringExtra("state"))
    }

    /** Job 6: the PAN card scan (no module routes to it) uploads the camera's picture and stores the PAN read from it. */
    @Test
    fun panScanUploadsTheCameraPictureAndConfirmsThePan() {
        val (sdk, journey) = throughPermissions("9876500002", "Kavita Rao")
        sdk.nav.navController.navigate(R.id.pelraVexPanUploadFragment)
        TestApp.idle()
        sdk.click(R.id.btnStartScan)
        sdk.click(R.id.btnStartScan)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        sdk.click(R.id.btnCapture)
        TestApp.idleUntil { sdk.screen() == R.id.pelraVexReviewPanFragment }
        sdk.click(R.id.btnChoose)
        TestApp.idleUntil(20) { sdk.screen() == R.id.pelraVexPanBottomSheetFragment }
        val sheet = sdk.nav.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        assertEquals("BQRPK5678L", sheet.findViewById<TextView>(R.id.txtPanNumber).text.toString())
        sheet.findViewById<View>(R.id.btnConfirm).performClick()
        TestApp.idleUntil { sdk.screen() == R.id.pelraVexPersonalInfoFragment2 }
        assertEquals(R.id.pelraVexPersonalInfoFragment2, sdk.screen())
        assertEquals("BQRPK5678L", TestApp.server.users["9876500002"]!!.pan)
        assert(TestApp.server.onboarding.media.values.any { it.first === journey && it.second == "pan" && it.third.isNotEmpty() })
    }

    /** Jobs 7 + 8: a record found by mobile passes the bureau wait to PAN details; after them the wait polls until the journey moves on. */
    @Test
    fun bureauWaitAndEligibilityWaitRouteToTheNextModule() {
        val (sdk, journey) = throughPhoneOtp("9876500001", "Suresh Patil")
        assertEquals(listOf("/v1/user/bureauOTPVerify", "/v1/user/bureauStatus", "/v1/user/getModules"),
            journey.calls.dropWhile { it != "/v1/user/bureauOTPVerify" }.take(3))
        submitPan(sdk)
        TestApp.idleUntil { sdk.isFinishing }
        val wait = Robolectric.buildActivity(OnBoardingActivity::class.java, startedIntent()).setup().get()
        assertEquals(R.id.pelraVexCommonWaitFragment, wait.screen())
        TestApp.idleUntil { TestApp.idle(500); wait.isFinishing }  // the poll's 3 s pauses pass on the main looper's clock
        // Eligible, the user applies for a loan on the dashboard.
        assertEquals("FRESH", journey.module)
        assertEquals("in.pelravex.lending.dashboard.open", startedIntent().action)
    }
}
