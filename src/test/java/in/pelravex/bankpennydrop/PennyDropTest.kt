package `in`.pelravex.bankpennydrop

import android.widget.EditText
import android.widget.TextView
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.gst.SdkAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PennyDropTest {

    /** Job: a known IFSC fills the bank; mismatched account numbers are refused before sending; the account is submitted and the journey moves on. */
    @Test
    fun knownIfscFillsBankMismatchIsRefusedAndAccountIsSubmitted() {
        val (sdk, journey) = SdkAt.start("9876500031", "Ravi Kumar", "PENNYDROP", "in.pelravex.bankpennydrop.open")
        TestApp.idleUntil { sdk.findViewById<TextView>(R.id.txtDesc).text.isNotEmpty() }
        sdk.findViewById<EditText>(R.id.edtIifc).setText("HDFC0000123")
        TestApp.idleUntil { sdk.findViewById<TextView>(R.id.txtBankName).text.isNotEmpty() }
        assertEquals("HDFC Bank", sdk.findViewById<TextView>(R.id.txtBankName).text.toString())
        assertEquals("Fort", sdk.findViewById<TextView>(R.id.txtBankBranch).text.toString())

        val again = sdk.findViewById<EditText>(R.id.edtReAccountNo)
        sdk.findViewById<EditText>(R.id.edtAccountNo).setText("50100234567890")
        again.setText("50100234567809")
        sdk.findViewById<TextView>(R.id.btnContinue).performClick()
        TestApp.idle()
        assertEquals("Account Numbers don't match", again.error?.toString())
        assertFalse("/v1/user/submitBankDetails" in journey.calls)

        again.setText("50100234567890")
        sdk.findViewById<TextView>(R.id.btnContinue).performClick()
        TestApp.idleUntil { sdk.isFinishing }
        val account = TestApp.server.business.bankAccounts.getValue("9876500031")
        assertEquals(listOf("50100234567890", "HDFC0000123", "savings"), listOf(account.accountNumber, account.ifsc, account.accountType))
        assertEquals("LOAN_OFFER", journey.module)
    }
}
