package `in`.pelravex.lending.onboarding.screens.permissions.list

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.constants.ALL_PERMISSIONS
import `in`.pelravex.lending.core.constants.MANDATORY_PERMISSIONS
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.models.PermissionRationale
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.ui.pelravex.viewmodel.PelraVexUserViewModel
import `in`.pelravex.lending.onboarding.ui.permissions.adapter.PermissionListAdapter
import `in`.pelravex.lending.onboarding.ui.permissions.viewmodel.LegalLogsViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_permission.*
import org.json.JSONObject
import unnamed.CommonHelpers

/**
 * Lists the permissions the SDK needs, asks for them with the user's consent, records the consent
 * (legal logs, with the last known location) and then opens the next module (argument nextModule).
 */
class PermissionFragment : PelraVexBaseFragment<LegalLogsViewModel>() {

    companion object {
        private const val PERMISSION_REQUEST_CODE = 103
    }

    override val layoutId: Int = R.layout.pelravex_fragment_permission

    override val viewModelClass: Class<LegalLogsViewModel> = LegalLogsViewModel::class.java

    private val args by navArgs<PermissionFragmentArgs>()

    private val userViewModel: PelraVexUserViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PelraVexUserViewModel::class.java)
    }

    override fun init() {
        "Permissions start".trackEvent(requireContext())
        rvPermissions.layoutManager = LinearLayoutManager(requireContext())
        rvPermissions.adapter = PermissionListAdapter(arrayListOf(
            rationale(R.drawable.ic_sms_perm, R.string.text_title_sms_permission, R.string.text_permission_sms_description),
            rationale(R.drawable.ic_phone_perm, R.string.text_title_phone_state_permission, R.string.text_permission_phone_state_description),
            rationale(R.drawable.ic_location_perm, R.string.text_title_location_permission, R.string.text_permission_location_description)
        ))
    }

    override fun setListeners() {
        btnAllow.setOnClickListener {
            when {
                !txtConsent.isChecked -> showToast("Please provide consent to proceed")
                MANDATORY_PERMISSIONS.allPermissionGranted(requireContext()) -> submitLegalLogs()
                else -> requestPermissions(ALL_PERMISSIONS, PERMISSION_REQUEST_CODE)
            }
        }
        // Only a status from the risk SDK's user creation moves the journey on, as on the first
        // screen.
        userViewModel.status.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                userViewModel.clearStatus()
                navigateToModule()
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST_CODE) return
        if (MANDATORY_PERMISSIONS.allPermissionGranted(requireContext())) {
            submitLegalLogs()
        } else {
            Snackbar.make(requireView(), "Please provide all permissions to proceed", Snackbar.LENGTH_LONG).show()
        }
    }

    private fun rationale(icon: Int, title: Int, description: Int) = PermissionRationale(
        ContextCompat.getDrawable(requireContext(), icon), getString(title), getString(description)
    )

    private fun submitLegalLogs() {
        progressBar.visibility = View.VISIBLE
        btnAllow.isEnabled = false
        viewModel.location = lastKnownLocation()
        viewModel.consentText = txtConsent.text.toString()
        viewModel.submitLegalLogs().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    "Permissions success".trackEvent(requireContext())
                    onConsentRecorded()
                }
                is DataResult.Failure -> {
                    progressBar.visibility = View.GONE
                    btnAllow.isEnabled = true
                    if (result.error.message.isNullOrEmpty().not()) {
                        CommonHelpers.showFailureToast(result, this)
                    }
                    "Permissions fail".trackEvent(requireContext(), JSONObject().put("reason", result.error.message))
                }
                else -> {}
            }
        })
    }

    @Suppress("MissingPermission")
    private fun lastKnownLocation(): Location? {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    private fun nextModule(): ModuleNames =
        ModuleNames.named(args.nextModule) ?: ModuleNames.EMPTY

    // Personal info starts at once; every other module first creates the user in the risk SDK.
    private fun onConsentRecorded() {
        if (nextModule() == ModuleNames.PERSONAL_INFO) {
            navigateToModule()
        } else {
            userViewModel.initialize(args.deviceMatchFeature.email, args.deviceMatchFeature.name, args.deviceMatchFeature.phone)
        }
    }

    private fun navigateToModule() {
        progressBar.visibility = View.GONE
        when (val module = nextModule()) {
            ModuleNames.PERSONAL_INFO -> navigateTo(PermissionFragmentDirections.toPelraVexPersonalInfoFragment2())
            ModuleNames.PAN_INFO, ModuleNames.PAN -> navigateTo(PermissionFragmentDirections.toPelraVexPanInfoFragment())
            ModuleNames.WAIT, ModuleNames.EMAIL_SYNC -> navigateTo(PermissionFragmentDirections.toPelraVexCommonWaitFragment())
            ModuleNames.COMPLETE -> navigateTo(PermissionFragmentDirections.toFragmentCompleted())
            else -> handleModuleNavigation(module)
        }
    }
}
