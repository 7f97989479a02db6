package com.telrezo.mymoney.virtualcard

import android.app.AlertDialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.TestApp.navigate
import com.telrezo.mymoney.virtualcard.ui.GetDetailStatementFragment
import com.telrezo.mymoney.virtualcard.ui.ReplaceVirtualCardFragment
import com.telrezo.mymoney.virtualcard.ui.SetCardLimitFragment
import com.telrezo.mymoney.virtualcard.ui.VirtualCardChangePinFragment
import com.telrezo.mymoney.virtualcard.ui.VirtualCardFragment
import com.telrezo.mymoney.virtualcard.ui.VirtualCardSettingsFragment
import com.telrezo.mymoney.virtualcard.ui.VirtualCardTransactionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.CardEndpoints
import java.util.Calendar

/** The virtual card from the card home: the server's card, its settings, changes and transactions. */
@RunWith(RobolectricTestRunner::class)
class VirtualCardTest {
    private val mobile = "9811122233"
    private lateinit var activity: MainActivity
    private val card: CardEndpoints.Card get() = TestApp.server.card.cards.getValue(mobile)

    /** A signed-in user opens the card home; the login, kit-number and card-list calls reach the stub. */
    private fun openCard() {
        TestApp.server.users.remove(mobile)
        TestApp.server.card.cards.remove(mobile)
        TestApp.server.addUser(mobile, "Meera Pillai", "meera@example.in")
        TestApp.signedIn(mobile, "Meera Pillai")
        activity = TestApp.launch()
        activity.navigate(R.id.virtualCardFragment)
        TestApp.idle(500)
        TestApp.idleUntil { home().dataBinding.tvxCardNo.text.length > 4 }
        TestApp.idle(500) // the settings tab loads its saved switch values
    }

    private fun home() = activity.navHostFragment!!.childFragmentManager.fragments[0] as VirtualCardFragment
    private inline fun <reified T : Fragment> screen(): T =
        (activity.navHostFragment!!.childFragmentManager.fragments + activity.supportFragmentManager.fragments)
            .filterIsInstance<T>().first()

    private fun settings() = screen<VirtualCardSettingsFragment>().dataBinding
    private fun alert(): String? = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }
    private fun waitForAlert(text: Int) = TestApp.idleUntil { alert() == activity.getString(text) }
    private fun snackbar(): String? = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun cardHomeShowsTheServersCard() {
        openCard()
        with(home().dataBinding) {
            assertEquals("XXXX XXXX XXXX " + card.number.takeLast(4), tvxCardNo.text.toString())
            assertEquals(activity.getString(R.string.INR) + "50000", tvCardLimit.text.toString())
            assertEquals("Meera Pillai", tvCardHolderName.text.toString())
        }
    }

    @Test
    fun settingsSwitchesAndLockChangeTheServersCard() {
        openCard()
        settings().switchCommerce.performClick()
        TestApp.idleUntil { card.preferences["ECOM"] == "ALLOWED" }
        assertEquals("ALLOWED", card.preferences["ECOM"])
        assertEquals("NOT_ALLOWED", card.preferences["ATM"])

        settings().switchLockCard.performClick()
        TestApp.idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnYesLockDialog).performClick()
        TestApp.idleUntil { card.state == "LOCKED" }
        assertEquals("LOCKED", card.state)
        assertEquals(activity.getString(R.string.lbl_card_lock_temporarily), alert())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Turning the lock off unlocks at once, with no dialog.
        settings().switchLockCard.performClick()
        TestApp.idleUntil { card.state == "ACTIVE" }
        assertEquals("ACTIVE", card.state)
    }

    @Test
    fun limitPinAndReplacementReachTheServer() {
        openCard()
        settings().tvLblSetLimit.performClick()
        TestApp.idle()
        with(screen<SetCardLimitFragment>().dataBinding) {
            seekBar.progress = 12 // (12 / 5) * 5000
            seekBarPayments.progress = 20
            assertEquals(activity.getString(R.string.INR) + " 10,000", tvAtmWithdrawals.text.toString())
            btnSubmitSetCardLimit.performClick()
        }
        waitForAlert(R.string.lbl_trasaction_set_successfully)
        assertEquals(mapOf("ATM" to 10000, "ECOM" to 20000, "POS" to 5000), card.dailyLimits)
        activity.onBackPressed()
        TestApp.idle()

        settings().clChangePin.performClick()
        TestApp.idle()
        with(screen<VirtualCardChangePinFragment>().dataBinding) {
            mEditTextSetNewPin.setText("4821")
            mEditTextReEnterNewPin.setText("4821")
            btnContinueChangePin.performClick()
        }
        waitForAlert(R.string.lbl_pin_changed_successfully)
        assertEquals("4821", card.pin)
        activity.onBackPressed()
        TestApp.idle()

        settings().clReplaceCard.performClick()
        TestApp.idle()
        screen<ReplaceVirtualCardFragment>().dataBinding.btnReplaceVc.performClick()
        waitForAlert(R.string.lbl_card_request_placed)
        assertTrue(card.replacementRequested)
    }

    @Test
    fun pinRulesAndRefusedChanges() {
        openCard()
        settings().clChangePin.performClick()
        TestApp.idle()
        val pin = screen<VirtualCardChangePinFragment>().dataBinding
        // Mismatched PINs are not sent.
        pin.mEditTextSetNewPin.setText("4821")
        pin.mEditTextReEnterNewPin.setText("4812")
        pin.btnContinueChangePin.performClick()
        TestApp.idle()
        assertEquals(activity.getString(R.string.lbl_pin_mismatch), snackbar())
        assertEquals(null, card.pin)

        // A blocked card refuses the change: the code shows its error, not the confirmation.
        card.state = "BLOCKED"
        pin.mEditTextReEnterNewPin.setText("4821")
        pin.btnContinueChangePin.performClick()
        TestApp.idleUntil { snackbar() == activity.getString(R.string.label_response_error) }
        assertEquals(activity.getString(R.string.label_response_error), snackbar())
        assertEquals(null, card.pin)
        assertFalse(alert() == activity.getString(R.string.lbl_pin_changed_successfully))
    }

    @Test
    fun transactionsByDateAndStatementForAPeriod() {
        openCard()
        home().dataBinding.tabVirtualCard.getTabAt(1)!!.select()
        TestApp.idle()
        val list = screen<VirtualCardTransactionsFragment>().dataBinding.rvTransactions
        TestApp.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Six transactions on five days, newest first; the two of two days ago share a row.
        assertEquals(5, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val details = first.findViewById<RecyclerView>(R.id.rvTransactionsDetails)
        assertEquals(2, details.adapter!!.itemCount)

        screen<VirtualCardTransactionsFragment>().dataBinding.tvLblDetailStatement.performClick()
        TestApp.idle()
        assertEquals(R.id.getDetailStatementFragment, activity.destination)
        with(screen<GetDetailStatementFragment>().dataBinding) {
            TestApp.idle(1000) // the screen settles on "specific period" first
            rbLastThirtyDays.performClick()
            TestApp.idle()
            val today = Calendar.getInstance()
            assertEquals("%02d-%02d-%d".format(today[Calendar.DAY_OF_MONTH], today[Calendar.MONTH] + 1, today[Calendar.YEAR]),
                mEditTextToDate.text.toString())
            btnApplyIncreaseCreditLimit.performClick()
        }
        // Four of the six fall within the last 30 days.
        TestApp.idleUntil { alert()?.startsWith("4 transactions") == true }
        assertTrue(alert()!!, alert()!!.startsWith("4 transactions found from "))
    }
}
