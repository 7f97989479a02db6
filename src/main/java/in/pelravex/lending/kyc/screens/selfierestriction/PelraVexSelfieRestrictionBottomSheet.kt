package `in`.pelravex.lending.kyc.screens.selfierestriction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.kyc.R

/**
 * What the selfie must look like (the document's capture title and description), before the
 * front camera opens for it.
 */
class PelraVexSelfieRestrictionBottomSheet : BottomSheetDialogFragment() {

    private val args: PelraVexSelfieRestrictionBottomSheetArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_selfie_restriction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.lblHeader).text = args.docData.captureTitle
        view.findViewById<TextView>(R.id.lblDesc).text = args.docData.captureDescription
        view.findViewById<View>(R.id.btnContinue).setOnClickListener {
            // Type 2 is the selfie: the review screen mirrors it and marks the photo as given.
            navigateTo(SelfieRestrictionBottomSheetDirections.actionToCameraFragment(2, args.docData, "Photo"))
        }
    }
}
