/*
 * Hosts the pre-loan flow in one of two layouts, chosen by the intent action: an address screen,
 * or a form shown as stepper pages. Both set up the toolbar with a back arrow, but only the form
 * starts loading screens from the view model and then fills the stepper with one page per loaded
 * screen. Going back, whether from the first step or with the system back button, opens the
 * dashboard and finishes this activity, so it never returns to the previous screen.
 */
package `in`.pelravex.lending.preloan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ui.AppBarConfiguration
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.preloan.adapter.DynamicFormStepAdapter
import kotlinx.android.synthetic.main.pelravex_activity_pre_loan.*

class PelraVexPreLoanActivity : AppCompatActivity() {

    // Created on first access, and ViewModelProvider gives back the same instance for this
    // activity across configuration changes.
    private val viewModel: PreLoanViewModel by lazy {
        ViewModelProvider(this).get(PreLoanViewModel::class.java)
    }

    // Each call to loadScreens builds a new liveData, so each call fetches the screens again.
    private fun observeResult() = viewModel.loadScreens().observe(this, Observer { result ->
        if (result) {
            // The view model stores the screens before it emits true, so getScreenCount here
            // already returns the count just loaded.
            stepperLayout.adapter =
                DynamicFormStepAdapter(supportFragmentManager, this, viewModel.getScreenCount())
        } else {
            this.showToast("Something went wrong")
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened for an address module (openAddressIntent), it shows the address screens' graph
        // instead of the form's stepper.
        val address = intent.action == ADDRESS_ACTION
        setContentView(if (address) R.layout.pelravex_activity_preloan_address else R.layout.pelravex_activity_pre_loan)
        setSupportActionBar(toolbar as Toolbar?)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        AppBarConfiguration
            .Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(FunctionNavigateUpListener(NavigateUpFallback))
            .build()

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The address layout has no stepper to fill, so screens are loaded only for the form.
        if (!address) observeResult()
    }

    // Always reports that up navigation was not handled.
    object NavigateUpFallback : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    // Step 0 leaves the flow through onBackPressed; any later step moves the stepper back one
    // page.
    fun onStepBack(step: Int) {
        if (step == 0) {
            onBackPressed()
        } else {
            stepperLayout.onBackClicked()
        }
    }

    override fun onBackPressed() {
        startSafeActivity(this, Actions.openDashboardIntent(this), TAG)
        finish()
    }

    companion object {
        private const val TAG = "Pre Loan"
        private const val ADDRESS_ACTION = "in.pelravex.lending.address.open"
    }
}
