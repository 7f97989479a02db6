/*
 * Drives the common wait screen. init shows a spinner and fetches the current module, and
 * ModuleObserver hands the answer to handleModuleInfo. A module other than WAIT is navigated to at
 * once. WAIT shows the server's title and text and starts status polling. StatusObserver then
 * re-runs init on "completed" or shows the timeout view on failure. The home button ends the
 * activity with a fixed result.
 */
package `in`.pelravex.lending.onboarding.screens.commonwait

import android.content.Intent
import android.view.View

import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.CommonWaitStateResponse

import kotlinx.android.synthetic.main.pelravex_fragment_common_wait.*
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

class PelraVexCommonWaitFragment : PelraVexBaseFragment<CommonWaitViewModel>() {
  override val layoutId: Int = R.layout.pelravex_fragment_common_wait

  override val viewModelClass: Class<CommonWaitViewModel> = CommonWaitViewModel::class.java

  override fun init() {
    // The spinner stays visible and the static image hidden until showTimeout swaps them.
    progressBar.setVisibility(View.VISIBLE)
    ivLoading.setVisibility(View.GONE)
    viewModel.observeCurrentModule().observe(getViewLifecycleOwner(), ModuleObserver<CurrentModuleInfo>(this,
        this, this))
  }

  override fun setListeners() {
    btnHome.setOnClickListener {
      finishWithResult("Poll Screen")
    }
  }

  /**
   * Both observers call this on failure, including the poll's final TimeOut.
   */
  internal fun showTimeout() {
    progressBar.setVisibility(View.GONE)
    ivLoading.setVisibility(View.VISIBLE)
    lblDescription.setText(getString(R.string.common_wait_timeout_text))
  }

  internal fun handleModuleInfo(data: CurrentModuleInfo) {
    // A module name that is not a ModuleNames constant falls back to the empty module (the
    // dashboard).
    val modulenames = ModuleNames.named(data.currentModule.moduleName)
      ?: ModuleNames.EMPTY
    // For example, a moduleName that maps to WAIT keeps the user on this screen. Any other value,
    // including EMPTY, leaves through handleModuleNavigation.
    if (modulenames != ModuleNames.WAIT) {
      handleModuleNavigation(this, modulenames)
    }
    else {
      lblHeader.setText(data.currentModule.title)
      lblDescription.setText(data.currentModule.description)
      // Each call to init that reaches WAIT registers a new poll observer against the same
      // ViewModel counters.
      viewModel.pollCommonWaitStatus().observe(getViewLifecycleOwner(), StatusObserver<CommonWaitStateResponse>(this,
          this, this))
    }
  }

  public override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun finishWithResult(screen: String) {
    requireActivity().setResult(PELRAVEX_RESULT_CODE, Intent().apply {
      // The calling activity receives code "MW500", the screen name passed in, and the status
      // "Waiting".
      putExtra("pelravex_result", PelraVexJourneyResult("MW500", screen, "Waiting"))
    })
    requireActivity().finish()
  }
}
