package `in`.pelravex.lending.core.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import `in`.pelravex.lending.core.models.ModuleNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HandleModuleNavigationTest {

    /** Routes [module] from a screen of an SDK activity; returns the intent started and whether the activity finished. */
    private fun route(module: ModuleNames): Pair<Intent?, Boolean> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        fragment.handleModuleNavigation(module)
        return shadowOf(activity).nextStartedActivity to activity.isFinishing
    }

    @Test
    fun eachModuleOpensItsScreenAndClosesTheCurrentOne() {
        val expected = mapOf(
            ModuleNames.PERSONAL_INFO to ("in.pelravex.lending.onboarding.open" to "PERSONAL_INFO"),
            ModuleNames.WAIT to ("in.pelravex.lending.onboarding.open" to "WAIT"),
            ModuleNames.PRELOAN to ("in.pelravex.lending.preloan.open" to null),
            ModuleNames.CURRENT_ADDRESS to ("in.pelravex.lending.address.open" to null),
            ModuleNames.INCOME_VERIFY to ("in.pelravex.bankconnectmodule.open" to "INCOME_VERIFY"),
            ModuleNames.KYC to ("in.pelravex.lending.kyc.open" to null),
            ModuleNames.PENNYDROP to ("in.pelravex.bankpennydrop.open" to null),
            ModuleNames.ENACH to ("in.pelravex.lending.enach.open" to "ENACH"),
            ModuleNames.ESIGN to ("in.pelravex.lending.esign.open" to "ESIGN"),
            ModuleNames.DISBURSAL to ("in.pelravex.lending.esign.open" to "DISBURSAL"),
            ModuleNames.LOAN_OFFER to ("in.pelravex.lending.loan.open" to null),
            ModuleNames.REPAYMENT to ("in.pelravex.lending.payment.open" to null),
            // A module with no screen of its own goes to the lending dashboard.
            ModuleNames.COMPLETE to ("in.pelravex.lending.dashboard.open" to null)
        )
        for ((module, target) in expected) {
            val (intent, finished) = route(module)
            assertEquals(module.name, target.first, intent!!.action)
            assertEquals(module.name, target.second, intent.getStringExtra("state"))
            assertEquals(module.name, RuntimeEnvironment.getApplication().packageName, intent.getPackage())
            assertTrue(module.name, finished)
        }
    }

    @Test
    fun moduleWithNoScreenInstalledShowsToastInsteadOfCrashing() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // The onboarding screen is in the manifest, so its intent resolves.
        assertEquals("in.pelravex.lending.onboarding.open", route(ModuleNames.PAN_INFO).first!!.action)
        // The address screens live in the pre-loan activity; without it their intent resolves to nothing.
        RuntimeEnvironment.getApplication().let { shadowOf(it.packageManager).removeActivity(android.content.ComponentName(it, "in.pelravex.lending.preloan.PelraVexPreLoanActivity")) }
        val (_, finished) = route(ModuleNames.CURRENT_ADDRESS)
        assertEquals("This step is not available", ShadowToast.getTextOfLatestToast())
        assertTrue(finished)
    }
}
