/*
 * Runs the agreement e-sign OTP screen: it loads the user's details, asks EsignOtpViewModel
 * (through fetchEsignStatus) to send an OTP to the shown mobile number, fills the code from an SMS
 * the user agrees to share, and verifies it. When location permission is not already granted it is
 * requested up front. While the screen is shown, a fused location callback writes fixes into
 * viewModel.location, and LocationTrackingService is started with the same LocationRequest. A
 * successful verification chains the observers: fetchLocationData, then fetchModuleInfo, then
 * navigation to the module the server names. Listeners are wired only once user details arrive,
 * and onDestroyView tears down the SMS receiver, the location updates and the service.
 */
package `in`.pelravex.lending.esign.screens.otp

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.getOtpFromMessage
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.esign.R
import `in`.pelravex.lending.esign.data.OtpData
import `in`.pelravex.lending.esign.screens.otp.viewmodel.EsignOtpViewModel
import `in`.pelravex.lending.esign.service.LocationTrackingService

import kotlinx.android.synthetic.main.pelravex_fragment_otp_verification.*

import org.json.JSONObject

/**
 * Views are reached through Kotlin synthetic properties such as edtOtp and btnVerify, so those
 * fields are usable only while the fragment's view exists.
 */
class PelraVexPhoneOtpFragment : PelraVexBaseFragment<EsignOtpViewModel>() {

    companion object {
        private val TAG: String = PelraVexPhoneOtpFragment::class.java.simpleName
        /**
         * With this false, none of the Log.d calls guarded by it run.
         */
        private val DEBUG = false
        /**
         * The rationale check in checkLocationPermission looks only at the first entry, which is
         * fine location.
         */
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        /**
         * This code is matched in onRequestPermissionsResult. The settings code below is matched
         * in onActivityResult, which re-runs the permission check when that result comes back.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 101
        private const val LOCATION_SETTINGS_REQUEST_CODE = 0x7d2
    }

    override val layoutId = R.layout.pelravex_fragment_otp_verification
    override val viewModelClass: Class<EsignOtpViewModel>
        get() = EsignOtpViewModel::class.java

    /**
     * Created with the fragment but registered in init and unregistered in onDestroyView, so it
     * listens only while the view exists.
     */
    private val smsReceiver = SmsConsentReceiver()
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Built on first use by startLocationUpdates and kept afterwards, so onDestroyView can remove
     * this same instance from the fused client.
     */
    private var locationCallback: LocationCallback? = null
    private lateinit var locationRequest: LocationRequest
    /**
     * Acts as a guard: startLocationUpdates starts the service and requests updates only while
     * this is null, and onDestroyView resets it so a recreated view starts them again.
     */
    private var lastLocation: Location? = null

    /**
     * The service receives locationRequest under the key bundle-extra-location-request.
     * createLocationRequest must have run first, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private fun startLocationService(context: Context) {
        context.startService(Intent(context, LocationTrackingService::class.java).putExtra("bundle-extra-location-request", locationRequest))
    }

    private fun stopLocationService(context: Context) {
        val serviceIntent = Intent(context, LocationTrackingService::class.java)
        context.stopService(serviceIntent)
    }

    /**
     * Called after the agreement step succeeds. On Failure it shows a toast only when the error
     * message is non-null.
     */
    private fun observeModuleData(moduleData: LiveData<DataResult<CurrentModuleInfo>>) {
        moduleData.observe(viewLifecycleOwner, object : Observer<DataResult<CurrentModuleInfo>> {
            override fun onChanged(t: DataResult<CurrentModuleInfo>?) {
                when (t) {
                    is DataResult.Success -> {
                        // A module name that is not in ModuleNames falls back to the empty module
                        // (the dashboard). DISBURSAL notifies the view model first, and then every
                        // module, DISBURSAL included, goes to navigation.
                        val module = ModuleNames.named(t.data.currentModule.moduleName) ?: ModuleNames.EMPTY
                        when (module) {
                            ModuleNames.DISBURSAL -> {
                                viewModel.markLoanJourneyCompleted()
                            }
                            else -> {

                            }
                        }
                        handleModuleNavigation(this@PelraVexPhoneOtpFragment, module)
                    }
                    is DataResult.Failure -> {
                        t.error.message?.let {
                            showToast(it)
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    private fun setOtpText(otpMessage: String) {
        edtOtp.setText(otpMessage)
    }


    /**
     * Verify is enabled only for exactly six characters: "" and "12345" disable it, "123456"
     * enables it. The content is not checked for digits.
     */
    private fun updateVerifyButton(otp: String) {
        if (otp.isEmpty()) {
            btnVerify.isEnabled = false
        } else if (otp.length != 6) {
            btnVerify.isEnabled = false
        } else {
            btnVerify.isEnabled = true
        }
    }

    /**
     * Runs updateVerifyButton after every edit, including the programmatic ones from setOtpText
     * and clearOtpField, so an auto-filled code enables Verify and clearing the field disables it.
     */
    private fun addOtpTextWatcher() {
        edtOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { updateVerifyButton(it.toString()) }
            }
        })
    }

    /**
     * Observes the send-OTP result from fetchEsignStatus. On Success the shown number is replaced
     * with the mobile returned by the server, and verifyOtp later reads that number back from the
     * view.
     */
    private fun observeOtpResult(resultData: LiveData<DataResult<OtpData>>) {
        resultData.observe(viewLifecycleOwner, object : Observer<DataResult<OtpData>> {
            override fun onChanged(t: DataResult<OtpData>?) {
                when (t) {
                    is DataResult.Success -> {
                        txtPhoneNumber.text = t.data.mobile
                        showToast("otp sent successfully")
                        if (DEBUG) {
                            Log.d(TAG, "otp sent")
                        }
                    }

                    is DataResult.Failure -> {
                        if (DEBUG) {
                            Log.d(
                                TAG,
                                "link send failed -> Message->${t.error.message}"
                            )
                        }
                        showToast("otp -> ${t.error.message}")
                    }

                    is DataResult.Progress -> {
                        if (DEBUG) {
                            Log.d(TAG, "Loading -> ${t.loading}")
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The phone number is read from txtPhoneNumber rather than stored anywhere, so the
     * user-details or send result must have filled it before Verify is tapped.
     */
    private fun verifyOtp(otp: String) {
        observeVerifyResult(
            viewModel.verifyOtp(
                txtPhoneNumber.text.toString(), otp
            )
        )
    }

    /**
     * Success does not end the flow here; it hands off to observeAgreementResult. Failure tracks
     * the event with its reason, shows the message and clears the field.
     */
    private fun observeVerifyResult(liveData: LiveData<DataResult<Message>>) {
        liveData.observe(viewLifecycleOwner, object : Observer<DataResult<Message>> {
            override fun onChanged(t: DataResult<Message>?) {
                when (t) {
                    is DataResult.Success -> {
                        observeAgreementResult()
                    }

                    is DataResult.Failure -> {
                        "Agreement OTP fail".trackEvent(
                            requireContext(),
                            JSONObject().put("reason", t.error.message)
                        )
                        t.error.message?.let {
                            showToast(it)
                        }
                        // Clearing goes through the text watcher, so Verify stays disabled until
                        // six characters are entered again.
                        clearOtpField()
                    }

                    is DataResult.Progress -> {
                    }
                    else -> {}
                }
            }
        })
    }


    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // One result can carry several fixes; the loop leaves the last one in both
                // lastLocation and viewModel.location.
                for (location in locationResult.locations) {
                    lastLocation = location
                    viewModel.location = location
                }
            }
        }
    }

    /**
     * With permissions granted, updates start at once. Otherwise a message is shown (a Snackbar
     * when the system says a rationale is due, else a toast), the request is sent, and the outcome
     * arrives in onRequestPermissionsResult.
     */
    private fun checkLocationPermission() {
        if (allPermissionGranted(LOCATION_PERMISSIONS, requireContext())) {
            startLocationUpdates()
        } else {
            if (shouldShowRequestPermissionRationale(LOCATION_PERMISSIONS.first())) {
                Snackbar.make(requireView(), "Please provide Location permission to proceed", Snackbar.LENGTH_LONG).show()
            }else{
                showToast("Please provide Location permission to proceed")
            }
            requestPermissions(
                LOCATION_PERMISSIONS,
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun clearOtpField() {
        edtOtp.text?.clear()
    }

    /**
     * Asks for high-accuracy fixes every 10000 ms and accepts them as often as every 5000 ms. The
     * fused client and the service share this one request object.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Both callers reach this only after allPermissionGranted has returned true for
     * LOCATION_PERMISSIONS.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (locationCallback == null) {
            createLocationCallback()
        }
        // After any fix has arrived, repeat calls do nothing, for example a second permission
        // result. Callbacks are delivered on the main looper.
        if (lastLocation == null) {
            startLocationService(requireContext())
            mFusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback!!,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * The null sender means a message from any number can trigger SMS_RETRIEVED_ACTION to
     * smsReceiver. The task listeners only log in debug.
     */
    private fun startSmsConsent() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener(ConsentSuccessListener)
            .addOnFailureListener(ConsentFailureListener)
    }

    /**
     * The broadcast permission lets only senders holding SmsRetriever.SEND_PERMISSION deliver to
     * this receiver.
     */
    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireContext().registerReceiver(
            smsReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    /**
     * Must pair with registerSmsReceiver, because Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    private fun unregisterSmsReceiver() {
        requireContext().unregisterReceiver(smsReceiver)
    }

    /**
     * Runs once OTP verification succeeds. This fragment is passed for every constructor argument
     * of AgreementOtpObserver.
     */
    private fun observeAgreementResult() {
        viewModel.fetchLocationData().observe(viewLifecycleOwner,
            AgreementOtpObserver(this, this, this)
        )
    }

    /**
     * Generic over T, but a Success payload is treated as a Message. On Success it tracks the
     * event, stops the location service and moves on to module info, so tracking ends here;
     * without this step it ends in onDestroyView.
     */
    class AgreementOtpObserver<T>(
        private val fragment: Fragment,
        private val owner: PelraVexPhoneOtpFragment,
        host: PelraVexPhoneOtpFragment
    ) : Observer<DataResult<T>> {
        override fun onChanged(t: DataResult<T>) {
            when (t) {
                is DataResult.Success -> {
                    t.data as Message
                    "Agreement OTP success".trackEvent(owner.requireContext())
                    // Uses owner's private members, which a nested class of the same outer class
                    // may access.
                    owner.stopLocationService(owner.requireContext())
                    owner.observeModuleData(owner.viewModel.fetchModuleInfo())
                }

                is DataResult.Failure -> {
                    t.error.message?.let { message ->
                        if (message.isNotEmpty()) {
                            fragment.showToast(message)
                        }
                    }
                    "Agreement OTP fail".trackEvent(
                        owner.requireContext(),
                        JSONObject().put("reason", t.error.message)
                    )
                }

                else -> {}
            }

        }
    }

    private fun observeUserDetails() {
        viewModel.fetchUserDetails().observe(viewLifecycleOwner, UserDetailsObserver(this, this))
    }

    /**
     * On Success the mobile number is shown, listeners are wired and a resend tap is simulated,
     * which sends the first OTP. On Failure a non-empty message is shown and setListeners is never
     * reached.
     */
    class UserDetailsObserver<T>(
        private val fragment: Fragment,
        private val owner: PelraVexPhoneOtpFragment,
    ) : Observer<DataResult<T>> {
        override fun onChanged(data: DataResult<T>) {
            when (data) {
                is DataResult.Success -> {
                    val userDetails = data.data as UserDetails
                    owner.txtPhoneNumber.text = userDetails.mobile
                    // setListeners must come before performClick, because the click reaches the
                    // resend handler only once that handler is attached.
                    owner.setListeners()
                    owner.txtResend.performClick()
                }

                is DataResult.Failure -> {
                    data.error.message?.let { message ->
                        if (message.isNotEmpty()) {
                            fragment.showToast(message)
                        }
                    }
                }

                else -> {}
            }

        }
    }

    /**
     * Order matters: the fused client and the location request must exist before
     * checkLocationPermission can start updates, and the receiver is registered before consent
     * listening begins.
     */
    @SuppressLint("MissingPermission")
    override fun init() {
        "Agreement OTP start".trackEvent(requireContext())
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        createLocationRequest()
        checkLocationPermission()
        registerSmsReceiver()
        observeUserDetails()
        viewModel.startTimer()
        startSmsConsent()
    }

    /**
     * A settings result re-runs the permission check and returns early. Request code 2 matches the
     * startActivityForResult call in SmsConsentReceiver.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            checkLocationPermission()
            return
        }
        when (requestCode) {
            // result of the SMS user consent dialog
            2 -> {
                // A declined consent or missing data leaves the field unchanged. Otherwise
                // getOtpFromMessage takes the code from the full SMS text, and the text watcher
                // decides whether Verify turns on.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).toString()
                    setOtpText(message.getOtpFromMessage())
                }
            }
        }
    }


    /**
     * Teardown runs before super while requireContext still works. lastLocation is reset so the
     * next view starts location updates again.
     */
    override fun onDestroyView() {
        unregisterSmsReceiver()
        locationCallback?.let { mFusedLocationClient.removeLocationUpdates(it) }
        lastLocation = null
        stopLocationService(requireContext())
        super.onDestroyView()
    }

    /**
     * Only the location code is handled. A denial shows a toast and nothing asks again until
     * checkLocationPermission runs, for example after a settings result.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                if (allPermissionGranted(LOCATION_PERMISSIONS, requireContext())) {
                    startLocationUpdates()
                } else {
                    Toast.makeText(
                        activity, "Location permission not granted", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Both consent-task listeners are stateless singletons that log only when DEBUG is on, so the
     * user never sees the outcome of startSmsUserConsent.
     */
    object ConsentSuccessListener : OnSuccessListener<Void> {
        override fun onSuccess(result: Void?) {
            if (DEBUG) {
                Log.d(TAG, "Success")
            }


        }
    }

    object ConsentFailureListener : OnFailureListener {
        override fun onFailure(exception: Exception) {
            if (DEBUG) {
                Log.d(TAG, "Error")
            }
        }
    }


    /**
     * Called from UserDetailsObserver once details load. It binds the countdown text, Verify,
     * Resend and the OTP text watcher, and timeLow decides whether Resend can be tapped.
     */
    override fun setListeners() {
        viewModel.timerText.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String?) {
                txtTimeRemaining.text = t
            }
        })

        btnVerify.setOnClickListener {
            "Agreement OTP submit".trackEvent(requireContext())
            val otp = edtOtp.text.toString()
            if (DEBUG) {
                Log.d(TAG, "Otp submitted")
            }
            verifyOtp(otp)
        }
        // Resend clears the field, asks for a new OTP, restarts the countdown and starts SMS
        // consent again so the new message can be captured.
        txtResend.setOnClickListener {
            clearOtpField()
            observeOtpResult(viewModel.fetchEsignStatus())
            viewModel.restartTimer()
            startSmsConsent()
        }
        viewModel.timeLow.observe(viewLifecycleOwner, Observer<Boolean> {
            txtResend.isEnabled = it
        })
        addOtpTextWatcher()
    }

    /**
     * An inner class so it can launch the consent activity and show toasts for this fragment. The
     * isAdded check keeps startActivityForResult from running on a fragment that is not attached.
     */
    private inner class SmsConsentReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // A missing status leaves statusCode null, which matches no branch, and TIMEOUT is
                // ignored.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            consentIntent?.let { consentIntent ->
                                if (isAdded) {
                                    this@PelraVexPhoneOtpFragment.startActivityForResult(consentIntent, 2)
                                }
                            } ?: run {
                                showToast("Unable to show Consent Dialog")
                            }
                        } catch (e: ActivityNotFoundException) {
                            showToast("Something went wrong!")
                        }
                    }

                    CommonStatusCodes.TIMEOUT -> {

                    }
                }
            }
        }
    }

}
