package unnamed

import androidx.fragment.app.Fragment
import `in`.pelravex.lending.core.api.DataResult

/** Outlined helpers the SDK screens call; each delegates to [CommonHelpers]. */
object Outlines {
    @JvmStatic
    fun showFailureToast(result: DataResult.Failure<*>, target: Fragment) {
        CommonHelpers.showFailureToast(result, target)
    }
}

/** Top-level form of [CommonHelpers.showFailureToast] for callers importing unnamed.showFailureToast with two arguments. */
fun showFailureToast(result: DataResult.Failure<*>, target: Fragment) = CommonHelpers.showFailureToast(result, target)
