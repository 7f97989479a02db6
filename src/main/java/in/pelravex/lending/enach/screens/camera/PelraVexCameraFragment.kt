package `in`.pelravex.lending.enach.screens.camera

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.enach.R
import java.io.File

/**
 * Takes a picture of the signed mandate form with the back camera and hands the saved JPEG's path
 * to the review screen.
 */
class PelraVexCameraFragment : Fragment() {

    private val imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()

    private val askCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else showToast("Please provide Camera permission to proceed")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_enach_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arrayOf(Manifest.permission.CAMERA).allPermissionGranted(requireContext())) startCamera()
        else askCamera.launch(Manifest.permission.CAMERA)
        view.findViewById<MaterialButton>(R.id.btnCapture).setOnClickListener { takePicture() }
    }

    private fun startCamera() {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.viewFinder).surfaceProvider)
        ProcessCameraProvider.getInstance(requireContext()).get().apply {
            unbindAll()
            bindToLifecycle(viewLifecycleOwner, CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(), preview, imageCapture)
        }
    }

    private fun takePicture() {
        val file = File(requireContext().cacheDir, "mandate_${System.currentTimeMillis()}.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    navigateTo(CameraFragmentDirections.actionToReview(file.absolutePath))
                }

                override fun onError(exception: ImageCaptureException) {
                    showToast(exception.message.toString())
                }
            })
    }
}
