/*
 * Shows a progress spinner while it watches the results that the view model's poll() emits, and
 * sends the outcome to the feedback screen. init shows the spinner, hides the icon and attaches
 * ResultObserver to the poll LiveData. Each result then sets which of the two views is visible. A
 * final status or a failure navigates on with a success flag and an error string.
 */
package `in`.pelravex.bankconnectmodule.screens.waiting

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import `in`.pelravex.bankconnectmodule.R
import `in`.pelravex.bankconnectmodule.d.StatusResponse
import `in`.pelravex.bankconnectmodule.screens.waiting.viewmodel.PollViewModel
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import kotlinx.android.synthetic.main.pelravex_fragment_polling.*
import unnamed.CommonHelpers

/**
 * Fragment that polls the bank connect status and moves on to the feedback screen
 */
class PelraVexBankConnectPollFragment :
    PelraVexBaseFragment<PollViewModel>() {
    override val layoutId: Int
        get() = R.layout.pelravex_fragment_polling

    override val viewModelClass: Class<PollViewModel>
        get() = PollViewModel::class.java

    override fun init() {
        progressBar.visibility = View.VISIBLE
        ivIcon.visibility = View.GONE
        // Observation is tied to the view lifecycle, so results stop arriving once the view is
        // destroyed. The same fragment is passed for all three constructor parameters.
        viewModel.poll().observe(viewLifecycleOwner, ResultObserver(this, this, this))
    }

    override fun setListeners() {
    }

    private class ResultObserver<T>(
        private val fragment: Fragment,
        private val pollFragment: PelraVexBankConnectPollFragment,
        owner: PelraVexBankConnectPollFragment
    ) : Observer<DataResult<T>> {

        override fun onChanged(result: DataResult<T>) {
            when (result) {
                is DataResult.Success -> {
                    // The cast matches the only source here, poll(), which emits StatusResponse
                    // results. A status other than the three checked below leaves the screen as it
                    // is.
                    val data = result.data as StatusResponse
                    // A completed status navigates with success set to true and still passes
                    // failureReason through as the error argument.
                    if (data.status == "completed") {
                        pollFragment.navigateTo(
                            PollFragmentDirections.feedbackAction(
                                true,
                                data.failureReason
                            )
                        )
                    } else if (data.status == "failed") {
                        // On failed, the spinner is replaced by the icon before navigating with
                        // success set to false.
                        pollFragment.progressBar.visibility = View.GONE
                        pollFragment.ivIcon.visibility = View.VISIBLE
                        pollFragment.navigateTo(
                            PollFragmentDirections.feedbackAction(
                                false,
                                data.failureReason
                            )
                        )
                    } else if (data.status == "processing") {
                        // processing is the status the view model keeps polling on, so the spinner
                        // stays visible.
                        pollFragment.progressBar.visibility = View.VISIBLE
                        pollFragment.ivIcon.visibility = View.GONE
                    }
                }

                is DataResult.Failure -> {
                    // The toast appears only for a non-null, non-empty message. The view model's
                    // timeout failure carries the message TimeOut, so it shows a toast. Every
                    // failure then navigates with success set to false and an empty error string.
                    if (result.error.message != null && result.error.message!!.isNotEmpty()) {
                        CommonHelpers.showFailureToast(result, fragment)
                    }
                    result.error
                    pollFragment.progressBar.visibility = View.GONE
                    pollFragment.ivIcon.visibility = View.VISIBLE
                    pollFragment.navigateTo(PollFragmentDirections.feedbackAction(false, ""))
                }
                else -> {}
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
