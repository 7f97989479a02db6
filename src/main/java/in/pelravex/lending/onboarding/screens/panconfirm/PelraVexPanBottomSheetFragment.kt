/*
 * Shows a bottom sheet with a PAN number taken from the navigation arguments, where the user can
 * either confirm it or go back to camera upload. Confirm asks a fragment-scoped view model for a
 * message by media ID and then watches the result. On success the sheet closes and a progress flag
 * is raised on the activity-scoped view model. On failure a toast is shown if the error has text.
 * Views are bound in onActivityCreated, after the layout is inflated, so the synthetic view
 * references resolve.
 */
package `in`.pelravex.lending.onboarding.screens.panconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.ui.pelravex.viewmodel.PelraVexUserViewModel
import `in`.pelravex.lending.onboarding.screens.panconfirm.viewmodel.PanConfirmViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_pan_confirm.*
import unnamed.CommonHelpers

class PelraVexPanBottomSheetFragment : BottomSheetDialogFragment() {
    private val navArgs by navArgs<PelraVexPanBottomSheetFragmentArgs>()

    /**
     * Scoped to this fragment, so the confirm request lives only as long as the sheet.
     */
    private val panViewModel by lazy {
        ViewModelProvider(this).get(PanConfirmViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so other screens in that activity see the progress flag set
     * here.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PelraVexUserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a frameless style with the bottom sheet theme. It must be set in onCreate, before
        // the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.pelravex_fragment_pan_confirm, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindPanNumber() {
        trackEvent("Scan Your PAN", requireContext(), null)
        txtPanNumber.text = navArgs.panNumber
    }

    private fun bindButtons() {
        // cancel button
        btnCancel.setOnClickListener {
            navigateTo(PelraVexPanBottomSheetFragmentDirections.actionToUploadCamera())
        }
        // confirm button
        btnConfirm.setOnClickListener(ConfirmClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The null-checked chain leaves the animations untouched when there is no dialog window.
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation
        // bind views
        bindPanNumber()
        bindButtons()
    }

    private class ConfirmClickListener(
        private val fragment: PelraVexPanBottomSheetFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Each tap starts a new fetch and attaches a fresh observer tied to the view
            // lifecycle, so the observer stops when the view is destroyed.
            fragment.panViewModel.fetchMessage(fragment.navArgs.mediaID)
                .observe(fragment.viewLifecycleOwner, PanResultObserver(fragment, this))
        }

        private class PanResultObserver<T>(
            private val fragment: Fragment,
            private val listener: ConfirmClickListener
        ) : Observer<DataResult<T>> {
            override fun onChanged(result: DataResult<T>) {
                when (result) {
                    is DataResult.Success -> {
                        val message = result.data as Message
                        // Pops the back stack, marks progress on the shared activity view model,
                        // then dismisses the sheet.
                        listener.fragment.findNavController().navigateUp()
                        listener.fragment.activityViewModel.progressLiveData.value = true
                        listener.fragment.dismiss()
                    }
                    is DataResult.Failure -> {
                        // A toast is shown only when the error message is non-null and non-empty.
                        // Otherwise the failure passes silently.
                        result.error.message?.let {
                            if (it.isNotEmpty()) {
                                CommonHelpers.showFailureToast(result, fragment)
                            }
                        }
                        val error = result.error
                    }
                    else -> {}
                }
            }
        }
    }
}
