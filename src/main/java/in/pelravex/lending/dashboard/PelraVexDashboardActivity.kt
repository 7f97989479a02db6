/*
 * Hosts the dashboard navigation graph and keeps the toolbar and back behaviour in step with the
 * current destination. On first creation an intent extra named state decides whether to open the
 * booster dashboard; observeNavigation then reconfigures the action bar on every destination
 * change. Back presses, including the toolbar up button, are routed by destination: the dashboard
 * finishes with a result, booster screens start another journey chosen by state, and all others
 * pop normally.
 */
package `in`.pelravex.lending.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavDestination
import androidx.navigation.findNavController

import com.google.android.material.snackbar.Snackbar

import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

class PelraVexDashboardActivity : AppCompatActivity() {
    /**
     * Journey name from the launching intent, read again on back presses from booster screens to
     * pick the next screen.
     */
    private var state: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_activity_dashboard)
        setSupportActionBar(findViewById(R.id.toolbar))
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        supportActionBar?.apply {
            title = resources.getString(R.string.pelravex_appbar_title)
            setDisplayShowTitleEnabled(true)
        }
        val bundle = intent.extras
        if(bundle != null) {
            state = bundle?.getString("state")
            // Navigates only when savedInstanceState is null, so a recreated activity keeps its
            // restored back stack; the whole extras bundle becomes the destination's arguments.
            if(savedInstanceState == null && (state.equals("BoosterCreditline") || state.equals("BoosterOverdraft"))) {
                findNavController(R.id.web_nav_host_fragment).navigate(R.id.pelraVexBoosterDashboardFragment,bundle)
            }
        }
        initViews()
        observeNavigation()
    }

    private fun initViews() = Unit

    private fun observeNavigation() {
        // Added after any start navigation above; NavController calls a new listener at once for
        // the current destination, so the action bar is right from the first screen.
        findNavController(R.id.web_nav_host_fragment).addOnDestinationChangedListener { _, destination, _ ->
            updateActionBar(destination)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        when(findNavController(R.id.web_nav_host_fragment).currentDestination?.id) {
            R.id.dashboardFragment -> {
                finishWithResult("Dashboard")
            }
            R.id.pelraVexBoosterDashboardFragment,R.id.pelraVexBoosterWaitFragment->{
                // A state other than the two booster values returns early, so back does nothing on
                // these screens.
                val i = when (state) {
                    "BoosterCreditline" -> {
                            Actions.openCreditLineIntent(this)
                    }
                    "BoosterOverdraft" -> {
                        Actions.openOdIntent(this)
                    }
                    else -> {
                        return
                    }
                }
                // The new journey is started, but this activity is not finished here.
                startSafeActivity(
                    this,
                    i,
                    "Dashboard"
                )
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Result code 100 carries the screen name in the "pelravex_result" extra, so the caller learns
     * where the user left the journey.
     */
    private fun finishWithResult(screen: String) {
        setResult(PELRAVEX_RESULT_CODE, Intent().apply {
            putExtra(
                "pelravex_result",
                PelraVexJourneyResult("MW500", screen, "User exit")
            )
        })
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for this request code, cancellation included, shows the
        // update-failed snackbar.
        if(requestCode == 3892
            && resultCode != Activity.RESULT_OK) {
            Snackbar.make(
                findViewById<NestedScrollView>(R.id.container),
                R.string.version_update_failed,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    private fun updateActionBar(destination: NavDestination) {
        // Preferences are read again on every destination change, so a changed toolbar icon shows
        // on the next return to the dashboard.
        val pref = LendingCorePref(this)
        // The logo is cleared first, so it shows only on the dashboard and only when an icon is
        // stored.
        supportActionBar?.setDisplayUseLogoEnabled(false)
        when(destination.id) {
            R.id.dashboardFragment -> {
                val icon = pref.toolbarIcon
                // Null or 0 means no logo, since 0 is never a valid resource id.
                if(icon != null && icon != 0) {
                    supportActionBar?.setDisplayUseLogoEnabled(true)
                    supportActionBar?.setLogo(icon)
                }
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setDisplayShowTitleEnabled(true)
            }
            // These screens and the FAQ get a back arrow and no title; clicks on the arrow reach
            // onBackPressed through onOptionsItemSelected.
            R.id.supportFragment,R.id.pelraVexBoosterDashboardFragment,R.id.pelraVexBoosterWaitFragment -> {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            R.id.pelraVexFaqFragment -> {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            else -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setDisplayShowTitleEnabled(true)
            }
        }
    }
}
