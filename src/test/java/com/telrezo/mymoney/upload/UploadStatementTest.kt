package com.telrezo.mymoney.upload

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.dashboard.ui.LoanDashboardFragment
import com.telrezo.mymoney.upload_statement.ui.UploadStatementFragment
import com.telrezo.mymoney.utils.MyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.ReportEndpoints
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadStatementTest {
    private val mobile = "9876512345"

    /** Signed in, from the dashboard's financial-analysis card to the upload dialog. */
    private fun openUploadDialog(): Pair<MainActivity, AlertDialog> {
        TestApp.server.addUser(mobile, "Ravi Menon", "ravi.menon@example.in")
        val activity = TestApp.launch()
        TestApp.signedIn(mobile, "Ravi Menon")
        activity.navigate(R.id.loanDashboardFragment)
        (activity.screen as LoanDashboardFragment).dataBinding.cvFinancialAnalysis.performClick()
        TestApp.idle(500)
        assertEquals(R.id.uploadStatementFragment, activity.destination)
        val screen = activity.screen as UploadStatementFragment
        screen.dataBinding.materialButton.performClick()
        TestApp.idle()
        return activity to ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    /** Picks [pdf] through the document picker the dialog's Attach opens. */
    private fun pick(activity: MainActivity, dialog: AlertDialog, pdf: ByteArray) {
        dialog.findViewById<android.view.View>(R.id.btnAttach).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "cas-statement.pdf").apply { writeBytes(pdf) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        TestApp.idle()
    }

    private val MainActivity.screen: androidx.fragment.app.Fragment
        get() = navHostFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun snackbar(activity: MainActivity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun uploadCasStatementShowsAssetValueOnDashboard() {
        val (activity, dialog) = openUploadDialog()
        dialog.findViewById<android.view.View>(R.id.btnDone).performClick()
        TestApp.idle()
        assertEquals("Please Select File", snackbar(activity))
        assertNull(TestApp.server.statement.statements[mobile])

        pick(activity, dialog, ReportEndpoints.pdf(listOf(
            "Consolidated Account Statement",
            "Axis Bluechip Fund - Direct Growth  Units: 1,520.345  NAV: 48.21",
            "HDFC Index Fund Nifty 50 Plan  Units: 310.5  NAV: 201.40"
        )))
        assertTrue(dialog.findViewById<TextView>(R.id.txtFileName).text.startsWith("Statement-"))
        dialog.findViewById<android.view.View>(R.id.btnDone).performClick()
        TestApp.idleUntil { activity.destination == R.id.loanDashboardFragment }

        val kept = TestApp.server.statement.statements[mobile]!!.single()
        assertEquals("CAS", kept.kind)
        assertEquals("135830.53", kept.total.toPlainString())
        assertEquals("135830.53", MyPreference.getValueString("assetValue", ""))
        assertEquals(R.id.loanDashboardFragment, activity.destination)
        val shown = (activity.screen as LoanDashboardFragment).dataBinding.txtInvestmentAmount.text.toString()
        assertTrue(shown, "135830.53" in shown)
    }

    /** A file that is no PDF: the server's message shows and no asset value is stored. */
    @Test
    fun unreadableStatementIsRefused() {
        val (activity, dialog) = openUploadDialog()
        pick(activity, dialog, "not a statement".toByteArray())
        dialog.findViewById<android.view.View>(R.id.btnDone).performClick()
        TestApp.idleUntil { snackbar(activity)?.startsWith("Unable") == true }
        assertEquals("Unable to read the statement. Please upload the CAS statement PDF.", snackbar(activity))
        assertEquals("", MyPreference.getValueString("assetValue", ""))
    }
}
