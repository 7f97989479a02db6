package `in`.pelravex.lending.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.core.constants.ALL_PERMISSIONS
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import `in`.pelravex.lending.onboarding.PelraVexLending
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.DashboardLendingEndpoints
import stubserver.LendingEndpoints

@RunWith(RobolectricTestRunner::class)
class DashboardJourneyTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestApp.server

    /** A personal-loan user the server marks eligible for ₹3,00,000, at [module], with the SDK's permissions granted. */
    private fun user(mobile: String, name: String, module: String): LendingEndpoints.Journey {
        TestApp.launch()
        server.addUser(mobile, name, "${name.lowercase().replace(' ', '.')}@example.in")
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 300000)
        server.lending.journeys[mobile] = journey
        server.lending.advance(journey, module)
        shadowOf(app).grantPermissions(*ALL_PERMISSIONS)
        return journey
    }

    private fun sdk(journey: LendingEndpoints.Journey) = PelraVexLending.Builder(app).setCustomerId("CUST${journey.mobile}")
        .setLendingEnvironment("UAT").setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build()

    private fun open(intent: Intent) = Robolectric.buildActivity(PelraVexDashboardActivity::class.java, intent).setup().get()

    /** Starts the SDK as the app does; its launcher routes the user's module to the dashboard. */
    private fun fromStart(journey: LendingEndpoints.Journey): PelraVexDashboardActivity {
        val launcher = Robolectric.buildActivity(OnBoardingActivity::class.java, sdk(journey).getLendingIntent(app)).setup().get()
        val next = started(launcher)
        assertEquals("in.pelravex.lending.dashboard.open", next?.action)
        return open(next!!)
    }

    private fun loan(journey: LendingEndpoints.Journey, id: String) = server.dashboardLending.loansOf(journey)
        .add(DashboardLendingEndpoints.Loan(id, "MM$id", 250000, 18, DashboardLendingEndpoints.TERMS.getValue("personal_loan")))

    private fun started(activity: Activity, seconds: Long = 10): Intent? {
        var next: Intent? = null
        TestApp.idleUntil(seconds) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    private fun PelraVexDashboardActivity.host() = supportFragmentManager.findFragmentById(R.id.web_nav_host_fragment) as NavHostFragment
    private fun PelraVexDashboardActivity.screen() = host().navController.currentDestination?.id
    private fun PelraVexDashboardActivity.sheet(): View? =
        (host().childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.view
    private fun View?.text(id: Int) = this?.findViewById<TextView>(id)?.text?.toString().orEmpty()
    private fun Activity.text(id: Int) = window.decorView.text(id)
    private fun View?.count(id: Int) = this?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

    /** Job 10: the home shows the eligible banner and amount, the journey's stepper and synced loans; Apply opens the current step. */
    @Test
    fun homeShowsEligibleStateAndStepperAndApplyOpensCurrentStep() {
        val journey = user("9876500021", "Ravi Kumar", "PRELOAN")
        loan(journey, "LA21")
        sdk(journey)
        val dash = open(Actions.openDashboardIntent(app))
        TestApp.idleUntil { dash.window.decorView.count(R.id.rvTimeline) > 0 && dash.text(R.id.lblBanner).isNotEmpty() }
        assertEquals("Congratulations Ravi!", dash.text(R.id.lblBanner))
        assertEquals(250000.toAmountString(), dash.text(R.id.txtLoanAmount))
        assertEquals(server.lending.modulesOf(journey).size, dash.window.decorView.count(R.id.rvTimeline))
        TestApp.idleUntil { LendingCorePref(app).activeLoanId == "LA21" }
        assertEquals("LA21", LendingCorePref(app).activeLoanId)
        dash.findViewById<View>(R.id.lblViewLoanDetails).performClick()
        TestApp.idleUntil { dash.sheet().count(R.id.rvLoanDetails) == 3 }
        assertEquals("Your loan application MMLA21", dash.sheet().text(R.id.lblHookTitle))
        assertEquals(287118.toAmountString(), dash.sheet().text(R.id.txtPayableAmount))
        dash.findViewById<View>(R.id.btnApply).performClick()
        assertEquals("in.pelravex.lending.preloan.open", started(dash)?.action)
    }

    /** Job 10: a user the server rejected sees its rejection instead of the stepper. */
    @Test
    fun rejectedUserSeesRejection() {
        val dash = fromStart(user("9876500022", "Anita Das", "REJECTED"))
        TestApp.idleUntil { dash.findViewById<View>(R.id.clRejectedLoan).visibility == View.VISIBLE }
        assertEquals("Rejected", dash.text(R.id.lblRejectedTitle))
        assertEquals(View.GONE, dash.findViewById<View>(R.id.clLoanStepper).visibility)
    }

    /** Job 11: an eligible user picks amount and tenure, sees the EMI and fees for them, and applying moves the journey on. */
    @Test
    fun amountAndTenureShowEmiAndApplyMovesJourneyOn() {
        val journey = user("9876500023", "Kavita Rao", "FRESH")
        val dash = fromStart(journey)
        TestApp.idleUntil { dash.text(R.id.txtLoanEMI).isNotEmpty() }
        assertEquals(R.id.pelraVexLoanAmountFragment, dash.screen())
        assertEquals(300000.toAmountString(), dash.text(R.id.txtLoanAmount))
        assertEquals(14977.toAmountString(), dash.text(R.id.txtLoanEMI))
        dash.findViewById<View>(R.id.btnEditAmount).performClick()
        TestApp.idleUntil { dash.sheet() != null }
        dash.sheet()!!.findViewById<Slider>(R.id.sbEditLoanAmount).value = 200000f
        dash.sheet()!!.findViewById<View>(R.id.btnUpdateAmount).performClick()
        TestApp.idle()
        dash.findViewById<Slider>(R.id.sbLoanInfo).value = 12f
        assertEquals(200000.toAmountString(), dash.text(R.id.txtLoanAmount))
        assertEquals(18336.toAmountString(), dash.text(R.id.txtLoanEMI))
        assertEquals(4720.toAmountString(), dash.text(R.id.txtProcessingFee))
        assertEquals(195280.toAmountString(), dash.text(R.id.txtTotal))
        dash.findViewById<View>(R.id.btnApplyForLoan).performClick()
        assertEquals("in.pelravex.lending.preloan.open", started(dash)?.action)
        val applied = server.dashboardLending.loansOf(journey).single()
        assertEquals(200000L to 12, applied.amount to applied.tenure)
        assertEquals("PRELOAN", journey.module)
    }

    /** Job 12: the offer sheet shows the applied loan's principal, fee with GST and the net amount. */
    @Test
    fun offerSheetShowsPrincipalFeesAndNetAmount() {
        val journey = user("9876500024", "Farhan Ali", "ENACH")
        loan(journey, "LA24")
        sdk(journey)
        val dash = open(Actions.openDashboardIntent(app))
        TestApp.idleUntil { dash.text(R.id.tvEmiCharge).isNotEmpty() }
        assertEquals(250000.toAmountString(), dash.text(R.id.txtPrincipalTop))
        assertEquals(15951.toAmountString(), dash.text(R.id.tvEmiCharge))
        dash.findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.lblViewLoanDetails).performClick()
        TestApp.idleUntil { dash.sheet().text(R.id.txtTotal).isNotEmpty() }
        assertEquals(250000.toAmountString(), dash.sheet().text(R.id.txtPrincipal))
        assertEquals("-" + 5900.toAmountString(), dash.sheet().text(R.id.processingFeeGSTTextView))
        assertEquals(244100.toAmountString(), dash.sheet().text(R.id.txtTotal))
    }

    /** Job 13: the booster shows the server's steps and continues to the bank connection for the credit line. */
    @Test
    fun boosterShowsStepsAndContinuesToBankConnection() {
        sdk(user("9876500025", "Meena Iyer", "CREDITLINE"))
        val dash = open(Actions.openDashboardIntent(app, "BoosterCreditline"))
        TestApp.idleUntil { dash.text(R.id.lblBoosterDesc).isNotEmpty() }
        assertEquals(R.id.pelraVexBoosterDashboardFragment, dash.screen())
        assertEquals("Connect your bank account", dash.text(R.id.lblBoosterDesc))
        assertEquals(2, dash.window.decorView.count(R.id.rvTimeline))
        dash.findViewById<View>(R.id.btnApply).performClick()
        val next = started(dash)
        assertEquals("in.pelravex.bankconnectmodule.open" to "BoosterCreditline", next?.action to next?.getStringExtra("state"))
    }

    /** Job 13: a booster under review waits, then goes on to the credit line once the server has finished it. */
    @Test
    fun boosterUnderReviewWaitsThenOpensCreditLine() {
        val journey = user("9876500026", "Joseph Mathew", "CREDITLINE")
        val booster = DashboardLendingEndpoints.Booster("BANKCONNECT", "WAIT").also { server.dashboardLending.boosters[journey.mobile] = it }
        sdk(journey)
        val dash = open(Actions.openDashboardIntent(app, "BoosterCreditline"))
        TestApp.idleUntil { dash.text(R.id.lblDescription) == "We are reviewing your bank statement" }
        assertEquals(R.id.pelraVexBoosterWaitFragment, dash.screen())
        booster.state = "COMPLETED"
        assertEquals("in.pelravex.lending.creditline.open", started(dash, 15)?.action)
    }

    /** Job 14: help lists the server's FAQ, searches it, and e-mails the server's support address. */
    @Test
    fun helpListsAndSearchesFaqAndEmailsSupport() {
        val dash = fromStart(user("9876500027", "Sunita Verma", "REJECTED"))
        shadowOf(dash).clickMenuItem(R.id.menu_faq)
        TestApp.idleUntil { dash.window.decorView.count(R.id.faqRecyclerview) == 4 }
        assertEquals(R.id.pelraVexFaqFragment, dash.screen())
        dash.findViewById<EditText>(R.id.edtSearch).setText("repay")
        assertEquals(1, dash.window.decorView.count(R.id.faqRecyclerview))
        dash.findViewById<View>(R.id.tvEmail).performClick()
        assertEquals("loans@mymoney.example", started(dash)?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single())
    }

    /** Job 15: support opens an e-mail to the support desk. */
    @Test
    fun supportWritesToSupportDesk() {
        val dash = fromStart(user("9876500028", "Harish Gupta", "REJECTED"))
        shadowOf(dash).clickMenuItem(R.id.menu_support)
        TestApp.idle()
        assertEquals(R.id.supportFragment, dash.screen())
        dash.findViewById<View>(R.id.button).performClick()
        assertEquals("mailto:support@lending.example", started(dash)?.data.toString())
    }

    /** Jobs 9 + 16: the profile shows the server's user data; Back returns to the dashboard, then "MW500" to the app. */
    @Test
    fun profileShowsUserDataAndBackReturnsMw500() {
        val dash = fromStart(user("9876500029", "Lakshmi Nair", "REJECTED"))
        shadowOf(dash).clickMenuItem(R.id.menu_profile)
        TestApp.idleUntil { dash.text(R.id.txtMobile).isNotEmpty() }
        assertEquals("Lakshmi Nair" to "9876500029", dash.text(R.id.txtName) to dash.text(R.id.txtMobile))
        assertEquals("lakshmi.nair@example.in", dash.text(R.id.txtEmail))
        dash.onBackPressed()
        TestApp.idle()
        assertEquals(R.id.dashboardFragment, dash.screen())
        dash.onBackPressed()
        assertEquals(100, shadowOf(dash).resultCode)
        assertEquals("MW500", shadowOf(dash).resultIntent.getParcelableExtra<PelraVexJourneyResult>("pelravex_result")?.resultCode)
    }
}
