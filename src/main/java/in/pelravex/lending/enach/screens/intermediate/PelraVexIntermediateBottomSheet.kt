package `in`.pelravex.lending.enach.screens.intermediate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.enach.R

/**
 * Explains the physical mandate before the user leaves auto pay for the form-based steps.
 */
class PelraVexIntermediateBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_enach_intermediate_bottomsheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btnContinue).setOnClickListener {
            // No upload has failed yet, so the steps show no review error.
            findNavController().navigate(
                R.id.action_intermediateBottomSheet_to_pelraVexPhysicalVerificationFragment,
                bundleOf("reviewError" to null)
            )
        }
    }
}
