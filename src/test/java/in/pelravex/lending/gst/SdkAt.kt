package `in`.pelravex.lending.gst

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telrezo.mymoney.TestApp
import `in`.pelravex.lending.core.constants.ALL_PERMISSIONS
import `in`.pelravex.lending.onboarding.OnBoardingActivity
import `in`.pelravex.lending.onboarding.PelraVexLending
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.LendingEndpoints

/** Starting the lending SDK as the app does, for a user whose journey is at a module, and following its routing. */
object SdkAt {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the SDK for a user at [module]; returns the screen the journey's routing opens (by [action]) and the journey. */
    fun start(mobile: String, name: String, module: String, action: String, loanType: String = "personal_loan"): Pair<Activity, LendingEndpoints.Journey> {
        TestApp.launch()
        TestApp.server.addUser(mobile, name, "${name.lowercase().replace(' ', '.')}@example.in")
        val journey = LendingEndpoints.Journey(mobile, "tok$mobile", "LEAD$mobile", loanType, 300000)
        TestApp.server.lending.journeys[mobile] = journey
        TestApp.server.lending.advance(journey, module)
        shadowOf(app).grantPermissions(*ALL_PERMISSIONS)
        val intent = PelraVexLending.Builder(app).setCustomerId("CUST$mobile").setLendingEnvironment("UAT")
            .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY").setUserToken(journey.token).build().getLendingIntent(app)
        Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup()
        val started = started(action)!!
        val screen = Class.forName(app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(screen as Class<Activity>, started).setup().get() to journey
    }

    /** The next intent started with [action] (others skipped), or null if none comes. */
    fun started(action: String): Intent? {
        var intent: Intent? = null
        TestApp.idleUntil(30) { intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == action }; intent != null }
        return intent
    }

    /** The destination shown in the activity's nav host [host]. */
    fun Activity.screen(host: Int): Int? =
        ((this as FragmentActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment).navController.currentDestination?.id
}
