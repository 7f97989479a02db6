package `in`.pelravex.lending.preloan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.core.constants.ALL_PERMISSIONS
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import `in`.pelravex.lending.onboarding.PelraVexLending
import `in`.pelravex.lending.preloan.di.PreLoanComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.LendingEndpoints
import stubserver.PreLoanEndpoints

@RunWith(RobolectricTestRunner::class)
class PreLoanJourneyTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the SDK for a user whose journey is at [module]; returns the intent the launcher's routing opens. */
    private fun startSdkAt(mobile: String, module: String, action: String): Pair<Intent, LendingEndpoints.Journey> {
        // A new process per user: the pre-loan component kept from the previous test's application goes.
        PreLoanComponentHolder::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
        TestApp.launch()
        TestApp.server.addUser(mobile, "Kavita Rao", "kavita.rao@example.in")
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 300000)
        TestApp.server.lending.journeys[mobile] = journey
        TestApp.server.lending.advance(journey, module)
        val intent = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build().getLendingIntent(app)
        LendingCorePref(app).activeLoanId = "LA$mobile"  // the loan applied for on the dashboard
        shadowOf(app).grantPermissions(*ALL_PERMISSIONS)
        Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup()
        TestApp.idleUntil(30) { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == action } }
        return Intent(action).setPackage(app.packageName) to journey
    }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.text(s: String): TextView? =
        all(window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == s && it.isShown }

    private fun Activity.edit(): EditText = all(window.decorView).filterIsInstance<EditText>().first { it.isShown }

    /** Job 17: the schema's components; an empty required field is refused; a submitted page comes back from Room after a restart; submit moves on. */
    @Test
    fun preLoanFormKeepsSubmittedPageAcrossRestartAndSubmits() {
        val (intent, journey) = startSdkAt("9876500021", "PRELOAN", "in.pelravex.lending.preloan.open")
        var sdk = Robolectric.buildActivity(PelraVexPreLoanActivity::class.java, intent).setup()
        TestApp.idleUntil { sdk.get().text("Marital status*") != null }
        sdk.get().text("Married")!!.performClick()
        sdk.get().text("Next")!!.performClick()
        TestApp.idle()
        assertEquals("Please fix the validations", ShadowToast.getTextOfLatestToast())
        assertTrue(sdk.get().text("Please enter your father's name") != null)
        sdk.get().edit().setText("Ramesh Rao")
        sdk.get().text("Next")!!.performClick()
        TestApp.idleUntil { sdk.get().text("Company name*") != null }

        sdk.pause().stop().destroy()
        sdk = Robolectric.buildActivity(PelraVexPreLoanActivity::class.java, intent).setup()
        TestApp.idleUntil { sdk.get().text("Marital status*") != null }
        assertEquals("Ramesh Rao", sdk.get().edit().text.toString())
        assertTrue((sdk.get().text("Married") as Chip).isChecked)
        sdk.get().text("Next")!!.performClick()
        TestApp.idleUntil { sdk.get().text("Company name*") != null }
        sdk.get().edit().setText("Acme Tools")
        sdk.get().text("Complete")!!.performClick()
        TestApp.idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == "in.pelravex.lending.address.open" } }
        val form = TestApp.server.preloan.forms["9876500021"]!!
        assertEquals(listOf("Ramesh Rao", "Married", "Acme Tools", "LA9876500021"),
            listOf(form["fatherName"], form["maritalStatus"], form["companyName"], form["loanApplicationID"]))
        assertEquals("CURRENT_ADDRESS", journey.module)
    }

    /** Job 18: the user's addresses are listed; a new address with a known pincode gets its city and state and is saved. */
    @Test
    fun addressListShowsAddressesAndNewAddressIsSaved() {
        val saved = PreLoanEndpoints.Address("14 Residency Road", "Ashok Nagar", "Bengaluru", "Karnataka", "560001", 2)
        TestApp.server.preloan.addresses["9876500022"] = mutableListOf(saved)
        val (intent, journey) = startSdkAt("9876500022", "CURRENT_ADDRESS", "in.pelravex.lending.address.open")
        val sdk = Robolectric.buildActivity(PelraVexPreLoanActivity::class.java, intent).setup().get()
        TestApp.idleUntil { sdk.text("14 Residency Road Ashok Nagar Bengaluru Karnataka 560001") != null }
        sdk.findViewById<View>(R.id.txtAddNewAddress).performClick()
        TestApp.idleUntil { sdk.findViewById<View>(R.id.edtPinCode) != null }
        sdk.findViewById<EditText>(R.id.edtPinCode).setText("560034")
        TestApp.idleUntil { sdk.findViewById<EditText>(R.id.edtCity).text.toString() == "Bengaluru" }
        assertEquals("Karnataka", sdk.findViewById<EditText>(R.id.edtState).text.toString())
        sdk.findViewById<EditText>(R.id.edtAddress1).setText("Flat 4B, Lake View Apartments")
        sdk.findViewById<EditText>(R.id.edtAddress2).setText("Koramangala")
        sdk.findViewById<View>(R.id.rtOwned).performClick()
        sdk.findViewById<View>(R.id.btnNext).performClick()
        TestApp.idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == "in.pelravex.lending.kyc.open" } }
        assertEquals(PreLoanEndpoints.Address("Flat 4B, Lake View Apartments", "Koramangala", "Bengaluru", "Karnataka", "560034", 1),
            TestApp.server.preloan.addresses["9876500022"]!!.last())
        assertEquals("KYC", journey.module)
    }

    /** A listed address picked and confirmed in the sheet is saved for the loan and the journey moves on. */
    @Test
    fun pickedAddressConfirmedInSheetIsSaved() {
        TestApp.server.preloan.addresses["9876500023"] = mutableListOf(PreLoanEndpoints.Address("22 MG Road Layout", "Shanthala Nagar", "Bengaluru", "Karnataka", "560001", 1))
        val (intent, journey) = startSdkAt("9876500023", "CURRENT_ADDRESS", "in.pelravex.lending.address.open")
        val sdk = Robolectric.buildActivity(PelraVexPreLoanActivity::class.java, intent).setup().get()
        val row = "22 MG Road Layout Shanthala Nagar Bengaluru Karnataka 560001"
        TestApp.idleUntil { sdk.text(row) != null }
        (sdk.text(row)!!.parent as View).performClick()
        TestApp.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        assertEquals(row, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.lblAddress).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        TestApp.idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == "in.pelravex.lending.kyc.open" } }
        assertEquals("KYC", journey.module)
        assertEquals(1, TestApp.server.preloan.addresses["9876500023"]!!.size)
    }
}
