/*
 * Collects a PAN, a gender choice, a date of birth typed into separate day, month and year fields,
 * and sometimes a full name, then submits them through the view model for verification. At the
 * same time it gets location permission and streams fused location updates into the view model.
 * `init` loads the screen title and description, starts the permission and location flow, and
 * loads saved personal details to prefill the form. When the Next button is pressed and the form
 * is valid, `verifyPan` sends the data. A name-mismatch response sets `fullNameRequired` and shows
 * the full-name field, so the next submit sends the typed name instead of `verifiedName`.
 */
package `in`.pelravex.lending.onboarding.screens.paninfo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.getDateStringFromDate
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.PersonalInfoResponse
import `in`.pelravex.lending.onboarding.network.SubmitPanInfoResponse
import `in`.pelravex.lending.onboarding.screens.paninfo.viewmodel.PanInfoViewModel

import java.util.Calendar

import kotlinx.android.synthetic.main.pelravex_fragment_pan_info.*

import unnamed.CommonHelpers

class PelraVexPanInfoFragment : PelraVexBaseFragment<PanInfoViewModel>() {
    companion object {
        /**
         * Matched in `onRequestPermissionsResult` to pick out the location permission request made
         * by `requestLocationPermission`.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 102
        /**
         * The first entry, fine location, is the one checked for a rationale.
         */
        private val LOCATION_PERMISSIONS =
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        /**
         * Any result from the app settings screen with this code restarts location updates,
         * whatever the result code.
         */
        private const val SETTINGS_REQUEST_CODE = 2002
    }

    /**
     * Created on the first `startLocationUpdates` call. Once it is non-null, `onDestroyView` uses
     * it to stop updates.
     */
    private var locationCallback: LocationCallback? = null
    private lateinit var locationRequest: LocationRequest
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Location updates are requested only while this is null.
     */
    private var lastLocation: Location? = null
    /**
     * Stays false until a verification response reports a name mismatch. After that,
     * `validateForm` also requires `edtFullName`, and `verifyPan` sends its text.
     */
    private var fullNameRequired: Boolean = false
    /**
     * Name taken from the prefilled personal details. It is sent with verification while the full
     * name is not required, and stays null if that load fails.
     */
    private var verifiedName: String? = null

    override val layoutId = R.layout.pelravex_fragment_pan_info

    override val viewModelClass = PanInfoViewModel::class.java

    /**
     * `fusedLocationClient` and `locationRequest` must be set before `requestLocationPermission`,
     * because it may call `startLocationUpdates` at once, and that uses both.
     */
    override fun init() {
        trackEvent("Pan Info start", requireContext())

        viewModel.fetchCurrentModuleInfo()
            .observe(viewLifecycleOwner, ModuleInfoObserver(this, this))

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        createLocationRequest()
        requestLocationPermission()

        observePanDetails()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SETTINGS_REQUEST_CODE) {
            startLocationUpdates()
        }
    }

    override fun onDestroyView() {
        // Stops the callback from writing locations into the view model after the view is gone. It
        // is skipped if updates were never started.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (LOCATION_PERMISSIONS.allPermissionGranted(requireContext()))
                startLocationUpdates()
            else {
                // A false rationale check after a denial usually means the user chose not to be
                // asked again. In that case the app settings screen is opened, and coming back
                // from it reaches `onActivityResult`. When the rationale is true, only a snackbar
                // is shown and nothing is requested again here.
                if (shouldShowRequestPermissionRationale(LOCATION_PERMISSIONS.first())) {
                    Snackbar
                        .make(
                            requireView(),
                            "Please provide Location permission to proceed",
                            Snackbar.LENGTH_LONG
                        )
                        .show()
                } else {
                    showToast("Please provide Location permission to proceed")
                    openAppSettings()
                }
            }
        }
    }

    //region Setup
    override fun setListeners() {
        btnNext.setOnClickListener { validateForm() }

        // Date fields move focus forward once complete and back on delete when empty
        edtDate.setOnKeyListener { _, i, keyEvent ->
            if (viewModel.isNumericKey(i) && keyEvent.action == KeyEvent.ACTION_UP && edtDate.text.toString().length == 2) {
                // Runs on key release of a numeric key once the day holds two characters. A valid
                // day moves focus to the month field.
                validateDay((edtDate.text.toString()))
                true
            } else if (i == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_UP) {
                // Delete on the day field is consumed on key release, since there is no earlier
                // field to move back to.
                true
            } else false
        }

        edtMonth.setOnKeyListener { _, i, keyEvent ->
            if (viewModel.isNumericKey(i) && keyEvent.action == KeyEvent.ACTION_UP && edtMonth.text.toString().length == 2) {
                validateMonth((edtMonth.text.toString()))
                true
            } else if (i == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_UP && (edtMonth.text.toString().isEmpty())) {
                // Delete on an already empty month field moves focus back to the day field.
                edtDate.requestFocus()
                true
            } else {
                false
            }
        }

        edtYear.setOnKeyListener { _, i, keyEvent ->
            if (viewModel.isNumericKey(i) && keyEvent.action == KeyEvent.ACTION_UP && edtYear.text.toString().length == 4) {
                // The year is the last field, so a valid year clears the error but moves focus
                // nowhere.
                validateYear((edtYear.text.toString()))
                true
            } else if (i == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_UP && (edtYear.text.toString().isEmpty())) {
                edtMonth.requestFocus()
                true
            } else {
                false
            }
        }
    }
    //endregion

    //region Validations
    private fun validateForm() {
        // This starting value is always overwritten by the branch below.
        var isValidForm = true

        val validPan = if (edtPan.text.isNullOrEmpty() || (!viewModel.isValidPan(edtPan.text.toString()))) {
            edtPan.error = "Please enter a valid PAN"
            false
        } else {
            edtPan.error = null
            true
        }

        // Both helpers run before the results are combined, so each shows its own toast. A gender
        // of -1 or an empty DOB marks that part as invalid.
        val gender = selectedGender()
        val dob = buildDob()

        isValidForm = if (fullNameRequired) {
            val validFullName = if (edtFullName.text.isNullOrEmpty()) {
                edtFullName.error = "Please enter a name"
                false
            } else {
                edtFullName.error = null
                true
            }

            // The full name is checked only for being non-empty.
            validPan && gender != -1 && dob.isNotEmpty() && validFullName
        } else {
            validPan && gender != -1 && dob.isNotEmpty()
        }

        // The progress bar is shown only when a request is about to be sent. The verification
        // observer hides it again.
        progressBar.visibility = if (isValidForm) View.VISIBLE else View.GONE
        if (isValidForm) verifyPan(dob, gender)
    }

    private fun validateDay(date: String) {
        // Only the range is checked, not the month. For example, "31" passes even when the month
        // turns out to have fewer days, and "00" fails because 0 is below 1.
        val dayAsInt = Integer.parseInt(date)
        if ((1 > dayAsInt) || (31 < dayAsInt)) {
            edtDate.error = "Not a valid date"
        } else {
            edtDate.error = null
            edtMonth.requestFocus()
        }
    }

    private fun validateMonth(month: String) {
        val monthAsInt = Integer.parseInt(month)
        if ((1 > monthAsInt) || (12 < monthAsInt)) {
            edtMonth.error = "Not a valid month"
        } else {
            edtMonth.error = null
            edtYear.requestFocus()
        }
    }

    private fun validateYear(year: String) {
        // If the current year is Y, accepted years run from Y-100 to Y-19, both ends included. A
        // year equal to Y-18 sets the error.
        val maxDate = Calendar.getInstance().get(Calendar.YEAR) - 19
        val minDate = Calendar.getInstance().get(Calendar.YEAR) - 100
        val yearAsInt = Integer.parseInt(year)

        if (minDate > yearAsInt || maxDate < yearAsInt) {
            edtYear.error = "Please enter a valid date of birth"
        } else {
            edtYear.error = null
        }
    }

    private fun buildDob(): String {
        // Each field must be complete and carry no error flag from the key listeners, which check
        // a field's range once it reaches full length.
        val validDate = edtDate.error.isNullOrEmpty() && edtDate.text?.length == 2
        val validMonth = edtMonth.error.isNullOrEmpty() && edtMonth.text?.length == 2
        val validYear = edtYear.error.isNullOrEmpty() && edtYear.text?.length == 4

        if (validDate && validMonth && validYear)
            // The fields are joined as year, month and day with hyphens. No padding is added,
            // since the lengths were already checked above.
            return "${ edtYear.text }-${ edtMonth.text }-${ edtDate.text }"

        showToast("Please enter a valid DOB")
        return ""
    }

    private fun selectedGender(): Int {
        return when {
            // These codes match the mapping `bindPanInfo` uses when prefilling the radio buttons.
            rtFemale.isChecked -> 0
            rtMale.isChecked -> 1
            rtOther.isChecked -> 2
            else -> {
                showToast("Select Gender")
                -1
            }
        }
    }
    //endregion

    //region Location

    private fun createLocationRequest() {
        // Asks for high-accuracy updates about every 10 seconds, and accepts them as often as
        // every 5 seconds.
        locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Every location in the batch is assigned in order, so the view model ends up with
                // the last one.
                locationResult.locations.forEach { viewModel.location = it }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (locationCallback == null)
            createLocationCallback()

        if (lastLocation == null)
            // Callbacks run on the main looper. `startLocationUpdates` is reached after the
            // permission check passes, from the permission result, or on return from app settings.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback!!,
                Looper.getMainLooper()
            )
    }

    private fun requestLocationPermission() {
        // With both permissions already granted, updates start without prompting.
        if (LOCATION_PERMISSIONS.allPermissionGranted(requireContext())) {
            startLocationUpdates()
        } else {
            if (shouldShowRequestPermissionRationale(LOCATION_PERMISSIONS.first())) {
                Snackbar
                    .make(
                        requireView(),
                        "Please provide Location permission to proceed",
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            } else {
                showToast("Please provide Location permission to proceed")
            }
            // The request goes out on both message branches. The answer arrives in
            // `onRequestPermissionsResult`.
            requestPermissions(LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    private fun openAppSettings() {
        // Opens this app's own details page in system settings, addressed by package name.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        ).apply {
            // NO_HISTORY keeps the settings screen out of the back stack. It is started for a
            // result, without NEW_TASK, so that onActivityResult runs on the way back.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }.apply {
            @Suppress("DEPRECATION")
            startActivityForResult(this, SETTINGS_REQUEST_CODE)
        }
    }

    //endregion

    private fun bindPanInfo(data: PersonalInfoResponse) {
        progressBar.visibility = View.GONE

        edtPan.apply {
            // The PAN field can be edited only when the response allows it. Focus and enabled
            // state are both turned off when it does not.
            isFocusable = data.allowPANEdit
            isEnabled = data.allowPANEdit
            setText(data.pan)
        }

        // The third gender option is hidden unless the response allows it.
        rtOther.visibility = if (data.allowThirdGender) View.VISIBLE else View.GONE

        // A gender of -1 means nothing was saved, so the radio buttons are left as they are.
        if (data.gender != -1) {
            rtFemale.isChecked = data.gender == 0
            rtMale.isChecked = data.gender == 1
            rtOther.isChecked = data.gender == 2
        }

        // `setText` sends no key events, so the key listeners never range-check prefilled values.
        // `buildDob` later checks only their length and any error already set.
        if (data.dob.isNotEmpty()) {
            edtDate.setText(getDateStringFromDate(data.dob, "dd"))
            edtMonth.setText(getDateStringFromDate(data.dob, "MM"))
            edtYear.setText(getDateStringFromDate(data.dob, "yyyy"))
        }
    }

    //region View Model
    private fun verifyPan(
        dob: String,
        gender: Int,
    ) {
        // The name argument is the typed full name once a mismatch has been reported, and
        // otherwise `verifiedName`, which may be null.
        viewModel
            .fetchPanDetails(
                CommonHelpers.getEditTextValue(edtPan, "edtPan"),
                dob,
                gender,
                if (fullNameRequired) CommonHelpers.getEditTextValue(edtFullName, "edtFullName") else verifiedName
            )
            .observe(viewLifecycleOwner, PanVerificationObserver(this, this, this))
    }

    /**
     * The result of `fetchLocationConfig` is handled by `PanDataObserver`, which reads it as
     * `PersonalInfoResponse` to prefill the form.
     */
    private fun observePanDetails() {
        viewModel
            .fetchLocationConfig()
            .observe(viewLifecycleOwner, PanDataObserver(this, this, this))
    }
    //endregion

    //region Observer

    private class ModuleInfoObserver<T>(
        private val fragment: Fragment,
        private val owner: PelraVexPanInfoFragment,
    ) : Observer<DataResult<T>> {
        /**
         * On success the result data is cast to `CurrentModuleInfo`, and its title and description
         * fill the header labels.
         */
        override fun onChanged(result: DataResult<T>) {
            if (result is DataResult.Success) {
                with(
                    (result.data as CurrentModuleInfo)
                ) {
                    owner.lblInfo.text = this.currentModule.title
                    owner.lblDesc.text = this.currentModule.description
                }
            } else if (result is DataResult.Failure) {
                // A failure toast appears only when the error has a non-empty message. Otherwise
                // the failure is silent.
                if (result.error.message.isNullOrEmpty().not()) {
                    CommonHelpers.showFailureToast(result, fragment)
                }
            }
        }
    }

    private class PanDataObserver<T>(
        private val fragment: Fragment,
        private val owner: PelraVexPanInfoFragment,
        private val host: PelraVexPanInfoFragment,
    ) : Observer<DataResult<T>> {
        override fun onChanged(result: DataResult<T>) {
            if (result is DataResult.Success) {
                with(result.data as PersonalInfoResponse) {
                    // `verifiedName` is stored before binding, so a later `verifyPan` can send it
                    // while the full name is not required.
                    owner.verifiedName = this.name
                    owner.bindPanInfo(this)
                }
            } else if (result is DataResult.Failure) {
                with(result) {
                    if (error.message.isNullOrEmpty().not())
                        CommonHelpers.showFailureToast(this, fragment)
                    // The progress bar is hidden on failure whether or not a toast was shown.
                    owner.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private class PanVerificationObserver<T>(
        private val fragment: Fragment,
        private val owner: PelraVexPanInfoFragment,
        private val host: PelraVexPanInfoFragment,
    ) : Observer<DataResult<T>> {
        override fun onChanged(result: DataResult<T>) {
            if (result is DataResult.Success) {
                with(
                    result.data as SubmitPanInfoResponse
                ) {
                    owner.progressBar.visibility = View.GONE
                    // On a name mismatch the "Pan Info success" event is still tracked. The
                    // full-name field is cleared and shown, and the user must press Next again.
                    if (this.isNameMismatch) {
                        trackEvent("Pan Info success", owner.requireContext())
                        owner.fullNameRequired = true
                        owner.showToast("PAN name is not matching with the name provided. Please enter full name as per PAN card")
                        owner.edtFullName.text?.clear()
                        owner.lblFullName.visibility = View.VISIBLE
                        owner.edtFullName.visibility = View.VISIBLE
                    } else {
                        // Leaves this screen only when the name matches, passing `bureau` to the
                        // loader sheet.
                        owner.navigateTo(PanInfoFragmentDirections.createLoaderSheetAction(this.bureau))
                    }
                }
            } else if (result is DataResult.Failure) {
                with(result) {
                    if (error.message.isNullOrEmpty().not())
                        CommonHelpers.showFailureToast(this, fragment)

                    val context = owner.requireContext()
                    // The failure event includes the error message under the "reason" key.
                    trackEvent("Pan Info fail", context, CommonHelpers.createJsonObject(context, "requireContext()").apply {
                        put("reason", error.message)
                    })

                    // The progress bar is hidden on failure, after the toast and the tracked
                    // event.
                    owner.progressBar.visibility = View.GONE
                }
            }
        }
    }
    //endregion
}
