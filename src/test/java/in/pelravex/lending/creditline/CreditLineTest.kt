package `in`.pelravex.lending.creditline

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.gst.SdkAt
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import `in`.pelravex.lending.onboarding.PelraVexLending
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import devicestub.ShadowLocationServices
import org.robolectric.annotation.Config
import stubserver.DashboardLendingEndpoints
import stubserver.LendingEndpoints
import stubserver.LoanEndpoints
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class CreditLineTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the SDK's credit line for a user with [amount] to withdraw (0: the dashboard), as the host app does. */
    @Suppress("UNCHECKED_CAST")
    private fun startSdk(mobile: String, amount: Float = 0f): Activity {
        TestApp.launch()
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 100000)
        TestApp.server.lending.journeys[mobile] = journey
        val intent = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token)
            .setCreditLineAmount(amount).setCreditLineTransactionId("ORD$mobile").build().getCreditLineIntent(app)
        val activity = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /** A credit-line user's approved loan opens the line when disbursed: the SDK opened again routes to the line's dashboard. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun disbursalOfACreditLineUsersLoanOpensTheLine() {
        val mobile = "9876500024"
        TestApp.server.dashboardLending.loans[mobile] = mutableListOf(
            DashboardLendingEndpoints.Loan("LA$mobile", "MM$mobile", 150000, 12, DashboardLendingEndpoints.TERMS.getValue("credit_line")))
        TestApp.server.loan.accepted[mobile] = LoanEndpoints.Acceptance("LA$mobile", "I accept", 18.5204, 73.8567).apply { signedAt = "18.5204" to "73.8567" }
        val (_, journey) = SdkAt.start(mobile, "Farhan Shaikh", "DISBURSAL", "in.pelravex.lending.esign.open", "credit_line")
        TestApp.idleUntil { journey.module == "CREDITLINE" }
        Robolectric.buildActivity(OnBoardingActivity::class.java, PelraVexLending.Builder(app).setCustomerId("CUST$mobile")
            .setLendingEnvironment("UAT").setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build().getLendingIntent(app)).setup()
        val intent = SdkAt.started("in.pelravex.lending.creditline.open")!!
        val cl = Robolectric.buildActivity(Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>, intent).setup().get()
        TestApp.idleUntil { cl.findViewById<TextView>(R.id.txtAvailableLimit)?.text?.isNotEmpty() == true }
        assertEquals(150000.toAmountString(), cl.findViewById<TextView>(R.id.txtAvailableLimit).text.toString())
    }

    private fun Activity.sheet() = ((this as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.web_nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last() as DialogFragment

    @Test
    fun dashboardShowsLimitAndDuesAndASettledRepaymentFreesTheLimit() {
        val line = TestApp.server.payment.openCreditLine("9876500021", 50000.0, drawn = 10000.0)
        val cl = startSdk("9876500021")
        TestApp.idleUntil { cl.findViewById<TextView>(R.id.txtTotalDue)?.text?.isNotEmpty() == true }
        assertEquals("₹40,000", cl.findViewById<TextView>(R.id.txtAvailableLimit).text)
        assertEquals("₹10,200", cl.findViewById<TextView>(R.id.txtTotalDue).text)

        cl.findViewById<View>(R.id.transactionContainer).findViewById<View>(R.id.btnClearDues).performClick()
        TestApp.idle()
        val rows = cl.sheet().requireView().findViewById<RecyclerView>(R.id.rvPayTransactions)
        TestApp.idleUntil { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.btnPayEmi).performClick()
        TestApp.idleUntil { cl.findViewById<WebView>(R.id.webView) != null }
        val web = cl.findViewById<WebView>(R.id.webView)
        TestApp.server.payment.settle(line.transactions[0].emis[0].loanPaymentID)
        val status = Regex("successEvent\\(\"(\\w+)\"\\)").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        val bridge = shadowOf(web).getJavascriptInterface("CashFreeAndroid")
        bridge.javaClass.getMethod("successEvent", String::class.java).invoke(bridge, status)
        TestApp.idleUntil { cl.findViewById<RecyclerView>(R.id.rvTransactions)?.adapter?.itemCount == 1 }
        assertEquals("Payment Success", ShadowToast.getTextOfLatestToast())
        assertEquals("₹50,000", cl.findViewById<TextView>(R.id.txtAvailableLimit).text)
        assertEquals(1, cl.findViewById<RecyclerView>(R.id.rvTransactions).adapter!!.itemCount)
    }

    /** A withdrawal of 5000 from a fresh credit line: the payment option, Pay Now with the location on, the OTP sheet. */
    private fun toOtpSheet(mobile: String): Triple<Activity, View, String> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true) }.simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9716; longitude = 77.5946; accuracy = 8f; time = System.currentTimeMillis() })
        val cl = startSdk(mobile, 5000f)
        TestApp.idleUntil { cl.findViewById<TextView>(R.id.txtTenureAmount)?.text == "₹5,100" }
        cl.findViewById<CheckBox>(R.id.chkAgreement).isChecked = true
        cl.findViewById<View>(R.id.btnPayNow).performClick()
        TestApp.idleUntil { TestApp.server.sms.any { it.first == mobile } }
        return Triple(cl, cl.sheet().requireView(), Regex("\\d{6}").find(TestApp.server.sms.last { it.first == mobile }.second)!!.value)
    }

    private fun View.enterOtp(otp: String) {
        findViewById<TextView>(R.id.edtOtp).text = otp
        findViewById<View>(R.id.btnVerify).performClick()
        TestApp.idleUntil { findViewById<View>(R.id.btnVerify).isEnabled || !isAttachedToWindow }
    }

    private fun Activity.result(): String {
        TestApp.idleUntil { TestApp.idle(500); isFinishing }
        return shadowOf(this).resultIntent.getParcelableExtra<PelraVexJourneyResult>("pelravex_result")!!.resultCode
    }

    @Test
    fun withdrawalNeedsTheSmsOtpAndIsRecordedWithTheLocation() {
        val line = TestApp.server.payment.openCreditLine("9876500022", 50000.0)
        val (cl, sheet, otp) = toOtpSheet("9876500022")
        sheet.enterOtp(if (otp == "111111") "222222" else "111111")
        assertEquals("Invalid OTP", sheet.findViewById<TextView>(R.id.txtError).text)
        sheet.enterOtp(otp)
        assertEquals("CL200", cl.result())
        assertEquals(listOf("ORD9876500022", "12.9716"), line.transactions.map { it.txnID } + line.transactions[0].location["lat"])
        assertEquals(45000.0, line.availableLimit, 0.0)
    }

    @Test
    fun threeWrongOtpsEndTheWithdrawalAsFailed() {
        val line = TestApp.server.payment.openCreditLine("9876500023", 50000.0)
        val (cl, sheet, otp) = toOtpSheet("9876500023")
        repeat(3) { sheet.enterOtp(if (otp == "111111") "222222" else "111111") }
        assertEquals("CL500", cl.result())
        assertEquals(listOf("ORD9876500023" to 5000.0), line.failed)
        assertEquals(50000.0, line.availableLimit, 0.0)
    }
}
