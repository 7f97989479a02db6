/*
 * Runs the splash screen. It checks a remote-config list for a forced or optional app update, and
 * then, after a four-second wait, sends the user to consent, OTP, profile, dashboard or
 * device-credential unlock. Control runs from initializeScreenVariables to checkForceUpdate, to
 * initAndFetchForceUpdateDetails, to startNextActivity (either directly or from the optional
 * dialog's cancel button), to redirectScreen, to openSystemLockScreen, and then to openDashBoard.
 * The dialog field is the shared state between these steps. Every navigation first tries this
 * fragment's NavController and, if that throws, passes the same direction to the hosting
 * MainActivity.
 */
package com.telrezo.mymoney.splash.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.dashboard.model.ForceUpdateParser
import com.telrezo.mymoney.databinding.FragmentSplashBinding
import com.telrezo.mymoney.splash.viewmodel.SplashViewModel
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.concurrent.Executor

class SplashFragment : FragmentBase<SplashViewModel, FragmentSplashBinding>() {
    /**
     * Holds the force-update dialog built from remote config. checkForceUpdate reads it to avoid
     * refetching while it is visible, and onDestroyView dismisses and clears it.
     */
    private var dialog : AlertDialog ? = null

    lateinit var mViewModel: SplashViewModel
    /**
     * Holds the stored "isFirstTimeLaunch" flag. When it is false, startNextActivity shows the
     * consent screen instead of redirectScreen.
     */
    private var isFirstLaunch = false

    private var materialDialog : MaterialDialog? = null
    /**
     * Confirm-credential launcher, used only on API 29 and below. It must be registered before the
     * fragment starts, which is why it is set up in onCreate.
     */
    private lateinit var lunchSystemLock: ActivityResultLauncher<Intent>


    override fun getViewModel(): SplashViewModel {
        // Scopes the view model to this fragment and keeps a reference in mViewModel.
        mViewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        return mViewModel
    }

    override fun setupToolbar() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun initializeScreenVariables() {
        getLifecycleActivity()?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)

        // Resets the stored banner data to an empty string on each splash start.
        MyPreference.setValueString("last_banner_data","")
        // The force-update check leads on to startNextActivity unless a dialog holds the splash.
        checkForceUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because Activity Result API launchers cannot be registered once
        // the fragment is started.
        lunchSystemLock = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            DebugLog.print_v("dd", "onAuthenticationFailed " + result.resultCode+ "  "+result.data)
            // Any result other than RESULT_OK, including backing out of the lock
            // screen, closes the activity.
            if (result.resultCode == Activity.RESULT_OK) {
                openDashBoard()
            } else {
                getLifecycleActivity()?.finish()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        try {
            materialDialog?.dismiss()
        }catch (e:Exception)
        {
            DebugLog.print(e)
        }
    }

    override fun onDestroyView() {
        // Dismissing before the view goes away prevents the dialog's window from outliving the
        // fragment. Clearing the field makes checkForceUpdate fetch again on the next view.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    private fun checkForceUpdate() {
        // Fetches again only when no dialog exists or the existing one is hidden. This prevents a
        // visible update dialog from being replaced by a second fetch.
        if (dialog == null) {
            initAndFetchForceUpdateDetails()
        } else {
            if (!dialog!!.isShowing) {
                initAndFetchForceUpdateDetails()
            }
        }
    }

    /**
     * Routes by stored profile state. If isProfileUpdated is true, the loan dashboard opens.
     * Otherwise, an empty fullName goes to OTP, and a non-empty one goes to the Cibil info screen
     * with the txt_from_verify_otp argument.
     */
    private fun openDashBoard() {
        if (!MyPreference.getValueBoolean("isProfileUpdated", false)) {
            if (MyPreference.getValueString("fullName", "")
                    .isNullOrEmpty()
            ) {
                try {
                    findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToGetOtpFragment())
                }catch (e:Exception)
                {
                    (getLifecycleActivity() as MainActivity).navigateToNextScreenThroughDirections(SplashFragmentDirections.actionSplashFragmentToGetOtpFragment())
                }
            } else {
                try {
                    findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToCibilInfoFragment(getString(R.string.txt_from_verify_otp)))
                }catch (e:Exception)
                {
                    (getLifecycleActivity() as MainActivity).navigateToNextScreenThroughDirections(SplashFragmentDirections.actionSplashFragmentToCibilInfoFragment(getString(R.string.txt_from_verify_otp)))
                }
            }
        } else {
            try {
                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToLoanDashboardFragment())
            }catch (e:Exception)
            {
                (getLifecycleActivity() as MainActivity).navigateToNextScreenThroughDirections(SplashFragmentDirections.actionSplashFragmentToLoanDashboardFragment())
            }
        }
    }

    private fun openSystemLockScreen() {
        // Without a secure keyguard (no PIN, pattern or password), the unlock step is skipped and
        // the user goes straight to openDashBoard.
        val km = getLifecycleActivity()?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (!km.isKeyguardSecure() ) {
            DebugLog.print_v("==", "=========== Lock Not set")
            openDashBoard()
            return
        }
        val mKeyguardManager = getLifecycleActivity()?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // On API 30 and above, BiometricPrompt can request the device credential alone through
        // setAllowedAuthenticators. Older versions use the confirm-credential intent and
        // lunchSystemLock instead.
        if (Build.VERSION.SDK_INT > 29) {
            val executor: Executor? = getLifecycleActivity()?.mainExecutor

            val authenticationCallback: BiometricPrompt.AuthenticationCallback =
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                        super.onAuthenticationError(errorCode, errString)
                        DebugLog.print("SecuritySetupActivity.onAuthenticationError  errorCode = [" + errorCode + "], errString = [" + errString + ']')
                        // Only a user cancel closes the activity. Other errors are just logged,
                        // which leaves the splash on screen with the prompt closed.
                        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                            kotlin.run { getLifecycleActivity()?.finish() }
                        }
                    }

                    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                        super.onAuthenticationHelp(helpCode, helpString)
                        DebugLog.print("SecuritySetupActivity.onAuthenticationHelp helpCode = [" + helpCode + "], helpString = [" + helpString + ']')
                    }

                    // A failed attempt only logs; the system prompt stays up so the user can
                    // retry.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        DebugLog.print("SecuritySetupActivity.onAuthenticationFailed ")
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                        super.onAuthenticationSucceeded(result)
                        DebugLog.print("SecuritySetupActivity.onAuthenticationSucceeded  result = [" + result + "]")
                        // Runs on the activity's main executor, so navigation happens on the UI
                        // thread.
                        openDashBoard()
                    }
                }

            val cancellationSignal = CancellationSignal()
            cancellationSignal.setOnCancelListener {
                DebugLog.print("@Biometric cancellationSignal.setOnCancelListener")
            }

            BiometricPrompt.Builder(getLifecycleActivity())
                .setTitle(getLifecycleActivity()?.getResources()?.getString(R.string.app_name)
                    .toString())
                .setDescription("Unlock using system lock")
                .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build()
                .authenticate(cancellationSignal, executor!!, authenticationCallback)
        } else {
            val intent: Intent = mKeyguardManager.createConfirmDeviceCredentialIntent(
                getLifecycleActivity()?.getResources()?.getString(R.string.app_name).toString(),
                "Unlock using system lock"
            )
            lunchSystemLock.launch(intent)
        }
    }

    private fun redirectScreen() {
        // Logged-in users must pass the device lock before reaching any screen. Everyone else goes
        // to OTP. An exception in the lock flow is only logged, leaving the user on the splash.
        if (MyPreference.getValueBoolean("isLogin", false)) {
            try {
                openSystemLockScreen()
            }catch (e:Exception)
            {
                DebugLog.print(e)
            }
        } else {
            try {
                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToGetOtpFragment())
            }catch (e:Exception)
            {
                (getLifecycleActivity() as MainActivity).navigateToNextScreenThroughDirections(SplashFragmentDirections.actionSplashFragmentToGetOtpFragment())
            }
        }
    }

    private fun startNextActivity() {
        isFirstLaunch = MyPreference.getValueBoolean("isFirstTimeLaunch", false)
        if (!isFirstLaunch) {
            // launchWhenResumed pauses the 4000 ms wait while the fragment is not resumed, so
            // navigation only fires while it is on screen.
            lifecycleScope.launchWhenResumed {
                delay(4000)
                DebugLog.print("splash to be over")

                try
                {
                    findNavController()
                        .navigate(SplashFragmentDirections.actionSplashFragmentToConsentScreenFragment())
                }catch (e:Exception)
                {
                    (getLifecycleActivity() as MainActivity).navigateToNextScreenThroughDirections(SplashFragmentDirections.actionSplashFragmentToConsentScreenFragment())
                }
            }
        } else {
            lifecycleScope.launchWhenResumed {
                delay(4000)
                DebugLog.print("splash to be over")
                redirectScreen()
            }
        }
    }

    /**
     * Builds an undismissable dialog without showing it. The positive button opens the Play Store
     * through Utils.openPlayStore. The negative button exists only for optional updates and is the
     * only path here that lets the user continue past the dialog.
     */
    fun forceUpdateAlertDialog(
        context: Context?, title: String?,
        message: String?,
        isShowNegativeButton: Boolean,
        ok: String?,
        cancel: String?
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton(ok) { dialog, which -> Utils.openPlayStore(context!!) }
        if (isShowNegativeButton) {
            builder.setNegativeButton(cancel) { dialog, which ->
                dialog.dismiss()

                // Records the cancel time. On later launches, initAndFetchForceUpdateDetails uses
                // it to hide the optional dialog for 24 hours.
                MyPreference.setValueLong("forceUpdateCancelTime",System.currentTimeMillis())
                // Continues the splash flow that was held back while this dialog was showing.
                startNextActivity()
            }
        }
        return builder.create()
    }

    fun initAndFetchForceUpdateDetails() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        // Applies default fetch settings before fetchAndActivate.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The completion listener is bound to the activity, so it is dropped if the activity stops
        // before the fetch ends.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(
                requireActivity()
            ) { task ->
                if (task.isSuccessful) {
                    // The value is expected to be a JSON array of ForceUpdateParser entries. Parse
                    // errors, including an empty value that makes Gson return null before the
                    // loop, fall through to the catch and continue the flow.
                    val jsonString = mFirebaseRemoteConfig.getString("forceUpdateDetails_Prod")
                    DebugLog.print("JsonStringggg: $jsonString")
                    val gson = Gson()
                    try {
                        val previewsArray = gson.fromJson(
                            jsonString,
                            Array<ForceUpdateParser>::class.java
                        )
                        for (previewItem in previewsArray) {
                            // Only entries whose appVersion is exactly "2.2" and whose deactivate
                            // flag is set can produce a dialog.
                            if (previewItem.appVersion
                                    .isNotEmpty() && previewItem.appVersion == "2.2" && previewItem.deactivate
                            ) {
                                var message = previewItem.message
                                val deactivateTime = previewItem.deactivateTime
                                // Creating Calendar instance
                                val calendar: Calendar = Calendar.getInstance()
                                // Returns current system time
                                // in milliseconds
                                val diff = deactivateTime - calendar.timeInMillis
                                // For example, a deactivateTime three days ahead gives a diff of
                                // 259,200,000 ms, which is 4320 minutes and 3 days. That falls
                                // within the 10,080-minute window, so the optional dialog appears.
                                // A deadline in the past gives negative minutes and the mandatory
                                // dialog. A deadline more than seven days away produces no new
                                // dialog.
                                val minutes = (diff / (1000 * 60)).toInt()
                                val hours = diff / (1000 * 60 * 60)
                                val days = (diff / (1000 * 60 * 60 * 24)).toInt()
                                //we will show the popup just  seven days before landing page setting time mentioned
                                if (dialog != null && dialog!!.isShowing) {
                                    dialog!!.dismiss()
                                    dialog = null
                                }
                                if (dialog == null || !dialog!!.isShowing) {
                                    // A past deadline shows the mandatory dialog without a cancel
                                    // button, which holds the splash indefinitely.
                                    if (minutes < 0) {
                                        dialog = forceUpdateAlertDialog(
                                            requireActivity(),
                                            getString( R.string.please_update_app),
                                            if (TextUtils.isEmpty(message)) getString(R.string.force_update_msg) else message,
                                                false,
                                            getString( R.string.str_update),
                                            getString( R.string.btn_cancel)
                                        )
                                    } else if (minutes <= 7 * 24 * 60) {
                                        dialog =
                                            forceUpdateAlertDialog(
                                                requireActivity(),
                                                getString( R.string.please_update_app),
                                                if (TextUtils.isEmpty(message)) days.toString() + " " + getString( R.string.optional_force_update_msg) else message,
                                                true,
                                                getString( R.string.str_update),
                                                getString( R.string.btn_cancel)
                                            )
                                    }
                                    if(dialog!=null) {
                                        // The default of 25 hours ago makes the 24-hour check pass
                                        // when no cancel time has been stored. For example, a
                                        // cancel 10 hours ago fails the check, the dialog stays
                                        // hidden and the flow continues below. This check applies
                                        // to the mandatory dialog too.
                                        val lastTime = MyPreference.getValueLong(
                                            "forceUpdateCancelTime",
                                            System.currentTimeMillis() - 1000 * 60 * 60 * 25
                                        )
                                        if (System.currentTimeMillis() - lastTime >= (1000 * 60 * 60 * 24)) {
                                            dialog?.show()
                                        }
                                    }
                                }
                            }
                        }
                        // Continues only when no dialog ended up visible. Otherwise, only the
                        // optional dialog's cancel button can resume the flow.
                        if (dialog == null || !dialog!!.isShowing) {
                            startNextActivity()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        startNextActivity()
                    }
                } else {
                    // A failed fetch skips the update check entirely and continues the splash
                    // flow.
                    startNextActivity()
                }
            }
    }



}
