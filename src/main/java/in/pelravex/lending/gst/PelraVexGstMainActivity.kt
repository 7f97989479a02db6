/*
 * Hosts the GST screens in one navigation graph under a toolbar. Its back arrow goes through the
 * same handling as the system back key. Back on the business info, GST list or GST wait screen
 * ends the activity with a user-exit journey result. On any other screen it pops the navigation
 * stack and falls back to the default behaviour when nothing is left to pop.
 */
package `in`.pelravex.lending.gst

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

class PelraVexGstMainActivity : AppCompatActivity() {
  private lateinit var appConfiguration: AppBarConfiguration

  private fun setupNavController() {
    findNavController(R.id.nav_host_fragment).apply {
      addOnDestinationChangedListener { _, destination, _ ->
        handleDestination(destination)
      }
    }
  }

  private fun handleDestination(destination: NavDestination) {
    destination.id
  }

  /**
   * The caller reads the outcome from extra "pelravex_result" with result code 100. finish() comes
   * after setResult so the result is delivered.
   */
  private fun finishWithResult(screen: String) {
    setResult(PELRAVEX_RESULT_CODE, Intent().apply {
      putExtra("pelravex_result", PelraVexJourneyResult("MW500", screen, "User exit"))
    })
    finish()
  }

  override fun onBackPressed() {
    when (findNavController(R.id.nav_host_fragment).currentDestination?.id) {
      // These three destinations act as exits: the whole GST flow closes with screen label GST
      // instead of stepping back within the graph.
      R.id.pelraVexBusinessInfoFragment, R.id.pelraVexGstListFragment, R.id.pelraVexGstWaitFragment -> {
        finishWithResult("GST")
      }
      else -> if (!findNavController(R.id.nav_host_fragment).popBackStack()) super.onBackPressed()
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.pelravex_gst_main_activity)
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    val destinationsWithoutToolbar = emptySet<Int>()
    // With no top-level destinations and no drawer layout, navigateUp only asks the controller to
    // go up, and the fallback reports false when it cannot.
    appConfiguration = AppBarConfiguration.Builder(destinationsWithoutToolbar)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()

    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    setupNavController()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar home arrow is sent to onBackPressed, so it follows the exit rules above rather
      // than plain up navigation.
      android.R.id.home -> {
        onBackPressed()
        return true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Asks the navigation controller to go up first and uses the default handling only when that
   * returns false.
   */
  override fun onSupportNavigateUp(): Boolean {
    val navController = findNavController(R.id.nav_host_fragment)
    return navController.navigateUp(appConfiguration)
        || super.onSupportNavigateUp()
  }
}
