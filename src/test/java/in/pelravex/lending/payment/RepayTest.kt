package `in`.pelravex.lending.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.PelraVexLending
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.LendingEndpoints
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RepayTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the activity the SDK's intent resolves to, as startActivity would. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>, intent
    ).setup().get()

    private fun Activity.rows(id: Int) = findViewById<RecyclerView>(id)?.adapter?.itemCount

    /** The status the gateway's page reports to the app's bridge. */
    private fun pageStatus(web: WebView) = Regex("successEvent\\(\"(\\w+)\"\\)").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]

    @Test
    fun userWithNoLoanSeesTheEmptyState() {
        TestApp.launch()
        val mobile = "9876500012"
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 100000)
        TestApp.server.lending.journeys[mobile] = journey
        val sdk = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build()
        val repay = start(sdk.getRepayLendingIntent(app))
        TestApp.idleUntil { repay.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
        assertEquals(View.GONE, repay.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun anotherCustomerOnTheSameAppDoesNotGetTheFirstOnesActiveLoan() {
        TestApp.launch()
        fun build(customer: String) = PelraVexLending.Builder(app).setCustomerId(customer).setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken("tok$customer").build()
        build("CUST9876500013")
        LendingCorePref(app).activeLoanId = "LA00131"
        build("CUST9876500014")
        assertNull(LendingCorePref(app).activeLoanId)
    }

    @Test
    fun settledEmiPaymentShowsSuccessAndMovesTheEmiToPaid() {
        TestApp.launch()
        val mobile = "9876500011"
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 100000)
        TestApp.server.lending.journeys[mobile] = journey
        val loan = TestApp.server.payment.openLoan(mobile, 60000.0, 6, 18.0, paid = 2)
        val sdk = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build()
        val repay = start(sdk.getRepayLendingIntent(app))
        TestApp.idleUntil { repay.rows(R.id.rvPaymentList) == 4 && repay.rows(R.id.rvRepayList) == 2 }
        assertEquals(listOf(4, 2), listOf(repay.rows(R.id.rvPaymentList), repay.rows(R.id.rvRepayList)))

        repay.findViewById<RecyclerView>(R.id.rvPaymentList).getChildAt(0).findViewById<View>(R.id.btnPayEmi).performClick()
        TestApp.idleUntil { repay.findViewById<WebView>(R.id.webView) != null }
        val web = repay.findViewById<WebView>(R.id.webView)
        val emi = loan.emis[2]
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("loanPaymentID=${emi.loanPaymentID}&hideStarter=true"))
        assertEquals("UNPAID", pageStatus(web))

        TestApp.server.payment.settle(emi.loanPaymentID)
        val bridge = shadowOf(web).getJavascriptInterface("CashFreeAndroid")
        bridge.javaClass.getMethod("successEvent", String::class.java).invoke(bridge, pageStatus(web))
        TestApp.idle()
        assertEquals("Payment Success", ShadowToast.getTextOfLatestToast())
        assertEquals(2, emi.status)
        val again = start(generateSequence { shadowOf(app).nextStartedActivity }.last())
        TestApp.idleUntil { again.rows(R.id.rvPaymentList) == 3 && again.rows(R.id.rvRepayList) == 3 }
        assertEquals(listOf(3, 3), listOf(again.rows(R.id.rvPaymentList), again.rows(R.id.rvRepayList)))
    }
}
