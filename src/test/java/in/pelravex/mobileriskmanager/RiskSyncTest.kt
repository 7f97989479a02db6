package `in`.pelravex.mobileriskmanager

import android.Manifest
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.utils.MyPreference
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import `in`.pelravex.logger.Logger
import `in`.pelravex.logger.database.db.LoggerDatabase
import `in`.pelravex.logger.entities.LogEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.LendingEndpoints

@RunWith(RobolectricTestRunner::class)
class RiskSyncTest {

    /** A user past personal info opens the lending SDK from the app; its start screen creates the risk user and starts the sync. */
    private fun startOnboarding(mobile: String): OnBoardingActivity {
        val activity = TestApp.launch()
        TestApp.server.addUser(mobile, "Anita Desai", "anita.desai@example.in")
        val journey = LendingEndpoints.Journey(mobile, "lt-$mobile", "L$mobile", "personal_loan", 300000)
        TestApp.server.lending.journeys[mobile] = journey
        TestApp.server.lending.advance(journey, "PAN_INFO")
        MyPreference.setValueString("customerId", "CUST$mobile")
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        activity.openPelraVexLending(journey.token)
        val started = shadowOf(activity).nextStartedActivityForResult!!
        val sdk = Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(started.intent)).setup().get()
        TestApp.idleUntil(20) { TestApp.server.risk.users["CUST$mobile"]?.devices?.isNotEmpty() == true }
        return sdk
    }

    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun onboardingStartCreatesRiskUserAndSendsDeviceInfoAndEvents() {
        val sdk = startOnboarding("9876500011")
        val user = TestApp.server.risk.users.getValue("CUST9876500011")
        assertEquals("YOUR_PELRAVEX_API_KEY", user.apiKey)
        assertTrue(user.devices.single().contains("\"username\":\"CUST9876500011\""))
        assertTrue(TestApp.server.risk.batches(user.username, "permissions").single().contains("android.permission.READ_SMS"))
        // The periodic sync is scheduled every 12 hours.
        val work = WorkManager.getInstance(sdk).getWorkInfosForUniqueWork("PelraVexPeriodicSync").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // A device event is stored and sent as it happens.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_BATTERY_LOW))
        TestApp.idleUntil { TestApp.server.risk.batches(user.username, "events").isNotEmpty() }
        assertTrue(TestApp.server.risk.batches(user.username, "events").single().contains(Intent.ACTION_BATTERY_LOW))
    }

    @Test
    fun loggedLineIsStoredAndUploadedWithTheSync() {
        val app = RuntimeEnvironment.getApplication()
        Logger.getLogger("RiskSyncTest").warn("checkout", "a logged line")
        val logs = LoggerDatabase.getInstance(app).logDao()
        TestApp.idleUntil { offMain { logs.loadLatest(500).orEmpty() }.any { it.message == "a logged line" } }
        assertTrue(offMain { logs.loadLatest(500).orEmpty() }.any { it.message == "a logged line" && it.screenName == "RiskSyncTest" })

        startOnboarding("9876500012")
        TestApp.idleUntil { TestApp.server.risk.batches("CUST9876500012", "logs").isNotEmpty() }
        assertTrue(TestApp.server.risk.batches("CUST9876500012", "logs").single().contains("a logged line"))
        // Uploaded lines leave the table.
        TestApp.idleUntil { offMain { logs.loadLatest(500).orEmpty() }.none { it.message == "a logged line" } }
        assertTrue(offMain { logs.loadLatest(500).orEmpty() }.none { it.message == "a logged line" })

        // Past 10000 lines the table keeps the newest: the oldest line goes, whatever its hash.
        offMain { LoggerDatabase.getInstance(app).runInTransaction { for (t in 1L..10001L) logs.insert(LogEntry("h${10001 - t}", "t", "s", null, null, "line $t", t)) } }
        Logger.getLogger("RiskSyncTest").deleteOldLogsIfNeeded()
        TestApp.idleUntil { offMain { logs.count() } <= 10000 }
        val kept = offMain { logs.loadBetween(0, 10002).orEmpty() }.map { it.timeInMillis }
        assertTrue(1L !in kept && 10001L in kept)
    }
}
