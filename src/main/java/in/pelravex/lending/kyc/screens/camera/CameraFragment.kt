package `in`.pelravex.lending.kyc.screens.camera

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.capturePhoto
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.kyc.R
import java.io.File

/**
 * Takes a picture of a KYC document (back camera) or the selfie (type 2, front camera) with CameraX
 * and hands the saved JPEG's path to the review screen, with the document it belongs to.
 */
class CameraFragment : Fragment() {

    private val args: CameraFragmentArgs by navArgs()
    private val imageCapture = ImageCapture.Builder().build()

    private val askCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePicture() else showToast("Please provide Camera permission to proceed")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btnCapture).setOnClickListener {
            if (arrayOf(Manifest.permission.CAMERA).allPermissionGranted(requireContext())) {
                takePicture()
            } else {
                askCamera.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun takePicture() {
        val lens = if (args.type == 2) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        capturePhoto(imageCapture, lens, "kyc") { openReview(it) }
    }

    private fun openReview(file: File) {
        navigateTo(
            CameraFragmentDirections.actionToReviewDocument(args.type, args.docData, file.absolutePath, args.documentType)
        )
    }
}
