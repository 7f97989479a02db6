package `in`.pelravex.lending.esign

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.TestApp
import devicestub.ShadowLocationServices
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.gst.SdkAt
import `in`.pelravex.lending.loan.LoanOfferTest
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import `in`.pelravex.lending.onboarding.PelraVexLending
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.BusinessEndpoints
import stubserver.LendingEndpoints

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class EsignTest {

    private fun TextView.shown() = text.toString()

    /** Opens the SDK again as the app does; returns the screen its routing opens with [action]. */
    @Suppress("UNCHECKED_CAST")
    private fun reopen(journey: LendingEndpoints.Journey, action: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(OnBoardingActivity::class.java, PelraVexLending.Builder(app).setCustomerId("CUST${journey.mobile}")
            .setLendingEnvironment("UAT").setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build().getLendingIntent(app)).setup()
        val intent: Intent = SdkAt.started(action)!!
        return Robolectric.buildActivity(Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun agreementOtpFromTheSmsSignsAndApprovedScreenShowsLoanBankAndCalculation() {
        val mobile = "9876500041"
        val (offer, journey) = LoanOfferTest.startAtOffer(mobile, "Kavita Joshi")
        // The account penny drop verified.
        TestApp.server.business.bankAccounts[mobile] = BusinessEndpoints.BankAccount("50100012345678", "HDFC0000123", "savings")
        LoanOfferTest.accept(offer)
        TestApp.server.lending.next(journey)  // as the e-mandate's registration leaves it (EnachJourneyTest)
        val esign = Robolectric.buildActivity(PelraVexEsignActivity::class.java, Actions.openEsignIntent(offer, "ESIGN")).setup().get()

        val web = esign.findViewById<WebView>(R.id.webView)
        TestApp.idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals("${TestApp.server.url}esign/agreement/LA$mobile", shadowOf(web).lastLoadedUrl)
        esign.findViewById<CheckBox>(R.id.chkAgree).isChecked = true
        esign.findViewById<View>(R.id.btnSign).performClick()
        TestApp.idleUntil { TestApp.server.sms.any { it.first == mobile } }
        val otp = Regex("\\d{6}").find(TestApp.server.sms.last { it.first == mobile }.second)!!.value

        // A wrong OTP shows the server's error and signs nothing.
        esign.findViewById<TextView>(R.id.edtOtp).text = if (otp == "111111") "222222" else "111111"
        esign.findViewById<View>(R.id.btnVerify).performClick()
        TestApp.idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertEquals("ESIGN", journey.module)

        esign.findViewById<TextView>(R.id.edtOtp).text = otp
        esign.findViewById<View>(R.id.btnVerify).performClick()
        TestApp.idleUntil { shadowOf(esign).peekNextStartedActivity() != null }
        assertEquals("DISBURSAL", journey.module)
        // Signed where the device is.
        assertEquals("18.5204" to "73.8567", TestApp.server.loan.accepted.getValue(mobile).signedAt)

        val approved = Robolectric.buildActivity(PelraVexEsignActivity::class.java, shadowOf(esign).nextStartedActivity).setup().get()
        TestApp.idleUntil { approved.findViewById<TextView>(R.id.txtBankName)?.text?.isNotEmpty() == true && approved.findViewById<TextView>(R.id.tvEmiCharge).text.isNotEmpty() }
        assertEquals(listOf(200000.toAmountString(), 18336.toAmountString(), "12 months", "50100012345678", "HDFC Bank, Fort "),
            listOf(R.id.txtPrincipalTop, R.id.tvEmiCharge, R.id.tvTenureRate, R.id.txtAccountNumber, R.id.txtBankName).map { approved.findViewById<TextView>(it).shown() })

        approved.findViewById<View>(R.id.tvSeeCalculation).performClick()
        TestApp.idle()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf(200000.toAmountString(), "-" + 4720.toAmountString(), 195280.toAmountString()),
            listOf(R.id.txtPrincipal, R.id.processingFeeGSTTextView, R.id.txtTotal).map { sheet.findViewById<TextView>(it).shown() })

        approved.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(100, shadowOf(approved).resultCode)
        assertEquals("MW200", shadowOf(approved).resultIntent.getParcelableExtra<PelraVexJourneyResult>("pelravex_result")!!.resultCode)

        // The lender has disbursed the approved loan: the SDK opened again shows its 12 EMIs due on the repay screen.
        assertEquals("REPAYMENT", journey.module)
        val repay = reopen(journey, "in.pelravex.lending.payment.open")
        TestApp.idleUntil { repay.findViewById<RecyclerView>(R.id.rvPaymentList)?.adapter?.itemCount == 12 }
        assertEquals(12, repay.findViewById<RecyclerView>(R.id.rvPaymentList).adapter!!.itemCount)
        assertEquals(listOf(18336.0), TestApp.server.payment.loans.getValue(mobile).single { it.loanApplicationID == "LA$mobile" }.emis.map { it.amount }.distinct())
    }
}
