package `in`.pelravex.lending.esign

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

/**
 * Hosts the loan agreement screens (action in.pelravex.lending.esign.open): agreement, OTP, and the
 * approved loan. Opened for the DISBURSAL module it starts at the approved screen.
 */
class PelraVexEsignActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_activity_esign)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null && intent.getStringExtra("state") == ModuleNames.DISBURSAL.value) {
            val navHost = supportFragmentManager.findFragmentById(R.id.web_nav_host_fragment) as NavHostFragment
            navHost.navController.navigate(R.id.loanApprovedFragment)
        }
    }

    override fun onBackPressed() {
        when (findNavController(R.id.web_nav_host_fragment).currentDestination?.id) {
            R.id.signAgreementFragment, R.id.loanApprovedFragment -> {
                setResult(PELRAVEX_RESULT_CODE, Intent().putExtra("pelravex_result", PelraVexJourneyResult("MW500", "ESIGN", "User exit")))
                finish()
            }
            else -> super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
