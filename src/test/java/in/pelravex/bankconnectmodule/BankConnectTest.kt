package `in`.pelravex.bankconnectmodule

import android.view.View
import android.webkit.WebView
import com.telrezo.mymoney.TestApp
import `in`.pelravex.bankconnectmodule.screens.webhelper.WebAppInterface
import `in`.pelravex.lending.gst.SdkAt
import `in`.pelravex.lending.gst.SdkAt.screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankConnectTest {

    /** Job: the bank-data service's session page opens; its bridge call leads to the poll screen, and to feedback once the session completes. */
    @Test
    fun sessionPageBridgeCallLeadsToPollThenFeedbackWhenSessionCompletes() {
        val (sdk, journey) = SdkAt.start("9876500033", "Farah Ali", "BANKCONNECT", "in.pelravex.bankconnectmodule.open", "business_loan")
        TestApp.idleUntil { sdk.findViewById<View>(R.id.tvSkipNow).visibility == View.VISIBLE }
        sdk.findViewById<View>(R.id.btnProceed).performClick()
        val web = { sdk.findViewById<WebView>(R.id.webView) }
        TestApp.idleUntil { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        val session = TestApp.server.business.bankSessions.getValue("9876500033")
        assertEquals("${TestApp.server.url}bankconnect/session/${session.id}", shadowOf(web()).lastLoadedUrl)

        // What the page's Done button does: the bridge call with the service's entity id.
        (shadowOf(web()).getJavascriptInterface("BankConnectAndroid") as WebAppInterface).onSuccess("{\"entityId\":\"${session.entityId}\"}")
        TestApp.idleUntil { sdk.screen(R.id.web_nav_host_fragment) == R.id.pelraVexBankConnectPollFragment && session.reads > 0 }
        assertEquals(R.id.pelraVexBankConnectPollFragment, sdk.screen(R.id.web_nav_host_fragment))
        assertEquals("processing", session.status)

        // The poll asks again 5 s later, when the service's analysis has completed.
        TestApp.idleUntil(20) { TestApp.idle(500); sdk.isFinishing }
        assertEquals(R.id.pelraVexBankConnectFeedbackFragment, sdk.screen(R.id.web_nav_host_fragment))
        // The business loan is applied for on the dashboard next.
        assertEquals("FRESH", journey.module)
    }
}
