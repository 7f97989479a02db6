/*
 * Routes the current-module result to the wait fragment. Success goes to handleModuleInfo. Failure
 * shows a toast when the error has a message, then switches the screen to its timeout view.
 */
package `in`.pelravex.lending.onboarding.screens.commonwait

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo

import unnamed.CommonHelpers

class ModuleObserver<T>(
  val fragment: Fragment,
  val commonWaitFragment: PelraVexCommonWaitFragment,
  owner: PelraVexCommonWaitFragment
) : Observer<DataResult<T>> {
  public override fun onChanged(result: DataResult<T>) {
    if (result is DataResult.Success) {
      // The cast relies on T being CurrentModuleInfo, as it is where the fragment's init creates
      // this observer.
      commonWaitFragment.handleModuleInfo(result.data as CurrentModuleInfo)
      return
    }
    if (result is DataResult.Failure) {
      val message = result.error.message
      if (!message.isNullOrEmpty()) {
        CommonHelpers.showFailureToast(result, fragment)
      }

      commonWaitFragment.showTimeout()
    }
  }
}
