/*
 * Shows the video KYC screen under a toolbar that has a custom back arrow and no title. Both the
 * system back key and the toolbar arrow launch the dashboard through startSafeActivity, passing
 * "Video KYC" as its last argument, instead of only finishing this activity.
 */
package `in`.pelravex.lending.videokyc

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.startSafeActivity

class PelraVexVideoKycMainActivity : AppCompatActivity() {

    /**
     * Does not call super, so back never runs the default finish; it always launches the dashboard
     * intent.
     */
    override fun onBackPressed() {
        startSafeActivity(
                this, Actions.openDashboardIntent(this), "Video KYC"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pelravex_video_kyc_main)

        setSupportActionBar(findViewById(R.id.toolbar))
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(
                R.drawable.ic_nav_back
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the toolbar up arrow through the same dashboard navigation as the back
                // key.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
