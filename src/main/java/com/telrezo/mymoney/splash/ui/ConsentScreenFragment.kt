/*
 * Gates the app's start on a runtime-permission consent step, then routes to the next screen. The
 * consent button checks seven dangerous permissions. If all are held, it waits half a second and
 * calls redirectScreen. Otherwise it requests them through askMultiplePermission, or, once a
 * "don't ask again" denial is recorded in MyPreference, opens the system app settings through
 * settingLauncher, and both launchers re-check permissions and reuse the same delayed redirect.
 * redirectScreen uses the shared MyPreference flags isFirstTimeLaunch and isLogin to choose
 * between login, dashboard, a loan form or going back.
 */
package com.telrezo.mymoney.splash.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.GET_ACCOUNTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.READ_SMS
import android.Manifest.permission.RECEIVE_SMS
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.dashboard.ui.CmsPageDialog
import com.telrezo.mymoney.databinding.FragmentConsentScreenBinding
import com.telrezo.mymoney.splash.viewmodel.ConsentScreenViewModel
import com.telrezo.mymoney.utils.MyPreference
import `in`.pelravex.lending.core.utils.showToast
import kotlinx.coroutines.delay

class ConsentScreenFragment : FragmentBase<ConsentScreenViewModel, FragmentConsentScreenBinding>() {
    /**
     * Filled only as a side effect of getViewModel, so reading it before the base class calls
     * getViewModel throws an uninitialized-property error.
     */
    lateinit var consentScreenViewModel: ConsentScreenViewModel
    override fun getViewModel(): ConsentScreenViewModel =
        ViewModelProvider(this).get(ConsentScreenViewModel::class.java).also {
            consentScreenViewModel = it
        }

    override fun getLayoutId(): Int =
        R.layout.fragment_consent_screen
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. The settings result carries nothing useful, so the callback
     * re-checks the permissions itself; if any is still missing it does nothing and the user stays
     * here.
     */
    val settingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (checkForAllPermission(
                arrayListOf(
                    READ_PHONE_STATE,
                    READ_EXTERNAL_STORAGE,
                    GET_ACCOUNTS,
                    READ_SMS,
                    RECEIVE_SMS,
                    ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION
                )
            )
        ) {
            // launchWhenResumed holds the redirect until the fragment is resumed again, so
            // navigation does not run while the settings activity or permission dialog is still in
            // front.
            lifecycleScope.launchWhenResumed {
                delay(500)
                redirectScreen(false)
            }
        }
    }

    /**
     * The callback receives a map from each requested permission to whether it was granted; an
     * empty map, as on a cancelled request, is ignored.
     */
    internal val askMultiplePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.isNotEmpty()) {
                val deniedPermission = arrayListOf<String>()

                for (entry in map.entries) {
                    if (entry.value.not()) {
                        deniedPermission.add(entry.key)
                    }
                }
                if (deniedPermission.isEmpty()) {
                    // Even with no denials, the redirect also requires READ_SMS to be held as a
                    // final check.
                    if (hasPermission(READ_SMS)) {
                        lifecycleScope.launchWhenResumed {
                            delay(500)
                            redirectScreen(false)
                        }
                    }
                } else {
                    // Only the first denied permission is consulted; if READ_SMS and GET_ACCOUNTS
                    // were denied in that order, READ_SMS alone decides whether the flag below is
                    // set.
                    val shouldShowRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            deniedPermission[0]
                        )
                    // No rationale means the user chose "don't ask again"
                    if (shouldShowRationale.not()) {
                        // Once set, the next tap on the consent button opens app settings instead
                        // of asking again; nothing in this fragment clears the flag.
                        MyPreference.setValueBoolean("dont_ask_again_clicked", true)
                    }
                    showToast("Permission Denied")
                }
            }
        }

    /**
     * Returns false at the first missing permission, and true for an empty list.
     */
    internal fun checkForAllPermission(permission: ArrayList<String>): Boolean {
        permission.forEach {
            if (hasPermission(it).not())
                return false
        }
        return true
    }

    /**
     * isfromSkip matters only on launches after the first, where it keeps the skip button from
     * opening the loan form.
     */
    internal fun redirectScreen(isfromSkip: Boolean) {
        // The very first call marks the launch as done, so every later call takes the else branch,
        // even if the user skipped.
        if (MyPreference.getValueBoolean("isFirstTimeLaunch", false).not()) {
            MyPreference.setValueBoolean("isFirstTimeLaunch", true)
            if (MyPreference.getValueBoolean("isLogin", false)) {
                findNavController().navigate(
                    ConsentScreenFragmentDirections
                        .actionConsentToLoanDashboardFragment()
                )
            } else
                findNavController().navigate(
                    ConsentScreenFragmentDirections
                        .actionConsentToGetOtpFragment()
                )
        } else {
            // Only arrivals whose "fromScreen" argument equals "dashBoard" continue to the loan
            // apply form; every other case returns to the previous screen.
            if (isfromSkip.not() && arguments?.getString("fromScreen") != null && arguments?.getString(
                    "fromScreen"
                ).equals("dashBoard")
            ) {
                findNavController().navigate(
                    ConsentScreenFragmentDirections.actionConsentScreenFragmentToInstaLoanApplyForm()
                )
            } else {
                try {
                    requireActivity().onBackPressed()

                } catch (e: Exception) {
                    (requireActivity() as MainActivity).onBackPressed()

                }
            }
        }
    }

    fun hasPermission(permission: String): Boolean {

        // Below API 23 permissions are granted at install time, so every check passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        // With no attached context the safe call yields null, which never equals
        // PERMISSION_GRANTED, so the result is false.
        return context?.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }


    override fun setupToolbar() {

    }

    override fun initializeScreenVariables() {
        val binding = dataBinding
        binding.txtPrivacyPolicy?.movementMethod = LinkMovementMethod.getInstance()
        // Setting the text as SPANNABLE lets the next lines attach a span to it; the movement
        // method set above is what makes that span respond to taps.
        binding.txtPrivacyPolicy?.setText(
            resources.getString(R.string.text_permission),
            TextView.BufferType.SPANNABLE
        )
        // The span covers offsets 93 up to, but not including, 98 of the string resource, so
        // editing R.string.text_permission can move the link onto other words, and setSpan throws
        // if the text becomes shorter than 98 characters.
        val mySpannable =
            SpannableString.valueOf(binding.txtPrivacyPolicy?.text!!)
        // Makes a part of the consent text a link that opens the privacy policy page
        mySpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val cmsPageDialog =
                    CmsPageDialog(
                        resources.getString(R.string.get_otp_terms_conditions),
                        "https://images.example/mailers/privacy-policy.html"
                    )
                // Uses the child fragment manager, so the dialog is tied to this fragment's
                // lifecycle.
                cmsPageDialog.show(childFragmentManager, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Only the colour is overridden; the super call keeps the default underline.
                ds.color = Color.BLUE
            }
        }, 93, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each tap makes a three-way choice: redirect when all seven are granted, settings after a
        // recorded permanent denial, otherwise the system request.
        binding?.btnAssessment?.setOnClickListener {
            if (checkForAllPermission(
                    arrayListOf(
                        READ_PHONE_STATE,
                        READ_EXTERNAL_STORAGE,
                        GET_ACCOUNTS,
                        READ_SMS,
                        RECEIVE_SMS,
                        ACCESS_COARSE_LOCATION,
                        ACCESS_FINE_LOCATION
                    )
                )
            ) {
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    redirectScreen(false)
                }
            } else if (MyPreference.getValueBoolean("dont_ask_again_clicked", false)) {
                // Permissions can no longer be requested, so open the app's settings page
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                settingLauncher.launch(intent)
            } else {
                // Same seven permissions as the checks; the lists must stay in step, or a grant
                // here may never satisfy checkForAllPermission.
                askMultiplePermission.launch(
                    arrayOf(
                        READ_PHONE_STATE,
                        READ_EXTERNAL_STORAGE,
                        GET_ACCOUNTS,
                        READ_SMS,
                        RECEIVE_SMS,
                        ACCESS_COARSE_LOCATION,
                        ACCESS_FINE_LOCATION
                    )
                )
            }
        }
        // Skipping bypasses every permission check and goes straight to routing.
        binding?.btnSkip?.setOnClickListener {
            redirectScreen(true)
        }
    }

}
