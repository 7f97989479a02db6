/*
 * Shows the first repayment tenure of a credit line offer and lets the user proceed to payment
 * only after they accept the agreement, grant location permission and have device location
 * settings that satisfy a high-accuracy request. In init, the offer is fetched, its first option
 * is bound to the views, and that option's templateID is stored in viewModel.status; only then is
 * the auto-pay state fetched. The Pay Now click goes from checkLocationPermissions, through
 * onRequestPermissionsResult when permission is missing, to requestLocationSettings. A settings
 * success navigates with viewModel.status. A settings failure opens a dialog, and onActivityResult
 * re-runs the check after the system settings screen.
 */
package `in`.pelravex.lending.creditline.screens.tenure

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.remote.CreditLinePaymentOptionResponse
import `in`.pelravex.lending.creditline.screens.tenure.viewmodel.TenureViewModel
import unnamed.CommonHelpers

class PelraVexCreditLineTenureFragment :
    PelraVexBaseFragment<TenureViewModel>() {

    /**
     * Assigned by createLocationRequest during init. requestLocationSettings reads it, so the
     * settings check must not run before init.
     */
    private lateinit var locationRequest: LocationRequest
    private val locationPermissions = arrayOf(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION
    )
    /**
     * These request codes tie the permission and settings results back to this screen in
     * onRequestPermissionsResult and onActivityResult.
     */
    private val permissionRequestCode = 101
    private val locationSettingsRequestCode = 2002

    override val layoutId: Int = R.layout.pelravex_fragment_repay_tenure_list
    override val viewModelClass: Class<TenureViewModel> = TenureViewModel::class.java

    override fun init() {
        "Creditline transaction intro".trackEvent(requireContext())
        // This must run before any Pay Now click can reach requestLocationSettings, which reads
        // locationRequest.
        createLocationRequest()
        viewModel.fetchOffer().observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    val response = it.data as CreditLinePaymentOptionResponse
                    // Only the first option is used, both here and in bindTenure; any other
                    // options in the response are ignored.
                    val tenure = response.options[0]
                    // navigateToPayment later reads this templateID as the navigation argument and
                    // refuses to navigate while it is null.
                    viewModel.status = tenure.templateID
                    bindTenure(response)
                    // The auto-pay state is fetched only after the offer loads successfully, so a
                    // failed offer never shows the auto-pay card.
                    observeAutoPayState()
                }
                is DataResult.Failure -> {
                    // Only failures that carry a message are reported
                    if (!it.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(it, this)
                    }
                }
                else -> {}
            }
        }
    }

    override fun setListeners() {
        // Pay Now stays disabled or enabled in step with the agreement checkbox, so payment can
        // start only while the agreement is ticked.
        requireView().findViewById<MaterialCheckBox>(R.id.chkAgreement)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<Button>(R.id.btnPayNow).isEnabled = isChecked
            }
        requireView().findViewById<MaterialButton>(R.id.btnPayNow).setOnClickListener {
            // The click does not navigate directly; navigation happens only at the end of the
            // permission and location-settings chain.
            checkLocationPermissions()
        }
    }

    private fun bindTenure(response: CreditLinePaymentOptionResponse) {
        val tenure = response.options[0]
        requireView().apply {
            findViewById<TextView>(R.id.txtPayAmount).text =
                "${response.titleText} ${viewModel.amount.toAmountString()}"
            findViewById<TextView>(R.id.txtTenureDate).text = tenure.optionText
            findViewById<TextView>(R.id.txtTenureAmount).text =
                tenure.totalPayable.toAmountString()
            findViewById<MaterialCheckBox>(R.id.chkAgreement).text = tenure.agreementText
            // The charges label is overwritten only when charges are positive; with totalCharges
            // of 0 it keeps whatever text the layout gives it.
            if (tenure.totalCharges > 0) {
                findViewById<TextView>(R.id.lblInterest).text =
                    "${tenure.totalCharges.toAmountString()} charges"
            }
            findViewById<TextView>(R.id.lblLateFee).text = tenure.lateChargeText
        }
    }

    private fun observeAutoPayState() {
        viewModel.fetchModuleInfo().observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    val time = (it.data as CurrentModuleInfo)
                    // The error card is made visible for APPLY, FAILURE or PENDING; any other
                    // state leaves its visibility as the layout sets it, since this code never
                    // hides it.
                    if (time.setupAutoPayState == "APPLY"
                        || time.setupAutoPayState == "FAILURE"
                        || time.setupAutoPayState == "PENDING"
                    ) {
                        requireView().findViewById<CardView>(R.id.cardAutoPayError).visibility =
                            View.VISIBLE
                    }
                }
                is DataResult.Failure -> {
                    // Only failures that carry a message are reported
                    if (!it.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(it, this)
                    }
                }
                else -> {}
            }
        }
    }

    private fun navigateToPayment() {
        if (viewModel.status != null) {
            "Creditline transaction start".trackEvent(requireContext())
            // The mobile argument is passed as an empty string; only the templateID comes from
            // this screen.
            navigateTo(
                TenureFragmentDirections.create(viewModel.status!!, "")
            )
        } else {
            "Creditline transaction fail".trackEvent(requireContext())
            showToast("Something went wrong. Please try again")
        }
    }

    private fun checkLocationPermissions() {
        if (locationPermissions.allPermissionGranted(requireContext())) {
            requestLocationSettings()
        } else {
            // Both branches request the permissions again; the rationale check only chooses
            // between a Snackbar and a toast for the message.
            if (shouldShowRequestPermissionRationale(locationPermissions.first())) {
                Snackbar.make(
                    requireView(),
                    "Please provide Location permission to proceed",
                    Snackbar.LENGTH_LONG
                ).show()
                requestPermissions(locationPermissions, permissionRequestCode)
            } else {
                showToast("Please provide Location permission to proceed")
                requestPermissions(locationPermissions, permissionRequestCode)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // After a denial, a true rationale result only shows a Snackbar, so the user must tap Pay
        // Now again. A false result, as after a "don't ask again" denial, sends the user to the
        // app's system settings instead.
        if (requestCode == permissionRequestCode) {
            if (locationPermissions.allPermissionGranted(requireContext())) {
                requestLocationSettings()
            } else {
                if (shouldShowRequestPermissionRationale(locationPermissions.first())) {
                    Snackbar.make(
                        requireView(),
                        "Please provide Location permission to proceed",
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    showToast("Please provide Location permission to proceed")
                    openAppSettings()
                }
            }
        }
    }

    private fun openAppSettings() {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        ).also {
            // NEW_TASK is set because the activity is started from a context, and NO_HISTORY keeps
            // the settings screen off the back stack once the user leaves it.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            ContextCompat.startActivity(requireContext(), it, null)
        }
    }

    private fun requestLocationSettings() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        // The check compares the device's location settings against locationRequest. Success leads
        // straight to navigation and failure to the explanatory dialog; no location is actually
        // read here.
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            navigateToPayment()
        }
        task.addOnFailureListener {
            showLocationSettingsDialog()
        }
    }

    private fun showLocationSettingsDialog() {
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
        alertDialog.setTitle("Allow Access to location")
        alertDialog.setMessage("Please enable GPS and provide us access to location permission for verification purposes")
        alertDialog.setIcon(R.drawable.ic_pelravex_logo_svg)
        alertDialog.setPositiveButton("Allow") { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Starting for a result with locationSettingsRequestCode makes onActivityResult repeat
            // the settings check when the user comes back.
            startActivityForResult(intent, locationSettingsRequestCode)
        }
        alertDialog.setNegativeButton("Cancel", CancelClickListener)
        alertDialog.show()
    }

    /**
     * A single shared listener that only cancels the dialog, leaving the user on this screen
     * without navigating.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    private fun createLocationRequest() {
        // The request asks for updates every 10 s, never faster than 5 s, at high accuracy. In
        // this file it serves only as the requirement that checkLocationSettings tests.
        locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-check the settings after returning from the location settings screen
        if (requestCode == locationSettingsRequestCode) {
            requestLocationSettings()
        }
    }

    override fun onDestroyView() {
        // Only delegates to the base class; this screen holds no view state of its own to release.
        super.onDestroyView()
    }

}
