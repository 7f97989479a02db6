/*
 * Hosts the credit line screens in a navigation host below a support toolbar. The toolbar's up
 * arrow is routed into the back handler, so both ways out follow one set of rules. Back on the
 * tenure or payment destination ends the activity with a journey result labelled by screen. Any
 * other destination uses the default back behaviour.
 */
package `in`.pelravex.lending.creditline

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

class PelraVexCreditLineActivity : AppCompatActivity() {

    /**
     * Closes the activity with result code 100 and a PelraVexJourneyResult under the "pelravex_result"
     * key. The toolbarState argument becomes the second field of that result.
     */
    private fun finishWithResult(toolbarState: String) {
        val resultIntent = Intent()
        val result = PelraVexJourneyResult("MW500", toolbarState, "User exit")
        resultIntent.putExtra("pelravex_result", result)
        setResult(PELRAVEX_RESULT_CODE, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        // currentDestination is null before a graph is set, and a null id sends the press to the
        // else branch.
        val destId = findNavController(R.id.web_nav_host_fragment).currentDestination?.id
        when (destId) {
            // Example: back on the tenure destination returns a result whose second field is
            // "Payment Options".
            R.id.pelraVexCreditLineTenureFragment -> finishWithResult("Payment Options")
            R.id.pelraVexCreditLinePaymentFragment -> finishWithResult("Credit line Dashboard")
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_credit_line_activity)

        // The cast throws if the layout has no view with this id or the view is not an appcompat
        // Toolbar.
        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(myToolbar)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.pelravex_credit_line_toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
