package `in`.pelravex.lending.kyc

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.server
import `in`.pelravex.lending.core.constants.ALL_PERMISSIONS
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import `in`.pelravex.lending.kyc.screens.PelraVexEKycActivity
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import `in`.pelravex.lending.onboarding.PelraVexLending
import `in`.pelravex.lending.videokyc.PelraVexVideoKycMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.DashboardLendingEndpoints
import stubserver.LendingEndpoints
import stubserver.PreLoanEndpoints

@RunWith(RobolectricTestRunner::class)
class KycJourneyTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity the app started last with [action] (waiting for it). */
    private fun started(action: String): Intent {
        var intent: Intent? = null
        TestApp.idleUntil(30) { intent = shadowOf(app).nextStartedActivity ?: intent; intent?.action == action }
        return intent!!.also { assertEquals(action, it.action) }
    }

    /**
     * A user at [module], with a loan applied for and the current address given at the address step,
     * opens the SDK; its start routes the module to its screen, whose intent is returned.
     */
    private fun startAt(mobile: String, module: String = "KYC", action: String = "in.pelravex.lending.kyc.open"): Pair<Intent, LendingEndpoints.Journey> {
        // The SDK keeps its KYC component for the process; each test's app is a new one.
        KycComponentHolder::class.java.getDeclaredField("kycComponent").apply { isAccessible = true }.set(KycComponentHolder, null)
        TestApp.launch()
        server.addUser(mobile, "Anita Desai", "anita.desai@example.in")
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", "personal_loan", 300000)
        server.lending.journeys[mobile] = journey
        server.lending.advance(journey, module)
        server.dashboardLending.loans[mobile] = mutableListOf(
            DashboardLendingEndpoints.Loan("LA$mobile", "LN$mobile", 200000, 12, server.dashboardLending.terms(journey)))
        server.preloan.addresses[mobile] = mutableListOf(PreLoanEndpoints.Address("14 Residency Road", "Ashok Nagar", "Bengaluru", "Karnataka", "560001", 2))
        shadowOf(app).grantPermissions(*ALL_PERMISSIONS, Manifest.permission.CAMERA)
        val intent = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build().getLendingIntent(app)
        LendingCorePref(app).activeLoanId = "LA$mobile"  // as the loan offer step left it
        Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup()
        return started(action) to journey
    }

    private fun kycAt(mobile: String, before: (LendingEndpoints.Journey) -> Unit = {}): Pair<AppCompatActivity, LendingEndpoints.Journey> {
        val (intent, journey) = startAt(mobile)
        before(journey)
        val kyc = Robolectric.buildActivity(PelraVexKycMainActivity::class.java, intent).setup().get()
        TestApp.idleUntil { kyc.text(R.id.lblHeader) == "Complete your KYC" }
        return kyc to journey
    }

    private fun AppCompatActivity.host() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    private fun AppCompatActivity.screen() = host().navController.currentDestination?.id

    /** The view [id] of the screen or sheet on top. */
    private fun AppCompatActivity.view(id: Int): View? = host().childFragmentManager.fragments.lastOrNull()?.view?.findViewById(id)
    private fun AppCompatActivity.text(id: Int) = (view(id) as? TextView)?.text?.toString()
    private fun AppCompatActivity.click(id: Int) {
        TestApp.idleUntil { view(id) != null }
        view(id)!!.performClick()
        TestApp.idle()
    }

    /** Takes the picture (the camera stand-in's image) and accepts it on the review screen. */
    private fun AppCompatActivity.capture(next: Int) {
        click(R.id.btnCapture)
        TestApp.idleUntil { screen() == R.id.reviewDocumentFragment }
        click(R.id.btnChoose)
        TestApp.idleUntil { screen() == next }
        assertEquals(next, screen())
    }

    private fun AppCompatActivity.row(list: Int, position: Int): View {
        TestApp.idleUntil { (view(list) as RecyclerView?)?.findViewHolderForAdapterPosition(position) != null }
        return (view(list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Job 19: the documents the server asks for; selfie and PAN captured, reviewed and uploaded; the complete set submitted. */
    @Test
    fun capturedDocumentsAreUploadedAndTheCompleteSetMovesTheJourneyOn() {
        val (kyc, journey) = kycAt("9876500061") { server.onboarding.media["AP61"] = Triple(it, "Address_Proof", ByteArray(8)) }
        kyc.click(R.id.clSelfie)
        assertEquals("Look straight at the camera", kyc.text(R.id.lblHeader))
        kyc.click(R.id.btnContinue)
        kyc.capture(R.id.pelraVexDynamicKycFragment)
        val pan = kyc.row(R.id.rvDocumentAction, 0)
        assertEquals("PAN card", pan.findViewById<TextView>(R.id.lblDocument).text.toString())
        pan.findViewById<View>(R.id.clContainer).performClick()
        TestApp.idle()
        kyc.capture(R.id.pelraVexDynamicKycFragment)
        val kept = server.onboarding.media.values.filter { it.first === journey }.map { it.second }
        assertEquals(setOf("Address_Proof", "Photo", "Pan_Card"), kept.toSet())

        kyc.click(R.id.chkConsent)
        assertEquals("3/3 steps done", kyc.text(R.id.lblStepRemaining))
        kyc.click(R.id.btnContinue)
        assertEquals("in.pelravex.lending.dashboard.open", started("in.pelravex.lending.dashboard.open").action)
        assertEquals(listOf("Photo", "Pan_Card").sorted(), server.kyc.submissions.getValue("9876500061").map { it["documentType"].asString }.sorted())
        assertEquals("PENNYDROP", journey.module)
    }

    /** Job 22: the address proof's both sides captured and uploaded lead to the address confirmation. */
    @Test
    fun addressProofSidesAreUploadedThenTheAddressIsConfirmed() {
        val (kyc, journey) = kycAt("9876500062")
        kyc.click(R.id.llAddressProof)
        kyc.click(R.id.txtManual)
        kyc.row(R.id.rvDocumentList, 0).performClick()
        TestApp.idle()
        kyc.click(R.id.cardFront)
        kyc.capture(R.id.documentImageListFragment)
        kyc.click(R.id.cardBack)
        kyc.capture(R.id.documentImageListFragment)
        kyc.click(R.id.btnSubmit)
        TestApp.idleUntil { kyc.screen() == R.id.pelraVexConfirmAddressFragment && kyc.text(R.id.txtPincode).isNullOrEmpty().not() }
        assertEquals("14 Residency Road 560001", kyc.text(R.id.txtAddressLine1) + " " + kyc.text(R.id.txtPincode))
        assertEquals(2, server.onboarding.media.values.count { it.first === journey && it.second == "Address_Proof" })
    }

    /** Jobs 20 and 21: Aadhaar e-KYC on the outside page; its success leads to the address, confirmed with the property type. */
    @Test
    fun ekycSuccessLeadsToTheAddressWhichIsSavedWithItsPropertyType() {
        val (kyc, journey) = kycAt("9876500063")
        kyc.click(R.id.llAddressProof)
        kyc.click(R.id.cardEkyc)
        val ekyc = Robolectric.buildActivity(PelraVexEKycActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = ekyc.view(R.id.webView) as WebView
        TestApp.idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(server.url + "ekyc/"))
        val bridge = shadowOf(web).getJavascriptInterface("KycAndroid")
        bridge.javaClass.getMethod("successEvent", Boolean::class.java).invoke(bridge, true)  // as the page's form does
        TestApp.idleUntil { ekyc.screen() == R.id.pelraVexConfirmAddressFragment && ekyc.text(R.id.txtPincode).isNullOrEmpty().not() }
        ekyc.click(R.id.btnSubmit)
        ekyc.click(R.id.rtOwned)
        ekyc.click(R.id.btnSubmit)
        TestApp.idleUntil { ekyc.screen() == R.id.pelraVexDynamicKycFragment }
        assertEquals(1, server.kyc.addresses.getValue("9876500063").residenceType)
        assertTrue("/v1/kyc/initEkycWeb" in journey.calls)
    }

    /** Job 21: with no current address the address row asks for one; the form checks it, looks up the pincode and saves it. */
    @Test
    fun missingCurrentAddressIsEnteredCheckedAndSaved() {
        val (kyc, _) = kycAt("9876500066") {
            server.preloan.addresses.remove(it.mobile)
            server.onboarding.media["AP66"] = Triple(it, "Address_Proof", ByteArray(8))
        }
        TestApp.idleUntil { kyc.text(R.id.txtAddressError) == "Please update your current address." }
        kyc.click(R.id.llAddressProof)
        TestApp.idleUntil { kyc.view(R.id.edtAddress1) != null && kyc.view(R.id.progressBar)?.visibility == View.GONE }
        (kyc.view(R.id.edtAddress1) as EditText).setText("22 MG")
        (kyc.view(R.id.edtAddress2) as EditText).setText("Shivajinagar")
        (kyc.view(R.id.edtPinCode) as EditText).setText("560001")
        TestApp.idleUntil { kyc.text(R.id.edtState) == "Karnataka" }
        kyc.click(R.id.btnNext)
        assertEquals("Address cannot be less that 6 characters", (kyc.view(R.id.edtAddress1) as EditText).error.toString())
        (kyc.view(R.id.edtAddress1) as EditText).setText("22 MG Road")
        kyc.click(R.id.rtOwned)
        kyc.click(R.id.btnNext)
        TestApp.idleUntil { kyc.screen() == R.id.pelraVexDynamicKycFragment }
        assertEquals(PreLoanEndpoints.Address("22 MG Road", "Shivajinagar", "Bengaluru", "Karnataka", "560001", 1), server.kyc.addresses["9876500066"])
    }

    /** Job 23: a manual review request reaches the server, which puts the KYC on hold; the wait screen shows. */
    @Test
    fun manualReviewRequestPutsTheKycOnHold() {
        val (kyc, journey) = kycAt("9876500064")
        kyc.click(R.id.btnManualUploadReview)
        kyc.click(R.id.btnRequestReview)
        TestApp.idleUntil { kyc.screen() == R.id.analysingDocumentFragment }
        assertEquals(listOf("LA9876500064"), server.kyc.manualRequests)
        assertEquals("KYC WAIT", "${journey.module} ${journey.state}")
        TestApp.idleUntil { kyc.text(R.id.lblHeader) == "Kyc" }
        kyc.click(R.id.btnHome)
        assertEquals("in.pelravex.lending.dashboard.open", started("in.pelravex.lending.dashboard.open").action)
    }

    /** Job 24: the journey's video-KYC module opens the video-KYC page in a Custom Tab; closing goes to the dashboard. */
    @Test
    fun videoKycModuleOpensTheVideoPageInACustomTab() {
        val (intent, _) = startAt("9876500065", "VIDEO_KYC", "in.pelravex.lending.videokyc.open")
        val video = Robolectric.buildActivity(PelraVexVideoKycMainActivity::class.java, intent).setup()
        val tab = started(Intent.ACTION_VIEW)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        assertEquals("https://self.video-kyc.idfy.com/video_kycs/VIDEO_KYC_SESSION_ID", tab.dataString)
        video.pause().resume()
        TestApp.idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("in.pelravex.lending.dashboard.open", started("in.pelravex.lending.dashboard.open").action)
    }
}
