/*
 * Hosts the bank connect navigation graph under a toolbar, adjusting the toolbar and footer for
 * each destination and handling exit according to the "state" extra. onCreate stores that extra in
 * the view model, sends Booster states straight to the web fragment on a fresh start, and then
 * registers the destination listener. Back presses and the toolbar home arrow both go through
 * onBackPressed. Booster states open the credit line or overdraft screen, and every other state
 * finishes with a user-exit result.
 */
package `in`.pelravex.bankconnectmodule

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import `in`.pelravex.bankconnectmodule.e.a.StatusViewModel
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

class PelraVexLendingBankConnectActivity : AppCompatActivity() {
    /**
     * Holds the "state" extra that onBackPressed compares against; onCreate sets it again on every
     * creation.
     */
    private val viewModel: StatusViewModel by viewModels()
    /**
     * Assigned in onCreate, before onSupportNavigateUp can read it.
     */
    private lateinit var appConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_activity_bank_connect)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // An empty top-level set makes every destination eligible for up navigation, and the null
        // openable layout means no drawer. The fallback returns false, so when nothing can be
        // popped, onSupportNavigateUp falls through to super.
        appConfiguration =
            AppBarConfiguration
                .Builder(setOf<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(NavigateUpListener(AlwaysFalse))
                .build()

        // These are only initial settings; updateForDestination overrides visibility and the up
        // arrow for each destination.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // Stores null when the extra has no "state" key, which makes onBackPressed take the
            // plain finish path.
            viewModel.value = extras.getString("state")

            // Without the null check, the restored back stack would receive a second web fragment
            // after a configuration change.
            if (savedInstanceState == null &&
                (extras.getString("state") == "BoosterCreditline" || extras.getString("state") == "BoosterOverdraft")
            ) {
                // Booster journeys go straight to the web fragment
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.web_nav_host_fragment) as NavHostFragment
                val navController = navHostFragment.navController
                navController.navigate(R.id.pelraVexBankConnectWebFragment)
            }
        }
        // When added, the listener is also called for the current destination, so the toolbar and
        // footer match the start screen immediately.
        observeDestinations()
    }

    private fun observeDestinations() {
        findNavController(R.id.web_nav_host_fragment)
            .addOnDestinationChangedListener { _, destination, _ ->
                updateForDestination(destination)
            }
    }

    private fun updateForDestination(destination: NavDestination) {
        when (destination.id) {
            // Only the footer changes here, so the toolbar keeps whatever state the previous
            // destination left.
            R.id.pelraVexBankConnectWebFragment -> {
                // Hide footer
                findViewById<View>(R.id.layoutPelraVexFooter).visibility = View.GONE
            }

            R.id.pelraVexBankConnectInformationFragment -> {
                // Show back button
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.show()
            }

            else -> {
                // For any other destination, the toolbar is hidden entirely along with its up
                // arrow.
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.hide()
            }
        }
    }

    override fun onBackPressed() {
        // The Booster branches launch another screen and return without calling finish or super,
        // so this activity stays on the stack.
        if (viewModel.value == "BoosterCreditline") {
            startSafeActivity(
                this,
                Actions.openCreditLineIntent(this),
                "BankConnect",
            )
            return
        }
        if (viewModel.value == "BoosterOverdraft") {
            startSafeActivity(
                this,
                Actions.openOdIntent(this),
                "BankConnect",
            )
            return
        }
        // "BankConnect" is passed as the error state of the user-exit result.
        finishWithResult("BankConnect")
    }

    private fun finishWithResult(errorState: String) {
        val intent = Intent()
        // The result carries a fixed code and the message "User exit", so every non-Booster exit
        // reports the same outcome.
        intent.putExtra(
            "pelravex_result",
            PelraVexJourneyResult("MW500", errorState, "User exit"),
        )
        // Callers read the outcome from result code 100 and the "pelravex_result" extra.
        setResult(PELRAVEX_RESULT_CODE, intent)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.web_nav_host_fragment)
        // navigateUp pops the nav back stack when possible; otherwise the AlwaysFalse fallback
        // yields false and the activity's default handling decides.
        return navController.navigateUp(appConfiguration) || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the home click, so the toolbar arrow runs onBackPressed rather
        // than reaching onSupportNavigateUp.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Used as the up-navigation fallback so that an unhandled up reports false instead of taking
     * any other action.
     */
    object AlwaysFalse : () -> Boolean {
        override fun invoke(): Boolean = false
    }
}
