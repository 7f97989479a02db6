/*
 * Reacts to each result emitted by pollCommonWaitStatus. A "completed" status re-runs the
 * fragment's init, which fetches the current module again and routes onward. A failure, including
 * the final TimeOut, shows a toast when it has a message and then the timeout view.
 */
package `in`.pelravex.lending.onboarding.screens.commonwait

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.onboarding.network.CommonWaitStateResponse

import unnamed.CommonHelpers

class StatusObserver<T>(
  val fragment: Fragment,
  val commonWaitFragment: PelraVexCommonWaitFragment,
  owner: PelraVexCommonWaitFragment
) : Observer<DataResult<T>> {
  public override fun onChanged(result: DataResult<T>) {
    if (result is DataResult.Success) {
      // "waiting" and any other status that is not "completed" leave the screen unchanged. The
      // poll loop alone decides whether to fetch again.
      if ((result.data as CommonWaitStateResponse).status == "completed") {
        commonWaitFragment.init()
      }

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
