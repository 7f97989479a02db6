/*
 * Hosts a navigation graph and keeps the status bar and toolbar in step with the current
 * destination. onCreate sets the toolbar, builds the app bar configuration, registers the
 * destination listener and copies the launch extra state into the view model. A back press on the
 * analysing or decide screen starts another activity chosen by that state. The toolbar home button
 * takes the same path as the back key.
 */
package `in`.pelravex.lending.enach

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.statusBarBlack
import `in`.pelravex.lending.core.utils.statusBarNormal
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.enach.ui.viewmodel.NachViewModel
import kotlinx.android.synthetic.main.pelravex_nach_activity.*

class NachActivity : AppCompatActivity() {

    // Scoped to this activity, so statusText set in onCreate can be read again in onBackPressed.
    private val viewModel: NachViewModel by viewModels()
    private lateinit var appConfiguration: AppBarConfiguration

    /**
     * Function to create NavigationListener.
     */
    private fun setupNavigationListener() {
        findNavController(R.id.web_nav_host_fragment).addOnDestinationChangedListener { _, destination, _ ->
            updateActionBar(destination)
        }
    }

    /**
     * Function to update/hide action bar.
     */
    private fun updateActionBar(destination: NavDestination) {

        // The main and camera screens hide the toolbar, and only the camera screen gets a black
        // status bar. Every other destination shows the toolbar with an up arrow.
        when (destination.id) {
            R.id.nachFragment -> {
                statusBarNormal(this)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.hide()
            }
            R.id.pelraVexCameraFragment -> {
                statusBarBlack(this)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.hide()
            }
            else -> {
                statusBarNormal(this)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.show()
            }
        }
    }

    override fun onBackPressed() {
        val destination = findNavController(R.id.web_nav_host_fragment).currentDestination
        // A null current destination falls to the else branch and the default back handling.
        when (destination?.id) {

            R.id.pelraVexAnalysingFragment, R.id.pelraVexEnachDecideFragment -> {
                startSafeActivity(
                    context = this,
                    intent = when {
                        // A missing extra leaves statusText null, so it matches neither value and
                        // the dashboard opens. For example, state BoosterOverdraft starts the
                        // intent from openOdIntent.
                        viewModel.statusText == "BoosterCreditline" -> Actions.openCreditLineIntent(this)
                        viewModel.statusText == "BoosterOverdraft" -> Actions.openOdIntent(this)
                        else -> Actions.openDashboardIntent(this)
                    },
                    tag = "Enach"
                )
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_nach_activity)
        setSupportActionBar(toolbar)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Only nachFragment is top level, and the fallback listener answers false. So when
        // navigateUp cannot move further, the call falls through to super.
        appConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nachFragment,
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(NavigateUpAdapter(AlwaysFalseSupplier))
            .build()

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Registered after the action bar is set up, because the listener changes the action bar's
        // visibility.
        setupNavigationListener()
        // With no extras, statusText is not assigned here.
        intent.extras?.let {
            viewModel.statusText = it.getString("state")
        }
    }

    /**
     * Function called on navigation bar click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true consumes the home click, so it follows the same rules as the back
            // key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.web_nav_host_fragment)
        return navController.navigateUp(appConfiguration)
                || super.onSupportNavigateUp()
    }

}
