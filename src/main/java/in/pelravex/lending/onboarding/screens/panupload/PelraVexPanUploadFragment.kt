/*
 * Shows the PAN upload screen with two exits: skipping goes straight to personal info, while
 * starting the scan first opens the scan info screen, which then leads to the camera.
 */
package `in`.pelravex.lending.onboarding.screens.panupload

import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.screens.panupload.viewmodel.PanUploadViewModel

class PelraVexPanUploadFragment : PelraVexBaseFragment<PanUploadViewModel>() {

  override val layoutId: Int = R.layout.pelravex_fragment_pan_upload
  override val viewModelClass = PanUploadViewModel::class.java

  override fun init() {}

  override fun setListeners() {
    // Skip bypasses the whole scan path.
    requireView().findViewById<MaterialButton>(R.id.btnSkip).setOnClickListener {
      navigateTo(
        PelraVexPanUploadFragmentDirections
          .actionToPersonalInfo()
      )
    }
    // This btnStartScan only opens the info step, not the camera.
    requireView().findViewById<MaterialButton>(R.id.btnStartScan).setOnClickListener {
      navigateTo(
        PelraVexPanUploadFragmentDirections
          .actionToPanScanInfo()
      )
    }
  }
}
