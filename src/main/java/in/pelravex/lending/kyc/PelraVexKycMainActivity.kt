/*
 * Hosts a navigation graph under a toolbar activity and restyles the status bar and action bar
 * whenever the destination changes. onCreate installs the toolbar, may jump straight to the
 * confirm-address screen from an intent extra, builds the app-bar configuration and finally
 * registers the destination listener. Back presses from two destinations open the dashboard
 * instead of popping, and the toolbar home button is routed through that same back handling.
 */
package `in`.pelravex.lending.kyc

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.statusBarBlack
import `in`.pelravex.lending.core.utils.statusBarNormal

class PelraVexKycMainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read by onSupportNavigateUp, so it must not be touched earlier.
     */
    private lateinit var appConfiguration: AppBarConfiguration
    /**
     * Filled from the launching intent in onCreate; only its "screen" key is read.
     */
    private var screenExtras: Bundle? = null

    private fun observeDestinationChanges() {
        val navController = this.findNavController(R.id.nav_host_fragment)
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            applyDestinationStyle(destination)
        }
        // The listener is also called at once for any current destination, so the first style is
        // applied without a separate call.
        navController.addOnDestinationChangedListener(listener)
    }

    private fun applyDestinationStyle(destination: NavDestination) {
        when (destination.id) {
            R.id.pelraVexDynamicKycFragment -> {
                statusBarNormal(this@PelraVexKycMainActivity)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.hide()
            }
            R.id.cameraFragment -> {
                statusBarBlack(this@PelraVexKycMainActivity)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.hide()
            }
            // This branch only hides the bar, so the up-enabled flag keeps whatever the previous
            // destination left.
            R.id.kycEkycFragment -> {
                statusBarNormal(this@PelraVexKycMainActivity)
                supportActionBar?.hide()
            }
            else -> {
                statusBarNormal(this@PelraVexKycMainActivity)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.show()
            }
        }
    }

    override fun onBackPressed() {
        // For these two destinations super is not called, so the back stack is not popped and the
        // dashboard intent is started instead.
        when (findNavController(R.id.nav_host_fragment).currentDestination?.id) {
            R.id.pelraVexDynamicKycFragment,
            R.id.analysingDocumentFragment -> {
                startSafeActivity(this@PelraVexKycMainActivity, Actions.openDashboardIntent(this), "KYC")
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_activity_kyc_main)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        screenExtras = intent.extras

        screenExtras?.let {
            val screen = it.getString("screen")
            // The savedInstanceState check limits the jump to first creation; after recreation the
            // navigation state is restored by the controller, and navigating again would push the
            // screen twice.
            if (savedInstanceState == null && screen == "confirm_address") {
                findNavController(R.id.nav_host_fragment).navigate(R.id.pelraVexConfirmAddressFragment)
            }
        }

        // These two are top-level: from them navigateUp does not pop but asks the fallback
        // listener, which here always answers false.
        appConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.pelraVexDynamicKycFragment,
                R.id.cameraFragment
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(UpNavigationListener(NoUpNavigation::canNavigateUp))
            .build()

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        observeDestinationChanges()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the item handled, so the dashboard redirect in
                // onBackPressed also covers the toolbar arrow.
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // If navigateUp reports false, as at a top-level destination, the superclass handling is
        // tried.
        return navController.navigateUp(appConfiguration)
                || super.onSupportNavigateUp()
    }

    object NoUpNavigation {
        fun canNavigateUp(): Boolean = false
    }
}
