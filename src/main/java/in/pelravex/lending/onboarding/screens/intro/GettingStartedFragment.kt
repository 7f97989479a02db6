/*
 * Decides where onboarding goes next from the getting-started screen. init shows either a splash
 * image or the "powered by" group, then loads module info. On success it stores the platform name,
 * loan type, module and help flag, then loads user details. Those details save user data, build a
 * DeviceMatchFeature and route the user. Without permission the user goes to the permission
 * screen. For personal info the user goes straight to that module. Otherwise the launcher view
 * model is initialized, and its status, observed in setListeners, later calls navigateToModule. If
 * module info fails, the error is reported to the hosting activity and the activity finishes.
 */
package `in`.pelravex.lending.onboarding.screens.intro

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.DeviceMatchFeature
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.isPermissionGranted
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.setCallbackResult
import `in`.pelravex.lending.core.utils.setUserData
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.ui.pelravex.viewmodel.PelraVexUserViewModel
import `in`.pelravex.lending.onboarding.ui.permissions.viewmodel.PelraVexStatus
import `in`.pelravex.lending.onboarding.network.PersonalInfoResponse
import `in`.pelravex.lending.onboarding.screens.intro.viewmodel.IntroViewModel

import kotlinx.android.synthetic.main.pelravex_fragment_get_started.*

import org.json.JSONObject

import unnamed.CommonHelpers

class GettingStartedFragment : PelraVexBaseFragment<IntroViewModel>() {

    /**
     * ViewModelProvider(this) scopes this view model to the fragment. It is created on first
     * access, which is either the observer registration in setListeners or the initialize call.
     */
    private val launcherViewModel: PelraVexUserViewModel by lazy {
        ViewModelProvider(this)[PelraVexUserViewModel::class.java]
    }

    /**
     * This stays null until module info succeeds. Both the user data JSON and the permission
     * action read it afterwards.
     */
    private var platformName: String? = null

    override val viewModelClass: Class<IntroViewModel> = IntroViewModel::class.java

    override val layoutId: Int = R.layout.pelravex_fragment_get_started

    /**
     * This runs only after module info succeeds, because it is started from handleModuleInfo.
     */
    private fun observeDeviceMatch() {
        viewModel.loadUserDetails().observe(viewLifecycleOwner, object : DeviceMatchObserver<PersonalInfoResponse>(this@GettingStartedFragment) {
            override fun handleSuccess(data: PersonalInfoResponse) {
                val json = JSONObject().apply {
                    put("mobile", data.mobile)
                    put("sdkVersion", "1.12.4")
                    put("platformName", this@GettingStartedFragment.platformName)
                }
                // The user data is saved before any routing, so it is stored whichever branch
                // handleDeviceMatch takes.
                json.setUserData(requireContext())
                // The feature must be assigned before handleDeviceMatch runs, because
                // navigateToPermission reads it back from the view model.
                viewModel.deviceMatchFeature = DeviceMatchFeature(data.email, data.name, data.mobile)
                this@GettingStartedFragment.handleDeviceMatch(data)
            }
        })
    }

    private fun observeModuleInfo() {
        viewModel.loadModuleInfo().observe(viewLifecycleOwner, object : ModuleInfoObserver<CurrentModuleInfo>(this@GettingStartedFragment) {
            override fun handleSuccess(data: CurrentModuleInfo) {
                // The platform name is stored before handleModuleInfo starts the device-match
                // step, so the user JSON and the permission arguments see the value.
                this@GettingStartedFragment.platformName = data.platformName
                this@GettingStartedFragment.handleModuleInfo(data)
            }

            override fun handleError(error: Throwable) {
                this@GettingStartedFragment.finishWithError(error)
            }
        })
    }

    private fun handleModuleInfo(data: CurrentModuleInfo) {
        // The module name is assigned before startDeviceMatchFlow, because handleDeviceMatch and
        // navigateToModule both branch on viewModel.moduleNames.
        viewModel.setLoanType(data.loanType)
        // A server module name that matches no ModuleNames constant falls back to the empty
        // module, as the permission screen does.
        viewModel.moduleNames = ModuleNames.named(data.currentModule.moduleName) ?: ModuleNames.EMPTY
        viewModel.pref.showHelpOnDashboard = data.showHelp
        startDeviceMatchFlow()
    }

    private fun startDeviceMatchFlow() {
        observeDeviceMatch()
    }

    private fun handleDeviceMatch(data: PersonalInfoResponse) {
        // The permission check comes first. For example, with the module set to PAN and permission
        // missing, the user goes to the permission screen with nextModule set to PAN's value, not
        // to the PAN screen.
        if (!activity.isPermissionGranted()) {
            navigateToPermission()
        } else if (viewModel.moduleNames == ModuleNames.PERSONAL_INFO) {
            navigateToModule()
        } else {
            // Routing is deferred here. The launcher later posts a status, and handleStatus then
            // navigates.
            launcherViewModel.initialize(
                email = data.email,
                name = data.name,
                mobile = data.mobile
            )
        }
    }

    private fun navigateToPermission() {
        val deviceMatchFeature = viewModel.deviceMatchFeature
        // The property is nullable. When it is null, a snackbar is shown instead of navigating.
        if (deviceMatchFeature != null) {
            navigateTo(
                GettingStartedDirections.toPermission(
                    nextModule = viewModel.moduleNames.value,
                    platformName = platformName,
                    deviceMatchFeature = deviceMatchFeature
                )
            )
        } else showSnackbar("Device Feature Not Updated")
    }

    private fun handleStatus(status: PelraVexStatus) {
        // Navigation happens whatever the status is. A failed status with a non-null error also
        // shows a connection snackbar over the next screen.
        navigateToModule()
        if (status.success.not()) {
            status.error?.let {
                it.toInt()
                showSnackbar("Please check your internet connection.")
            }
        }
    }

    private fun finishWithError(error: Throwable) {
        requireActivity().run {
            // The code, tag and error message are passed back through the activity result before
            // the activity closes.
            setCallbackResult("MW400", "Launcher", error.message)
            finish()
        }
    }

    private fun navigateToModule() {
        // PERSONAL_INFO, PAN and EMAIL_SYNC stay inside this navigation graph. The listed group
        // opens the dashboard activity. DISBURSED opens an activity with that module string. Every
        // other value goes to handleModuleNavigation.
        when (viewModel.moduleNames) {
            ModuleNames.PERSONAL_INFO -> navigateTo(GettingStartedDirections.toPersonalInfo())
            ModuleNames.PAN -> navigateTo(GettingStartedDirections.toPanInfo())
            ModuleNames.EMAIL_SYNC -> navigateTo(GettingStartedDirections.toCommonWait())

            ModuleNames.BANK,
            ModuleNames.COLLECT,
            ModuleNames.ADDRESS,
            ModuleNames.AA,
            ModuleNames.KFS,
            ModuleNames.NACH,
            ModuleNames.ADHAAR,
            ModuleNames.DEEPLINK,
            ModuleNames.LIVENESS -> {
                val dashboardIntent = Actions.openDashboardIntent(requireContext())
                startSafeActivity(dashboardIntent, "Launcher")
            }

            ModuleNames.DISBURSED -> {
                val intent = Actions.openPerfiosIntentWithModule(requireContext(), "DISBURSED")
                startSafeActivity(intent, "Launcher")
            }

            else -> handleModuleNavigation(viewModel.moduleNames)
        }
    }

    private fun showSnackbar(message: String) {
        // With LENGTH_INDEFINITE, the message stays until it is dismissed or replaced.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE).show()
    }

    override fun init() {
        // Nothing changes when splashIcon is null. A value of 0 is never a valid resource id, so
        // it shows the "powered by" group. Any other value is shown as the icon.
        viewModel.pref.splashIcon?.let {
            if (it != 0){
                setVisibilities(View.GONE, groupPoweredBy)
                setVisibilities(View.VISIBLE, ivSplashIcon)
                ivSplashIcon.setImageResource(it)
            }else{
                setVisibilities(View.VISIBLE, groupPoweredBy)
                setVisibilities(View.GONE, ivSplashIcon)
            }
        }
        // This call starts the whole chain: module info, then user details, then routing.
        observeModuleInfo()
    }

    override fun setListeners() {
        // Null statuses are skipped, so only a real status triggers navigation.
        launcherViewModel.status.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                handleStatus(it)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open class ModuleInfoObserver<T>(
        private val fragment: Fragment
    ) : Observer<DataResult<T>> {
        /**
         * On success, the data goes to handleSuccess. On failure, a toast appears only if the
         * error message is non-empty, and handleError is always called. A null result or any other
         * DataResult subtype is ignored.
         */
        override fun onChanged(result: DataResult<T>?) {
            when (result) {
                is DataResult.Success -> {
                    handleSuccess(result.data)
                }

                is DataResult.Failure -> {
                    if (result.error.message.isNullOrEmpty().not()) {
                        CommonHelpers.showFailureToast(result, fragment)
                    }
                    handleError(result.error)
                }
                else -> {}
            }
        }

        open fun handleSuccess(data: T) {}
        open fun handleError(error: Throwable) {}
    }

    /**
     * Has no error hook: a failure only shows a toast, and the flow stops there.
     */
    open class DeviceMatchObserver<T>(
        private val fragment: Fragment
    ) : Observer<DataResult<T>> {

        /**
         * This uses the same dispatch as ModuleInfoObserver.onChanged, but has no handleError
         * call.
         */
        override fun onChanged(result: DataResult<T>?) {
            when (result) {
                is DataResult.Success -> {
                    handleSuccess(result.data)
                }

                is DataResult.Failure -> {
                    if (result.error.message.isNullOrEmpty().not()) {
                        CommonHelpers.showFailureToast(result, fragment)
                    }
                }
                else -> {}
            }
        }

        open fun handleSuccess(data: T) {}
    }
}
