package `in`.pelravex.lending.loan

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.core.constants.ALL_PERMISSIONS
import `in`.pelravex.lending.core.prefs.LendingCorePref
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
class LoanOfferTest {

    companion object {
        /**
         * Starts the SDK as the host app does for a user at the loan offer module, with a loan of ₹2,00,000 over
         * 12 months applied for on the dashboard and the device's location known; returns the screen the
         * journey's routing opens.
         */
        fun startAtOffer(mobile: String, name: String): Pair<PelraVexLoanMainActivity, LendingEndpoints.Journey> {
            val app = RuntimeEnvironment.getApplication()
            TestApp.launch()
            TestApp.server.addUser(mobile, name, "${name.lowercase().replace(' ', '.')}@example.in")
            val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 300000)
            TestApp.server.lending.journeys[mobile] = journey
            TestApp.server.lending.advance(journey, "LOAN_OFFER")
            TestApp.server.dashboardLending.loansOf(journey)
                .add(DashboardLendingEndpoints.Loan("LA$mobile", "MM$mobile", 200000, 12, DashboardLendingEndpoints.TERMS.getValue("personal_loan")))
            val intent = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
                .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token)
                .build().getLendingIntent(app)
            LendingCorePref(app).activeLoanId = "LA$mobile"  // as the dashboard's loan list left it
            shadowOf(app).grantPermissions(*ALL_PERMISSIONS)
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.5204; longitude = 73.8567; accuracy = 12f; time = System.currentTimeMillis() })
            val sdk = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
            TestApp.idleUntil(20) { shadowOf(sdk).peekNextStartedActivity() != null }
            val loanIntent = shadowOf(sdk).nextStartedActivity
            assertEquals("in.pelravex.lending.loan.open", loanIntent.action)
            return Robolectric.buildActivity(PelraVexLoanMainActivity::class.java, loanIntent).setup().get() to journey
        }

        /** Accepts the offer shown with its consent; returns the intent of the screen opened next. */
        fun accept(loan: PelraVexLoanMainActivity): Intent {
            TestApp.idleUntil { loan.findViewById<TextView>(R.id.txtAmount)?.text?.isNotEmpty() == true }
            loan.findViewById<CheckBox>(R.id.cbConsent).isChecked = true
            loan.findViewById<View>(R.id.btnAccept).performClick()
            TestApp.idleUntil { shadowOf(loan).peekNextStartedActivity() != null }
            return shadowOf(loan).nextStartedActivity
        }
    }

    @Test
    fun offerAndEmisFromTheProductTermsAndAcceptingWithConsentAndLocationMovesToEmandate() {
        val (loan, journey) = startAtOffer("9876500031", "Anita Kulkarni")
        TestApp.idleUntil { loan.findViewById<TextView>(R.id.txtAmount)?.text?.isNotEmpty() == true }
        // ₹2,00,000 over 12 months at 18% p.a.: EMI ₹18,336; less the 2% fee with 18% GST on it, ₹1,95,280 is paid out.
        assertEquals(listOf(200000, 18336, 195280).map { it.toAmountString() },
            listOf(R.id.txtAmount, R.id.txtEmi, R.id.txtTotal).map { loan.findViewById<TextView>(it).text.toString() })
        assertEquals(12, loan.findViewById<RecyclerView>(R.id.rvEmi).adapter!!.itemCount)
        val next = accept(loan)
        assertEquals("in.pelravex.lending.enach.open" to "ENACH", next.action to next.getStringExtra("state"))
        assertEquals("ENACH", journey.module)
        val accepted = TestApp.server.loan.accepted.getValue(journey.mobile)
        assertEquals(listOf("LA9876500031", "I accept the loan terms of ${DashboardLendingEndpoints.LENDER}.", 18.5204),
            listOf(accepted.loanApplicationID, accepted.consentText, accepted.lat))
    }
}
