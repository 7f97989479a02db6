package com.telrezo.mymoney.liabilities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.dashboard.ui.LoanDashboardFragment
import com.telrezo.mymoney.liabilities.ui.ActiveCardLiabilitiesFragment
import com.telrezo.mymoney.liabilities.ui.HomeLonDetailsFragment
import com.telrezo.mymoney.liabilities.ui.ImproveScoreFragment
import com.telrezo.mymoney.liabilities.ui.LiabilitiesFragment
import com.telrezo.mymoney.liabilities.ui.LiabilityDashboardFragment
import com.telrezo.mymoney.liabilities.ui.ScoreAnalysisFragment
import com.telrezo.mymoney.utils.MyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Bureau
import stubserver.CibilEndpoints
import stubserver.StatementEndpoints
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LiabilitiesTest {
    private val bureau = Bureau()

    /**
     * Signed in after a CIBIL pull the bureau released (the server keeps the request, the app its id
     * and the cached report, or only the score as a new user's pull leaves it), then the dashboard's
     * "view analysis" link.
     */
    private fun openLiabilities(mobile: String, cached: Boolean = true): MainActivity {
        val person = bureau.byMobile(mobile)!!
        TestApp.server.addUser(person.mobile, person.fullName, person.email, person.pan)
        val request = CibilEndpoints.Request(7_000_000L + TestApp.server.cibil.requests.size, person, person.mobile)
        TestApp.server.cibil.requests[request.id] = request.apply { status = "Success"; queue = null }
        val activity = TestApp.launch()
        TestApp.signedIn(person.mobile, person.fullName)
        MyPreference.setValueLong("requestId", request.id)
        if (cached) {
            MyPreference.setValueString("cibilDetailResponse", Gson().toJson(bureau.report(person)))
            MyPreference.setValueString("cibilValue", Bureau.band(bureau.score(person)))
        }
        MyPreference.setValueString("cibilScore", bureau.score(person).toString())
        activity.navigate(R.id.loanDashboardFragment)
        TestApp.idleUntil { MyPreference.getValueString("cibilDetailResponse", "")!!.isNotEmpty() }
        (activity.screen as LoanDashboardFragment).dataBinding.txtViewCibilAnalysis.performClick()
        TestApp.idle(500)
        assertEquals(R.id.liabilitiesFragment, activity.destination)
        return activity
    }

    private val MainActivity.screen: Fragment
        get() = navHostFragment!!.childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : Fragment> MainActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().last { it.isResumed }

    private fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString() + "\n"
        is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
        else -> ""
    }

    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        TestApp.idle(500)
    }

    @Test
    fun scoreRefreshAndReportPdf() {
        val activity = openLiabilities("9876500001")
        val score = bureau.score(bureau.byMobile("9876500001")!!)
        val screen = activity.screen as LiabilitiesFragment
        assertEquals(score.toString(), screen.dataBinding.txtCibilScore.text.toString())

        // Refresh with no D2C session: 401, MerchantLoginV1, then the report again.
        MyPreference.setValueString("D2CCookie", "")
        MyPreference.setValueLong("cibillaunchTime", 0L)
        screen.dataBinding.layToolbar.findViewById<View>(R.id.imgRefresh).performClick()
        TestApp.idleUntil { MyPreference.getValueLong("cibillaunchTime", 0L) > 0L }
        assertTrue(MyPreference.getValueString("D2CCookie", "")!!.isNotEmpty())
        assertTrue(MyPreference.getValueLong("cibillaunchTime", 0L) > 0L)

        // FileProvider keeps its roots for the process; each Robolectric test has new app directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        screen.dataBinding.txtLblDownloadReport.performClick()
        var view: Intent? = null
        TestApp.idleUntil {
            view = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            view != null
        }
        assertEquals("application/pdf", view!!.type)
        assertEquals("com.telrezo.mymoney.provider", view!!.data!!.authority)
        val pdf = File(activity.getExternalFilesDir(null), "Pdfs/" + view!!.data!!.lastPathSegment).readBytes()
        val text = StatementEndpoints.pdfText(pdf)
        assertTrue(text.toString(), "Name: Suresh Patil" in text && "CIBIL score: $score (${Bureau.band(score)})" in text)
    }

    /** After a new user's CIBIL pull the dashboard fetches the report, so the first visit shows the band, the analysis and the credit mix. */
    @Test
    fun firstVisitAfterCibilPullShowsBandAnalysisAndCreditMix() {
        val activity = openLiabilities("9876500002", cached = false)
        val score = bureau.score(bureau.byMobile("9876500002")!!)
        assertEquals(Bureau.band(score), (activity.screen as LiabilitiesFragment).dataBinding.txtCibilStatus.text.toString())
        assertEquals(5, activity.page<ScoreAnalysisFragment>().dataBinding.rvScoreAnalysis.adapter!!.itemCount)
        (activity.screen as LiabilitiesFragment).dataBinding.tabLiabilities.getTabAt(1)!!.select()
        TestApp.idle(500)
        val listed = texts(activity.page<LiabilityDashboardFragment>().dataBinding.rvDashboard)
        assertTrue(listed, "Personal Loan" in listed && "SBI Card" in listed)
    }

    @Test
    fun scoreAnalysisRowsOpenTheirScreens() {
        val activity = openLiabilities("9876500001")
        val expected = listOf(
            R.id.scoreanalysisDetailsFragment to "Axis Bank",
            R.id.scoreAnalysisCardUtilizationFragment to "HDFC Bank",
            R.id.scoreAnalysisCreditEnquiriesFragment to "ICICI Bank",
            R.id.scoreAnalysisCreditMixFragment to "State Bank of India",
            R.id.scoreAnalysisLoanOutStandingFragment to "State Bank of India"
        )
        expected.forEachIndexed { row, (destination, bank) ->
            val rows = activity.page<ScoreAnalysisFragment>().dataBinding.rvScoreAnalysis
            assertEquals(5, rows.adapter!!.itemCount)
            rows.scrollToPosition(row)
            TestApp.idle()
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            TestApp.idle(500)
            assertEquals(destination, activity.destination)
            val shown = texts(activity.screen.requireView())
            assertTrue("row $row: $shown", bank in shown)
            activity.back()
        }
    }

    @Test
    fun accountDashboardOpensLoanAndCardWithCalendar() {
        val activity = openLiabilities("9876500001")
        (activity.screen as LiabilitiesFragment).dataBinding.tabLiabilities.getTabAt(1)!!.select()
        TestApp.idle(500)
        val accounts = activity.page<LiabilityDashboardFragment>().dataBinding
        val listed = texts(accounts.rvDashboard)
        assertTrue(listed, "Home Loan" in listed && "State Bank of India" in listed && "HDFC Bank" in listed)

        fun open(bank: String) {
            val rows = activity.page<LiabilityDashboardFragment>().dataBinding.rvDashboard
            val inner = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<RecyclerView>(R.id.rvDashboardInnerList) }
            inner.flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .first { bank in texts(it) }.performClick()
            TestApp.idle(500)
        }
        open("State Bank of India")
        assertEquals(R.id.homeLonDetailsFragment, activity.destination)
        val loan = activity.screen as HomeLonDetailsFragment
        assertEquals(View.VISIBLE, loan.dataBinding.constraintCalender.visibility)
        assertEquals("2026", texts(loan.dataBinding.rvYears).trim().lines().first())
        assertEquals(11, loan.dataBinding.rvScoreAnalysisForMonth.adapter!!.itemCount)
        activity.back()

        (activity.screen as LiabilitiesFragment).dataBinding.tabLiabilities.getTabAt(1)!!.select()
        TestApp.idle(500)
        open("HDFC Bank")
        assertEquals(R.id.activeCardLiabilitiesFragment, activity.destination)
        val card = activity.screen as ActiveCardLiabilitiesFragment
        assertEquals(View.VISIBLE, card.dataBinding.constraintCalender.visibility)
        assertTrue(texts(card.requireView()), "XXXXXXXX7700" in texts(card.requireView()))
    }

    @Test
    fun improveScoreTips() {
        val activity = openLiabilities("9876500001")
        (activity.screen as LiabilitiesFragment).dataBinding.tabLiabilities.getTabAt(2)!!.select()
        TestApp.idle(500)
        val tips = activity.page<ImproveScoreFragment>().dataBinding.txtImproveScore.text.toString()
        assertTrue(tips, "Pay your EMIs & card bills on time" in tips)
    }

    /** A user with no report released by the bureau: the download shows the code's error and opens nothing. */
    @Test
    fun reportOfUnknownPersonIsRefused() {
        val activity = openLiabilities("9876500001")
        MyPreference.setValueString("mobileNo", "9000000009")
        (activity.screen as LiabilitiesFragment).dataBinding.txtLblDownloadReport.performClick()
        TestApp.idleUntil(5) { snackbar(activity) != null }
        assertEquals(activity.getString(R.string.label_response_error), snackbar(activity))
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    private fun snackbar(activity: MainActivity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
