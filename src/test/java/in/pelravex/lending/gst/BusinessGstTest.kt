package `in`.pelravex.lending.gst

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.gst.SdkAt.screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusinessGstTest {

    /** A business loan goes from the eligibility wait to the business details (a personal loan to the dashboard's application). */
    @Test
    fun businessLoanGoesFromTheEligibilityWaitToBusinessDetails() {
        val (wait, journey) = SdkAt.start("9876500001", "Suresh Patil", "WAIT", "in.pelravex.lending.onboarding.open", "business_loan")
        TestApp.idleUntil { TestApp.idle(500); wait.isFinishing }  // the poll's pauses pass on the main looper's clock
        assertEquals("BUSINESS_INFO", journey.module)
        assertEquals("in.pelravex.lending.gst.open", SdkAt.started("in.pelravex.lending.gst.open")?.action)
    }

    /** Job: business details with the business PAN's name, the PAN's GSTIN connected with the portal login (a wrong one refused), then bank connect. */
    @Test
    fun businessDetailsAndGstConnectionMoveJourneyToBankConnect() {
        val (sdk, journey) = SdkAt.start("9876500032", "Kiran Mehta", "BUSINESS_INFO", "in.pelravex.lending.gst.open", "business_loan")
        val type = sdk.findViewById<Spinner>(R.id.spnTypeOfBusiness)
        TestApp.idleUntil { type.adapter?.count == 6 }
        type.setSelection(4)
        TestApp.idle()
        sdk.findViewById<EditText>(R.id.edtBusinessPan).setText("AAFCK2345M")
        val name = sdk.findViewById<TextView>(R.id.txtBusinessName)
        TestApp.idleUntil { name.visibility == View.VISIBLE }
        assertEquals("Kiran Textiles Private Limited", name.text.toString())
        sdk.findViewById<EditText>(R.id.edtDate).setText("15")
        sdk.findViewById<EditText>(R.id.edtMonth).setText("06")
        sdk.findViewById<EditText>(R.id.edtYear).setText("2015")
        sdk.findViewById<Chip>(R.id.chipIncome40LTo1Cr).isChecked = true
        sdk.findViewById<View>(R.id.btnNext).performClick()
        val list = { sdk.findViewById<RecyclerView>(R.id.rvGstList) }
        TestApp.idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(mapOf("constitution" to "Private Limited", "businessPAN" to "AAFCK2345M", "dateOfIncorporation" to "2015-06-15",
            "firmName" to "Kiran Textiles Private Limited", "last12MonthsSale" to "40 Lakhs - 1 Crore"), TestApp.server.business.business["9876500032"])
        assertEquals(2, list().adapter!!.itemCount)  // both GSTINs registered on the PAN

        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnConnect).performClick()
        TestApp.idle()
        val sheet = (sdk as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        fun connect(password: String, toast: String) {
            sheet.findViewById<EditText>(R.id.edtUserName).setText("kirantex_27")
            sheet.findViewById<EditText>(R.id.edtPassword).setText(password)
            sheet.findViewById<View>(R.id.btnConnect).performClick()
            TestApp.idleUntil { ShadowToast.getTextOfLatestToast() == toast }
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        connect("Kiran@2025", "Invalid GST portal username or password")
        assertEquals(R.id.pelraVexGstUsernameSheetFragment, sdk.screen(R.id.nav_host_fragment))
        connect("Kiran@2024", "Successfully connect GST")  // the wait screen's, once the GSTIN's returns are fetched
        val next = sdk.findViewById<View>(R.id.btnNext)
        TestApp.idleUntil { next.isEnabled }
        next.performClick()
        assertEquals("in.pelravex.bankconnectmodule.open", SdkAt.started("in.pelravex.bankconnectmodule.open")?.action)
        assertEquals("BANKCONNECT", journey.module)
    }
}
