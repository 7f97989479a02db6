package com.telrezo.mymoney.dashboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.dashboard.ui.LoanDashboardFragment
import com.telrezo.mymoney.domorecommon.ui.DoMoreCommonDialog
import com.telrezo.mymoney.faq.ui.FaqDialog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The home screen from the program's start: a signed-in user with stored scores and the dashboard_content config. */
@RunWith(RobolectricTestRunner::class)
class LoanDashboardTest {

    private fun dashboard(cibil: String? = "742", experian: String? = "731"): MainActivity {
        System.setProperty("remoteconfig.dashboard_content", File("stubs/host/data/dashboard_content.json").readText())
        val activity = TestApp.launch()
        TestApp.signedIn("9876543210", "Asha Rao")
        cibil?.let { MyPreference.setValueString("cibilScore", it) }
        experian?.let { MyPreference.setValueString("experianScore", it) }
        activity.navigate(R.id.loanDashboardFragment)
        return activity
    }

    private fun MainActivity.dash() =
        (navHostFragment!!.childFragmentManager.fragments[0] as LoanDashboardFragment).dataBinding
    private fun MainActivity.view(id: Int): View = findViewById(id)!!
    private fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun MainActivity.dialogs(): List<String> =
        navHostFragment!!.childFragmentManager.fragments[0].childFragmentManager.fragments.map { it.javaClass.simpleName }

    private fun allText(v: View): String =
        if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { allText(v.getChildAt(it)) }
        else (v as? TextView)?.takeIf { it.isShown }?.text?.toString() ?: ""

    @Test
    fun dashboardShowsScoresAndConfigCards() {
        val activity = dashboard()
        assertEquals("742", activity.dash().txtLblCibilScoreValue.text.toString())
        assertEquals("731", activity.dash().txtLblExperianScoreValue.text.toString())
        assertEquals(742, activity.dash().csCibil.progress)
        assertEquals(View.GONE, activity.dash().txtLblFetchCibilScore.visibility)
        assertEquals("Insta Loan", activity.dash().txtLblInstaLoan.text.toString())
        assertEquals("₹5,00,000", activity.text(R.id.txtAmountValue))
        assertEquals("Introducing Finoramic", activity.text(R.id.txtLblIntroducing))
        assertEquals("Do more with MyMoney", activity.text(R.id.txtLblDoMore))
        // Visible cards only, by their order: Udyam, bill payments, help.
        val pager = activity.dash().doMoreSliderVp
        assertEquals(3, pager.adapter!!.itemCount)

        // The bill-payment card asks the backend for its session link, then opens it.
        TestApp.idle()
        pager.currentItem = 1
        TestApp.idle()
        val rv = pager.getChildAt(0) as RecyclerView
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestApp.idleUntil { activity.dialogs().contains("DoMoreCommonDialog") }
        val dialog = activity.navHostFragment!!.childFragmentManager.fragments[0].childFragmentManager
            .findFragmentByTag("bbps") as DoMoreCommonDialog
        assertEquals("Bill Payments", dialog.binding.toolbarTitle.text.toString())
        assertEquals(1, TestApp.server.dashboard.bbpsSessions.values.count { it == "9876543210" })
    }

    @Test
    fun missingScoreShowsFetchLinkToCibil() {
        val activity = dashboard(cibil = null, experian = null)
        assertEquals(View.VISIBLE, activity.dash().txtLblFetchCibilScore.visibility)
        activity.dash().txtLblFetchCibilScore.performClick()
        TestApp.idle()
        assertEquals(R.id.CibilInfoFragment, activity.destination)
    }

    @Test
    fun eachCardOpensItsScreen() {
        val activity = dashboard()
        for ((card, screen) in listOf<Pair<(MainActivity) -> View, Int>>(
            { a: MainActivity -> a.dash().imgUser } to R.id.myProfileFragment,
            { a: MainActivity -> a.dash().txtViewCibilAnalysis } to R.id.liabilitiesFragment,
            { a: MainActivity -> a.dash().btnGetNow } to R.id.virtualCardFragment,
            { a: MainActivity -> a.dash().cvFinancialAnalysis } to R.id.uploadStatementFragment,
            { a: MainActivity -> a.view(R.id.txtCompareFunds) } to R.id.compareFundsFragment,
            { a: MainActivity -> a.view(R.id.txtFundScreener) } to R.id.fundScreenerFragment,
            { a: MainActivity -> a.view(R.id.txtSipCalculator) } to R.id.sipCalculatorFragment,
            { a: MainActivity -> a.view(R.id.txtNewsViewAll) } to R.id.newsViewAllFragment,
            // Permissions not yet granted: Apply now asks for them first.
            { a: MainActivity -> a.dash().btnApplyNow } to R.id.consentScreenFragment,
        )) {
            card(activity).performClick()
            TestApp.idle()
            assertEquals(activity.resources.getResourceEntryName(screen), screen, activity.destination)
            activity.navHostFragment!!.navController.popBackStack()
            TestApp.idle()
        }
        activity.dash().imgFaq.performClick()
        TestApp.idle()
        assertTrue(activity.dialogs().contains(FaqDialog::class.java.simpleName))
    }

    @Test
    fun googleSignInResultShowsItsOutcome() {
        val activity = dashboard()
        activity.dash().clBtnGoogleLink.performClick()
        TestApp.idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(activity.getString(R.string.finoramic_sign_in_url), started.intent.data.toString())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("mymoney://finoramic?login=success&email=asha%40mail.example")))
        TestApp.idle()
        assertTrue(allText(activity.window.decorView).contains("Success SignIn with email"))
    }

    @Test
    fun backShowsReviewOnceIn30DaysElseExit() {
        val activity = dashboard()
        // Never reviewed: the review dialog. "Yes" asks Play for a review; the test device has no
        // store, so the request came back empty and the app says so.
        activity.onBackPressed()
        TestApp.idle()
        val review = ShadowDialog.getLatestDialog()
        assertTrue(allText(review.window!!.decorView).contains(activity.getString(R.string.exit)))
        review.findViewById<View>(R.id.txtYes).performClick()
        TestApp.idle()
        assertEquals("In App Rating failed", ShadowToast.getTextOfLatestToast())

        // Reviewed today: the exit dialog; Cancel stays, Exit closes the app.
        MyPreference.setValueString("reviewDate", Utils.getCurrentDate("dd/MM/yyyy"))
        activity.onBackPressed()
        TestApp.idle()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(review !== exit)
        assertEquals(activity.getString(R.string.exit), exit.findViewById<TextView>(R.id.txtLogOut).text.toString())
        exit.findViewById<View>(R.id.txtCancel).performClick()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtLogOut).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun instaLoanFormGoesOnToConsent() {
        val activity = dashboard()
        activity.navigate(R.id.instaLoanApplyForm)
        // Nothing answered: it stays and asks for the answers.
        activity.view(R.id.txLblSubmit).performClick()
        TestApp.idle()
        assertEquals(R.id.instaLoanApplyForm, activity.destination)
        // Self-employed shows the second question.
        activity.view(R.id.rbOptionTwo).performClick()
        TestApp.idle()
        assertEquals(View.VISIBLE, activity.view(R.id.rgQun2Ans).visibility)
        activity.view(R.id.rbQun2Ans1).performClick()
        activity.view(R.id.txLblSubmit).performClick()
        TestApp.idle()
        assertEquals(R.id.consentScreenFragment, activity.destination)
    }
}
