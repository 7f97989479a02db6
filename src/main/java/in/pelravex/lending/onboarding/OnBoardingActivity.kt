/*
 * Hosts the onboarding navigation graph and keeps the status bar, toolbar and powered-by footer in
 * step with the current destination through a destination listener registered at the end of
 * onCreate. Both the device back button and the toolbar arrow go through onBackPressed. On four
 * onboarding screens and on the completion screen, it ends the activity with PELRAVEX_RESULT_CODE
 * and a PelraVexJourneyResult extra; on every other screen it defers to the default back handling.
 * A launch extra "state" equal to "WAIT" sends a fresh start straight to the common wait screen.
 */
package `in`.pelravex.lending.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.statusBarBlack
import `in`.pelravex.lending.core.utils.statusBarNormal
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

class OnBoardingActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read in onSupportNavigateUp, so up navigation must not run before
     * onCreate completes.
     */
    private lateinit var appConfiguration: AppBarConfiguration

    /**
     * The navigation library also calls a new listener at once for the current destination, so the
     * first screen gets its UI settings without waiting for a navigation event.
     */
    private fun addDestinationListener() {
        val navController = findNavController(R.id.nav_host_fragment)
        navController.addOnDestinationChangedListener(
            object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    updateUiForDestination(destination)
                }
            })
    }


    /**
     * Only the four listed cases exist, and the ones naming specific screens leave some views
     * untouched. The camera screen does not change the footer, and the getting-started screen does
     * not show or hide the toolbar. Those views keep whatever state the previous destination gave
     * them.
     */
    private fun updateUiForDestination(destination: NavDestination) {
        when(destination.id) {
            R.id.permissionFragment -> {
                statusBarNormal(this)
                findViewById<View>(R.id.layoutPoweredBy).visibility = View.GONE
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.show()
            }

            // The arrow is hidden here because this is the single top-level destination in the app
            // bar configuration. The toolbar's visibility is left as the previous destination set
            // it.
            R.id.gettingStartedFragment -> {
                statusBarNormal(this)
                findViewById<View>(R.id.layoutPoweredBy).visibility = View.GONE
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }

            // The camera screen is full-bleed: it gets a black status bar and no toolbar. The
            // footer visibility is left unchanged.
            R.id.pelraVexPanUploadCameraFragment -> {
                statusBarBlack(this)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.hide()

            }

            else -> {
                statusBarNormal(this)
                findViewById<View>(R.id.layoutPoweredBy).visibility = View.VISIBLE
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_activity_onboarding)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // This is a process-wide static flag, not a per-activity setting.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // With only the getting-started screen as top level, navigateUp pops the stack from any
        // other screen. From that screen it calls the fallback, which returns false, so up reaches
        // super.onSupportNavigateUp.
        val appBarConfiguration = AppBarConfiguration
            .Builder(setOf(R.id.gettingStartedFragment))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(FunctionNavigateUpListener(ConsumeUpPolicy::shouldConsumeUp))
            .build()

        // Guardás la variable a nivel de clase (propiedad) para poder usarla en onSupportNavigateUp()
        this.appConfiguration = appBarConfiguration

        // Habilitar el botón "Up" (flecha "back")

        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Configurar el icono nuevo del botón "Up"
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        // This is only the initial state; updateUiForDestination overrides the arrow for each
        // destination.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val bundle = intent.extras

        // The check on savedInstanceState keeps a recreated activity from pushing the wait screen
        // again on top of the restored navigation state. A missing extras bundle makes the
        // comparison false.
        if(savedInstanceState == null && bundle?.getString("state") == "WAIT"){
            // The cast throws if the container holds no NavHostFragment.
            val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            val navController = navHostFragment.navController
            navController.navigate(R.id.pelraVexCommonWaitFragment)
        }

        // Listener para el cambio de destino
        addDestinationListener()
    }


    /**
     * Política del up de respaldo: nunca lo consume.
     */
    private object ConsumeUpPolicy {

        /**
         * Returning false tells navigateUp that up was not handled.
         */
        fun shouldConsumeUp(): Boolean = false

    }

    // Maneja el botón "Back" de la flecha en el Toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true for home stops AppCompat from also calling onSupportNavigateUp. The arrow
        // therefore follows the same exit rules as the device back button.
        return when (item.itemId) {
            android.R.id.home -> {
                // Aquí simulamos el comportamiento del botón físico de "back"
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Result code 100 is used for both exit and completion. The caller must read the status in
     * "pelravex_result": "MW500" means the user left and "MW200" means the journey finished.
     */
    private fun finishJourney(lastScreen: String) {
        // The user-exit result carries code "MW500", the given screen name and the message "User
        // exit".
        val intentResponse = Intent().apply {
            putExtra("pelravex_result", PelraVexJourneyResult(
                resultCode = "MW500",
                screen = lastScreen,
                message = "User exit"
            ))
        }
        setResult(PELRAVEX_RESULT_CODE, intentResponse)
        finish()
    }

    override fun onBackPressed() {

        // Each check fetches the controller again. A null current destination matches none of the
        // screens and falls through to super.onBackPressed.
        if(findNavController(R.id.nav_host_fragment).currentDestination?.id ==
            R.id.pelraVexPersonalInfoFragment2 || findNavController(R.id.nav_host_fragment).currentDestination?.id ==
            R.id.pelraVexPanInfoFragment || findNavController(R.id.nav_host_fragment).currentDestination?.id ==
            R.id.permissionFragment || findNavController(R.id.nav_host_fragment).currentDestination?.id ==
            R.id.pelraVexPanUploadFragment
            ){
            // All four screens report the same screen name, "Onboarding", not their own
            // identifiers.
            finishJourney("Onboarding")
        }else if(findNavController(R.id.nav_host_fragment).currentDestination?.id ==
            R.id.fragmentCompleted){
            LendingCorePref(this)

            // Leaving from the completion screen reports "MW200" with the screen "Launcher"
            // instead of using finishJourney.
            val intentResponse = Intent().apply {
                putExtra("pelravex_result", PelraVexJourneyResult(
                    resultCode = "MW200",
                    screen = "Launcher",
                    message = "Journey complete"
                ))
            }

            setResult(PELRAVEX_RESULT_CODE, intentResponse)
            finish()


        } else{
            // Any screen not listed above gets the framework's default back dispatch.
            super.onBackPressed()
        }
    }

    /**
     * Pops one level when the controller is not at a top-level destination. Otherwise the fallback
     * listener declines, and the result comes from the AppCompat default.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)

        if (navController.navigateUp(appConfiguration)) {
            return true
        }

        return super.onSupportNavigateUp()
    }

}
