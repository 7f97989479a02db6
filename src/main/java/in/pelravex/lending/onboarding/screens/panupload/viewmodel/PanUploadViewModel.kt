/*
 * Holds the onboarding repository and core prefs for the PAN screens, both filled by field
 * injection from the onboarding component during construction.
 */
package `in`.pelravex.lending.onboarding.screens.panupload.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import javax.inject.Inject

class PanUploadViewModel : ViewModel() {

  @Inject
  @JvmField
  var repository: OnboardingRepository? = null

  @Inject
  @JvmField
  var lendingCorePref: LendingCorePref? = null

  init {
    // This runs in the constructor, so both nullable fields are set before any caller can reach
    // them.
    OnboardingComponentProvider.getOnboardingComponent().inject(this)
  }

}
