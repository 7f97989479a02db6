package `in`.pelravex.lending.enach.screens.camera

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.enach.R
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a picture of the signed mandate form with the device camera and hands the saved JPEG's
 * path to the review screen.
 */
class PelraVexCameraFragment : Fragment() {

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) openReview(save(bitmap)) else showToast("No picture was taken")
    }

    private val askCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePicture.launch(null) else showToast("Please provide Camera permission to proceed")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_enach_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btnCapture).setOnClickListener {
            if (arrayOf(Manifest.permission.CAMERA).allPermissionGranted(requireContext())) {
                takePicture.launch(null)
            } else {
                askCamera.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun save(bitmap: Bitmap): File {
        val file = File(requireContext().cacheDir, "mandate_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    private fun openReview(file: File) {
        navigateTo(CameraFragmentDirections.actionToReview(file.absolutePath))
    }
}
