/*
 * Hosts a navigation flow under a toolbar whose up arrow acts as back. Pressing back on the bank
 * account details or analysing destination opens the dashboard and closes this activity. On every
 * other destination, the default back handling applies.
 */
package `in`.pelravex.bankpennydrop

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import `in`.pelravex.lending.core.utils.Actions

internal class PelraVexBankPennyDropActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_activity_penny_drop)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the up arrow through onBackPressed so it gets the same destination check
                // as the system back key.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        when (findNavController(R.id.web_nav_host_fragment).currentDestination?.id) {
            R.id.bankAccountDetailsFragment,
            R.id.pelraVexAnalysingFragment -> {
                // Super is not called on this path, so the nav stack is not popped. Finish then
                // removes this activity once the dashboard is started.
                startActivity(Actions.openDashboardIntent(this))
                finish()
            }
            else -> super.onBackPressed()
        }
    }
}
