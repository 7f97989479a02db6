/*
 * Displays the PAN scan info layout and opens the upload camera screen through its nav action when
 * the start-scan button is tapped; it needs no setup of its own.
 */
package `in`.pelravex.lending.onboarding.screens.panscaninfo

import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.screens.panupload.viewmodel.PanUploadViewModel

class PelraVexPanScanInfoFragment : PelraVexBaseFragment<PanUploadViewModel>() {
    override val layoutId: Int = R.layout.pelravex_fragment_pan_scan_info
    override val viewModelClass = PanUploadViewModel::class.java

    override fun init() {}

    override fun setListeners() {
        // requireView throws if the view has not been created, so listeners can be set only after
        // the layout is inflated.
        requireView().findViewById<MaterialButton>(R.id.btnStartScan).setOnClickListener {
            navigateTo(
                PelraVexPanScanInfoFragmentDirections
                    .actionToPanUploadCamera()
            )
        }
    }
}
