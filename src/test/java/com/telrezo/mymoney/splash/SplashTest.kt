package com.telrezo.mymoney.splash

import android.Manifest
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.TestApp
import com.telrezo.mymoney.TestApp.destination
import com.telrezo.mymoney.dashboard.ui.CmsPageDialog
import com.telrezo.mymoney.utils.MyPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS,
        Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    @After
    fun clearRemoteConfig() {
        System.clearProperty("remoteconfig.forceUpdateDetails_Prod")
    }

    @Test
    fun firstLaunchShowsConsentAndGrantingLeadsToSignIn() {
        val activity = TestApp.launch()
        TestApp.idle(4000)
        assertEquals(R.id.consentScreenFragment, activity.destination)

        // The privacy link opens the policy page in CmsPageDialog.
        val privacy = activity.findViewById<TextView>(R.id.txtPrivacyPolicy)
        (privacy.text as Spanned).getSpans(0, privacy.text.length, ClickableSpan::class.java).single().onClick(privacy)
        TestApp.idle()
        val consent = activity.navHostFragment!!.childFragmentManager.primaryNavigationFragment!!
        assertTrue(consent.childFragmentManager.fragments.single() is CmsPageDialog)
        (consent.childFragmentManager.fragments.single() as CmsPageDialog).dismiss()

        // Denied with "don't ask again": a toast, and the next tap opens the app's settings page.
        activity.findViewById<View>(R.id.btnAssessment).performClick()
        TestApp.idle()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(permissions.size) { -1 })
        TestApp.idle()
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.btnAssessment).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(R.id.consentScreenFragment, activity.destination)

        // Granted in the settings page: back on the consent screen the app moves on to sign-in.
        MyPreference.setValueBoolean("dont_ask_again_clicked", false)
        activity.findViewById<View>(R.id.btnAssessment).performClick()
        TestApp.idle()
        val again = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*again.requestedPermissions)
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        TestApp.idle(500)
        assertEquals(R.id.getOtpFragment, activity.destination)
    }

    @Test
    fun policyPageOpenWhenTheActivityIsRecreatedComesBack() {
        TestApp.server
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.idle(4000)
        val privacy = controller.get().findViewById<TextView>(R.id.txtPrivacyPolicy)
        (privacy.text as Spanned).getSpans(0, privacy.text.length, ClickableSpan::class.java).single().onClick(privacy)
        TestApp.idle()
        // Turned, or restored after the system stopped the app: the framework makes the dialog anew.
        val activity = controller.recreate().get()
        TestApp.idle()
        val consent = activity.navHostFragment!!.childFragmentManager.primaryNavigationFragment!!
        val page = consent.childFragmentManager.fragments.single() as CmsPageDialog
        assertEquals(activity.getString(R.string.get_otp_terms_conditions), page.binding.toolbarTitle.text.toString())
    }

    @Test
    fun deactivatedVersionHoldsSplashWithMandatoryUpdate() {
        System.setProperty("remoteconfig.forceUpdateDetails_Prod",
            """[{"appVersion":"2.1","deactivate":true,"deactivateTime":0},{"appVersion":"2.2","deactivate":true,"message":"This version is no longer supported","deactivateTime":1}]""")
        val activity = TestApp.launch()
        TestApp.idle(4000)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("This version is no longer supported", shadowOf(dialog).message)
        assertNull(dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).takeIf { it.visibility == View.VISIBLE })
        assertEquals(R.id.splashFragment, activity.destination)
    }

    @Test
    fun signedInUserPassesDeviceCredentialAndIsRouted() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        MyPreference.setValueBoolean("isFirstTimeLaunch", true)
        TestApp.signedIn("9876543210", "Asha Rao")
        val activity = TestApp.launch()
        TestApp.idle(4000)
        assertEquals(R.id.splashFragment, activity.destination)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestApp.idle()
        // A name but no updated profile: the CIBIL screen.
        assertEquals(R.id.CibilInfoFragment, activity.destination)
    }
}
