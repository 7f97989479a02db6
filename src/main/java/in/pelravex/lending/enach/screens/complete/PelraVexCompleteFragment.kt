/*
 * Shows a screen whose proceed button looks up the current module and moves on to it. A click
 * shows the progress bar, starts a fresh lookup through CompleteViewModel and observes it for the
 * view's lifetime. The nested observer hides the bar again on success or failure, and navigates
 * only on success.
 */
package `in`.pelravex.lending.enach.screens.complete

import android.view.View
import android.widget.ProgressBar

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.button.MaterialButton

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.screens.complete.viewmodel.CompleteViewModel

import unnamed.CommonHelpers

class PelraVexCompleteFragment : PelraVexBaseFragment<CompleteViewModel>() {

    override val viewModelClass = CompleteViewModel::class.java
    override val layoutId: Int get() = R.layout.pelravex_fragment_enach_complete

    override fun init() {
    }

    override fun setListeners() {
        requireView()
            .findViewById<MaterialButton>(R.id.btnProceedNextModule)
            .setOnClickListener(ProceedClickListener(this))
    }

    private class ProceedClickListener(val fragment: PelraVexCompleteFragment): View.OnClickListener {
        override fun onClick(view: View) {
            fragment.apply {
                requireView().findViewById<ProgressBar>(R.id.progressBar).isVisible = true
                // Each click creates a new LiveData and so a new request; observing with
                // viewLifecycleOwner removes the observer when the view is destroyed, so results
                // that arrive after that are not delivered.
                viewModel.loadCurrentModule().observe(
                    viewLifecycleOwner,
                    ModuleResultObserver(this, this@ProceedClickListener, this@ProceedClickListener)
                )
            }
        }
        private class ModuleResultObserver<T>(val fragment: Fragment, val listener: ProceedClickListener, other: ProceedClickListener): Observer<DataResult<T>> {
            override fun onChanged(result: DataResult<T>) {
                if (result is DataResult.Success) {
                    // Hides the bar first; T is inferred as CurrentModuleInfo from
                    // loadCurrentModule, so the cast of result.data holds here.
                    listener.fragment.apply {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).isVisible = false
                        // A module name that matches no ModuleNames constant leaves the screen
                        // where it is.
                        val moduleName = (result.data as CurrentModuleInfo).currentModule.moduleName
                        ModuleNames.named(moduleName)
                            ?.let { handleModuleNavigation(it) }
                    }
                } else if (result is DataResult.Failure) {
                    // The toast appears only for a failure carrying a non-empty message; the bar
                    // is hidden either way, while a result that is neither Success nor Failure
                    // leaves it visible.
                    if (result.error.message.isNullOrEmpty().not())
                        CommonHelpers.showFailureToast(result, fragment)
                    result.error
                    listener.fragment.requireView()
                        .findViewById<ProgressBar>(R.id.progressBar).isVisible = false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
