package com.telrezo.mymoney.pelravex

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.RemoteMessage
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.utils.MyPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's part of push delivery: a data message handed to LoanMessagingService.onMessageReceived. */
@RunWith(RobolectricTestRunner::class)
class LoanMessagingServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun deliver(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(LoanMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
    }

    private fun posted(): List<Notification> = shadowOf(manager).allNotifications

    private fun opens(n: Notification) = shadowOf(n.contentIntent).savedIntent

    @Test
    fun lendingMessageOpensTheSdkScreenItNames() {
        MyPreference.setValueString("customerId", "CUST100001")
        MyPreference.setValueString("pelraVexUserToken", "5e1f0c")
        deliver("source" to "pelravex", "title" to "EMI due", "body" to "Your EMI of ₹4,200 is due on 5 Jan", "module" to "REPAYMENT")
        val repay = posted().single()
        assertEquals("EMI due", repay.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("in.pelravex.lending.payment.open", opens(repay).action)

        deliver("source" to "pelravex", "title" to "Your loan offer is ready", "body" to "Continue your application")
        assertEquals("in.pelravex.lending.onboarding.open", opens(posted().last()).action)
    }

    @Test
    fun lendingMessageWithoutStoredLendingUserOpensTheApp() {
        deliver("source" to "pelravex", "title" to "EMI due", "body" to "Due on 5 Jan", "module" to "REPAYMENT")
        assertEquals(MainActivity::class.java.name, opens(posted().single()).component!!.className)
    }

    @Test
    fun cleverTapMessageGoesToCleverTap() {
        CleverTapAPI.changeCredentials("TEST-ZZZ-ZZZ-ZZZZ", "TEST-token")
        deliver("wzrk_pn" to "true", "nt" to "Credit score update", "nm" to "Your score moved up", "wzrk_acct_id" to "TEST-ZZZ-ZZZ-ZZZZ")
        // CleverTap works on its own threads.
        TestApp.idleUntil { manager.getNotificationChannel(app.getString(R.string.app_name)) != null }
        // CleverTap made the channel (the app's own would have default importance) and no app notification was posted.
        assertEquals(NotificationManager.IMPORTANCE_MAX, manager.getNotificationChannel(app.getString(R.string.app_name))!!.importance)
        assertEquals(emptyList<Notification>(), posted().filter { opens(it)?.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun otherMessageShowsTheAppsNotificationOpeningMainActivity() {
        deliver("gcm.n.e" to "1", "gcm.n.title" to "New feature", "gcm.n.body" to "Track your net worth", "screen" to "dashboard")
        val n = posted().single()
        assertEquals("New feature", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(MainActivity::class.java.name, opens(n).component!!.className)
    }
}
