/*
 * Hosts the loan navigation graph under a toolbar whose up arrow is shown on every destination,
 * and a floating action button that scrolls the content to the bottom. The button is driven by
 * FabVisibilityViewModel. Posting true only arms a flag, and the button appears during a later
 * downward scroll past 1000 pixels. Reaching either scroll edge or posting false hides it. Back
 * and toolbar-home presses on the loan details or multi-offer destinations open the dashboard
 * instead of popping the stack.
 */
package `in`.pelravex.lending.loan

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.google.android.material.floatingactionbutton.FloatingActionButton
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.startSafeActivity

class PelraVexLoanMainActivity : AppCompatActivity() {

    private lateinit var appConfiguration: AppBarConfiguration

    /**
     * Lazy so the provider is created on first use, after the activity is attached; the same
     * ViewModel instance survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(FabVisibilityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_activity_loan)
        setSupportActionBar(findViewById(R.id.toolbar))
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // loanDetailsFragment is the only top-level destination; when the controller cannot go up,
        // the fallback listener returns false, so onSupportNavigateUp defers to super.
        appConfiguration =
            AppBarConfiguration.Builder(
                setOf(R.id.loanDetailsFragment)
            )
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(NavigateUpListener(UpNavigationDisabled))
                .build()
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupNavigation()
        setupListeners()
    }

    private fun setupNavigation() {
        val navController = findNavController(R.id.web_nav_host_fragment)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateUpButton(destination)
        }
    }

    private fun updateUpButton(destination: NavDestination) {
        if (destination.id == R.id.loanDetailsFragment) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupListeners() {
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            scrollToBottom()
        }

        viewModel.visible.observe(this) { visible -> setFabVisible(visible) }

        findViewById<NestedScrollView>(R.id.container).setOnScrollChangeListener { nestedScrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (DEBUG) Log.d(TAG, "onScroll: scrollY = $scrollY")
            if (DEBUG) Log.d(TAG, "onScroll: oldScrollY = $oldScrollY")
            updateFabOnScroll(scrollY, oldScrollY)
        }
    }

    private fun setFabVisible(fabVisible: Boolean) {
        if (fabVisible) {
            // True only sets the flag; the button stays hidden until updateFabOnScroll sees a
            // qualifying scroll.
            viewModel.fabVisible = true
        } else {
            hideFab()
        }
    }

    private fun updateFabOnScroll(scrollY: Int, oldScrollY: Int) {
        // Shows only when past 1000 px, armed, and not moving up: scrollY 1200 from 1100 shows the
        // button, but 1200 from 1300 does not.
        if (scrollY > 1000 && viewModel.fabVisible && scrollY >= oldScrollY) {
            showFab()
        }
        // hide the fab once the scroll view reaches its top or bottom
        if (!findViewById<NestedScrollView>(R.id.container).canScrollVertically(1) || !findViewById<NestedScrollView>(
                R.id.container
            ).canScrollVertically(-1)
        ) {
            // Because this check runs after the show check, a scroll that lands on an edge hides
            // the button even if it was just shown.
            hideFab()
        }
    }

    private fun scrollToBottom() {
        // Reaching the bottom makes the scroll listener find no further downward scroll and hide
        // the button.
        findViewById<NestedScrollView>(R.id.container).fullScroll(View.FOCUS_DOWN)
    }

    private fun showFab() {
        findViewById<FloatingActionButton>(R.id.fab).show()
    }

    private fun hideFab() {
        findViewById<FloatingActionButton>(R.id.fab).hide()
    }

    override fun onBackPressed() {
        // currentDestination can be null, in which case neither id matches and the default back
        // handling runs.
        val currentFragmentID = findNavController(R.id.web_nav_host_fragment).currentDestination?.id

        if (currentFragmentID == R.id.loanDetailsFragment || currentFragmentID == R.id.pelraVexMultiLoanOfferFragment) {
            // Returning without calling super keeps this activity's back stack unchanged and opens
            // the dashboard instead.
            startSafeActivity(this, Actions.openDashboardIntent(this), "Loan")
            return
        }
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.web_nav_host_fragment)
        // super is consulted only when the nav controller could not navigate up.
        return navController.navigateUp(appConfiguration) || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning true here means the home arrow never reaches onSupportNavigateUp, so
                // it follows the same dashboard rule as the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Fallback for up navigation that never handles it
    private object UpNavigationDisabled : () -> Boolean {
        override fun invoke() = false
    }

    companion object {
        private val DEBUG = false
        private val TAG = PelraVexLoanMainActivity::class.java.simpleName

    }

}
