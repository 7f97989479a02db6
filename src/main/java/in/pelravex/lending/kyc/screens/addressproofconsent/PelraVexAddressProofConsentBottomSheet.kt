/*
 * Shows a bottom-sheet dialog that asks the user to agree to a consent statement while it collects
 * the device location. Once the activity is created, the consent checkbox text is copied into the
 * view model and a high-accuracy location request is built. Location updates start only if both
 * location permissions are already granted, and each result is written to the view model. Ticking
 * the checkbox enables the agree button, which calls submitLegalLogs and, on success, opens the
 * eKYC activity and dismisses the sheet. Location updates are removed when the view is destroyed.
 */
package `in`.pelravex.lending.kyc.screens.addressproofconsent

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.PelraVexEKycActivity
import `in`.pelravex.lending.kyc.screens.addressproof.viewmodel.AddressProofLocationViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_address_proof_consent_bottom_sheet.*
import unnamed.CommonHelpers

class PelraVexAddressProofConsentBottomSheet : BottomSheetDialogFragment() {

    // Permissions
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // Fused Location Provider Client
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    /**
     * Holds the latest fix. Once it is non-null, startLocationUpdates no longer registers for
     * updates.
     */
    private var lastLocation: Location? = null


    /**
     * Created lazily by setupLocationCallback. onDestroyView unregisters it only when it is
     * non-null.
     */
    private var locationCallback: LocationCallback? = null
    private val viewModel: AddressProofLocationViewModel by viewModels()

    /**
     * Setup Fused Location Callback
     */
    private fun setupLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A batch can hold several locations, and the loop leaves the last one in the list
                // in both lastLocation and the view model.
                for (location in locationResult.locations) {
                    lastLocation = location
                    viewModel.location = location
                }
            }
        }
    }

    /**
     * Check Location Permission
     */
    private fun checkLocationPermission() {
        // No permission is requested here. If either permission is missing, updates never start
        // and viewModel.location is left unchanged.
        if (permissions.allPermissionGranted(requireContext())) {
            startLocationUpdates()
        }
    }


    /**
     * Method to create a location request
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest.create()
        // Updates are wanted about every 10 seconds but may arrive as often as every 5 seconds.
        locationRequest.interval = 10000L
        locationRequest.fastestInterval = 5000L
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Setup Location Client
     */
    private fun initLocationClient() {
        // The displayed text of the checkbox becomes applicationId. It is read from the view, so
        // this step must run after the view has been inflated.
        viewModel.applicationId =

            checkConsent.text.toString()

        // The client and the request must both be set before checkLocationPermission, because
        // startLocationUpdates uses them.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        createLocationRequest()
        checkLocationPermission()
    }


    /**
     * The suppression depends on the only caller, checkLocationPermission, confirming both
     * permissions first.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (locationCallback == null) setupLocationCallback()
        // The callback cannot be null here because the line above creates it when missing, and
        // results are delivered on the main looper.
        if (lastLocation == null) mFusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback!!, Looper.getMainLooper()
        )
    }

    private fun setupListeners() {
        btnIAgree.setOnClickListener {
            // The spinner stays visible until a Success or Failure arrives; any other result
            // leaves it showing.
            progressBar.visibility = View.VISIBLE
            viewModel.submitLegalLogs().observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is DataResult.Success -> {
                        progressBar.visibility = View.GONE
                        startActivity(Intent(requireContext(), PelraVexEKycActivity::class.java))
                        dismiss()
                    }
                    is DataResult.Failure -> {
                        // A toast appears only for a non-empty error message, but the spinner is
                        // hidden in every failure case.
                        result.error.message?.let {
                            if (it.isNotEmpty()) {
                                CommonHelpers.showFailureToast(
                                    result,
                                    this@PelraVexAddressProofConsentBottomSheet
                                )
                            }
                        }
                        progressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            })
        }
        // The agree button's enabled state simply follows the checkbox.
        checkConsent.setOnCheckedChangeListener { buttonView, isChecked ->
            btnIAgree.isEnabled = isChecked
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation
        // This runs here rather than in onCreate because initLocationClient reads checkConsent,
        // which exists only after onCreateView.
        initLocationClient()
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.pelravex_fragment_address_proof_consent_bottom_sheet,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // mFusedLocationClient is set in onActivityCreated, and updates are removed only if a
        // callback was ever created.
        locationCallback?.let { mFusedLocationClient.removeLocationUpdates(it) }
        super.onDestroyView()
    }
}
