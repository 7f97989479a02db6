package `in`.pelravex.lending.enach

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.core.constants.ALL_PERMISSIONS
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.webhelper.MainWebAppInterface
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import `in`.pelravex.lending.onboarding.PelraVexLending
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.DashboardLendingEndpoints
import stubserver.LendingEndpoints
import stubserver.BusinessEndpoints
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class EnachJourneyTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestApp.server

    /** The activity the app started last with [action] (waiting for it). */
    private fun started(action: String): Intent? {
        var intent: Intent? = null
        TestApp.idleUntil(20) { intent = shadowOf(app).nextStartedActivity ?: intent; intent?.action == action }
        return intent?.takeIf { it.action == action }
    }

    /**
     * A user at the e-mandate module, whose loan repays from an account at [ifsc], opens the SDK; its
     * start routes the journey's ENACH module to the e-mandate screen.
     */
    private fun startAtEnach(mobile: String, ifsc: String): Pair<NachActivity, LendingEndpoints.Journey> {
        TestApp.launch()
        server.addUser(mobile, "Kavita Iyer", "kavita.iyer@example.in")
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 300000)
        server.lending.journeys[mobile] = journey
        server.lending.advance(journey, "ENACH")
        server.dashboardLending.loans[mobile] = mutableListOf(
            DashboardLendingEndpoints.Loan("LA$mobile", "LN$mobile", 200000, 12, server.dashboardLending.terms(journey)))
        server.business.bankAccounts[mobile] = BusinessEndpoints.BankAccount("50100012345678", ifsc, "SAVINGS")
        shadowOf(app).grantPermissions(*ALL_PERMISSIONS, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build().getLendingIntent(app)
        LendingCorePref(app).activeLoanId = "LA$mobile"  // as the loan offer step left it
        Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup()
        val nach = Robolectric.buildActivity(NachActivity::class.java, started("in.pelravex.lending.enach.open")!!).setup().get()
        TestApp.idleUntil { nach.findViewById<TextView>(R.id.tvAccountNumber).text.isNotEmpty() }
        return nach to journey
    }

    private fun NachActivity.nav() = (supportFragmentManager.findFragmentById(R.id.web_nav_host_fragment) as NavHostFragment)
    private fun NachActivity.screen() = nav().navController.currentDestination?.id

    /** A view of the screen or sheet on top. */
    private fun <T : View> NachActivity.find(id: Int): T? = nav().childFragmentManager.fragments.last().view?.findViewById(id)
    private fun <T : View> NachActivity.view(id: Int): T = find(id)!!
    private fun NachActivity.click(id: Int) { view<View>(id).performClick(); TestApp.idle() }

    /** Types [otp] into the six boxes, key by key. */
    private fun NachActivity.typeOtp(otp: String) = otp.forEachIndexed { i, c ->
        val box = view<EditText>(listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6)[i])
        val code = KeyEvent.KEYCODE_0 + (c - '0')
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    private fun http(url: String, method: String = "GET"): String =
        (URL(url).openConnection() as HttpURLConnection).run { requestMethod = method; inputStream.bufferedReader().readText() }

    @Test
    fun decideShowsTheAccountTheBankAndOnlyTheModesItsBankOffers() {
        val (nach, journey) = startAtEnach("9876500031", "ICIC0000456")
        TestApp.idleUntil { nach.findViewById<TextView>(R.id.tvBranchName).text.isNotEmpty() }
        assertEquals("XXXXXXXXXX5678", nach.findViewById<TextView>(R.id.tvAccountNumber).text.toString())
        assertEquals("ICICI Bank", nach.findViewById<TextView>(R.id.tvBankName).text.toString())
        assertEquals("MG Road", nach.findViewById<TextView>(R.id.tvBranchName).text.toString())
        assertEquals("ICIC0000456", nach.findViewById<TextView>(R.id.tvIfscName).text.toString())
        assertEquals(View.VISIBLE, nach.findViewById<View>(R.id.btnAutoEmiPayment).visibility)
        assertEquals(View.GONE, nach.findViewById<View>(R.id.tvRepayManually).visibility)
        assertTrue("/v1/master/checkIFSC" in journey.calls)
    }

    @Test
    fun neoBankAutoPayIsConfirmedByTheSmsOtpOnlyTheRightOneThenTheJourneyMovesOn() {
        val (nach, journey) = startAtEnach("9876500032", "FDRL0005555")
        assertEquals("Fi Money (Federal Bank)", nach.findViewById<TextView>(R.id.tvBankName).text.toString())
        assertEquals(View.GONE, nach.findViewById<View>(R.id.tvBranchName).visibility)
        nach.click(R.id.btnAutoEmiPayment)
        TestApp.idleUntil { nach.screen() == R.id.pelraVexEnachOtpFragment }
        val otp = Regex("\\d{6}").find(server.sms.last { it.first == journey.mobile }.second)!!.value
        nach.typeOtp(if (otp == "111111") "222222" else "111111")
        ShadowToast.reset()
        nach.click(R.id.btnVerify)
        TestApp.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertEquals("", nach.view<EditText>(R.id.otp1).text.toString())
        assertEquals("ENACH", journey.module)

        nach.typeOtp(otp)
        assertTrue(nach.view<View>(R.id.btnVerify).isEnabled)
        nach.click(R.id.btnVerify)
        TestApp.idleUntil { nach.screen() == R.id.pelraVexCompleteFragment }
        assertEquals("NEO REGISTERED", server.enach.mandates.single { it.mobile == journey.mobile }.let { "${it.mode} ${it.state}" })
        nach.click(R.id.btnProceedNextModule)
        assertEquals("ESIGN", started("in.pelravex.lending.esign.open")?.getStringExtra("state"))
        assertEquals("ESIGN", journey.module)
    }

    @Test
    fun webMandateIsRegisteredByTheBillingPageThenItsBridgeCallLeavesForTheDashboard() {
        val (nach, journey) = startAtEnach("9876500033", "HDFC0000123")
        nach.click(R.id.btnAutoEmiPayment)
        nach.click(R.id.btnNetBanking)
        TestApp.idleUntil { nach.screen() == R.id.nachFragment && shadowOf(nach.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        val web = shadowOf(nach.findViewById<WebView>(R.id.webView))
        val page = http(web.lastLoadedUrl)
        assertTrue(page, "HDFC Bank account ending 5678, by net banking" in page && "Status: PENDING" in page)
        assertEquals("ENACH", journey.module)

        // The user authorises on the page; its result page calls the app's bridge.
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        assertTrue(http(server.url + action.trimStart('/'), "POST").contains("NachAndroid.successEvent(true)"))
        Thread { (web.getJavascriptInterface("NachAndroid") as MainWebAppInterface).successEvent(true) }.apply { start(); join() }
        assertNotNull(started("in.pelravex.lending.dashboard.open"))
        assertEquals("NET REGISTERED", server.enach.mandates.single { it.mobile == journey.mobile }.let { "${it.mode} ${it.state}" })
        assertEquals("ESIGN", journey.module)
    }

    @Test
    fun physicalFormIsDownloadedEmailedPhotographedAndSubmittedThenAnalysed() {
        val (nach, journey) = startAtEnach("9876500034", "HDFC0000123")
        nach.click(R.id.tvRepayManually)
        nach.click(R.id.btnContinue)
        assertEquals(R.id.pelraVexPhysicalVerificationFragment, nach.screen())
        val steps = nach.findViewById<RecyclerView>(R.id.manualStepper)
        steps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDownload).performClick()
        TestApp.idleUntil { shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount > 0 }
        val form = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0)).uri.toString()
        assertTrue(http(form).startsWith("%PDF"))

        steps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnEmailMe).performClick()
        TestApp.idleUntil { nach.find<EditText>(R.id.edtEmail)?.text?.isNotEmpty() == true }
        nach.click(R.id.btnSend)
        TestApp.idleUntil { server.enach.emails.any { it.second == "LA9876500034" } && nach.screen() == R.id.pelraVexPhysicalVerificationFragment }
        assertEquals("kavita.iyer@example.in" to "LA9876500034", server.enach.emails.single { it.second == "LA9876500034" })

        steps.scrollToPosition(3)
        TestApp.idle()
        steps.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.btnUploadSignForm).performClick()
        TestApp.idle()
        nach.click(R.id.btnCapture)
        TestApp.idleUntil { nach.screen() == R.id.pelraVexEnachReviewFragment }
        nach.click(R.id.btnChoose)
        TestApp.idleUntil { nach.screen() == R.id.pelraVexAnalysingFragment }
        val mandate = server.enach.mandates.single { it.mobile == journey.mobile }
        assertEquals("PHYSICAL REGISTERED", "${mandate.mode} ${mandate.state}")
        assertEquals("enach", server.onboarding.media.getValue(mandate.formMediaId!!).second)
        assertEquals("ESIGN", journey.module)
        TestApp.idleUntil { nach.view<TextView>(R.id.lblHeader).text == "Esign" }
        assertEquals("Esign", nach.view<TextView>(R.id.lblHeader).text.toString())
    }
}
