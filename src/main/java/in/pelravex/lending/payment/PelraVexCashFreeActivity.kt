/*
 * Hosts the payment navigation graph and keeps the toolbar in step with the current destination.
 * onCreate builds an AppBarConfiguration with repayFragment as the top-level destination. It then
 * registers a destination listener that shows the toolbar and the powered-by strip only on that
 * fragment. Both the system back button and the toolbar's home item go through onBackPressed. On
 * repayFragment that ends the activity with a user-exit PelraVexJourneyResult; anywhere else the
 * default back handling pops the stack.
 */
package `in`.pelravex.lending.payment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

/**
 * Activity hosting the Cashfree payment flow.
 * It manages the Navigation Graph and the Action Bar.
 */
internal class PelraVexCashFreeActivity : AppCompatActivity() {

    private lateinit var appConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pelravex_cashfree)

        // Enable toolbar as action bar
        setSupportActionBar(findViewById(R.id.toolbar))

        // Required for VectorDrawable support on older Android versions
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // With repayFragment as top level, navigateUp will not go above it. When no up step
        // exists, the fallback answers false, so onSupportNavigateUp falls through to the
        // superclass.
        appConfiguration = AppBarConfiguration.Builder(setOf(R.id.repayFragment))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(NavigateUpCallbackAdapter(NavigateUpFallback))
            .build()

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_nav_back)
            setDisplayHomeAsUpEnabled(true)
        }

        // The listener is registered after the action bar is set up because it changes the bar's
        // visibility and up arrow. NavController calls a newly added listener at once for the
        // current destination.
        observeDestinationChanges()
    }

    /**
     * Observes navigation destination changes and updates the UI accordingly.
     */
    private fun observeDestinationChanges() {
        val navController = findNavController(R.id.web_nav_host_fragment)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateActionBarFor(destination)
        }
    }

    /**
     * Updates the visibility of the action bar and the "Powered By" layout.
     */
    private fun updateActionBarFor(destination: NavDestination) {
        val layoutPoweredBy = findViewById<View>(R.id.layoutPoweredBy)
        // The strip is hidden first so that every destination other than repayFragment ends up
        // without it.
        layoutPoweredBy.visibility = View.GONE

        if (destination.id == R.id.repayFragment) {
            layoutPoweredBy.visibility = View.VISIBLE
            supportActionBar?.apply {
                show()
                setDisplayHomeAsUpEnabled(true)
            }
        } else {
            supportActionBar?.apply {
                hide()
                setDisplayHomeAsUpEnabled(false)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.web_nav_host_fragment)
        return navController.navigateUp(appConfiguration) || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        val navController = findNavController(R.id.web_nav_host_fragment)
        val currentDestination = navController.currentDestination?.id

        // On the top-level payment screen, back closes the flow and reports the exit to the caller
        // instead of only finishing. Any other destination uses the default back handling.
        if (currentDestination == R.id.repayFragment) {
            finishWithPaymentResult("Payment")
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handling the home item here, and returning true, sends the toolbar arrow through the
        // same exit-or-pop logic as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishes the activity with a result code indicating the user exited.
     */
    private fun finishWithPaymentResult(stage: String) {
        // The result carries the code string "MW500", the stage passed in ("Payment" at the only
        // call site) and the message "User exit".
        val intent = Intent().apply {
            putExtra("pelravex_result", PelraVexJourneyResult(
                "MW500",
                stage,
                "User exit"
            ))
        }
        // The caller receives result code 100 with a PelraVexJourneyResult under the "pelravex_result"
        // key.
        setResult(PELRAVEX_RESULT_CODE, intent)
        finish()
    }

    /**
     * Returning false tells the up-navigation path that nothing was handled.
     */
    private object NavigateUpFallback : () -> Boolean {
        override fun invoke(): Boolean = false
    }
}
