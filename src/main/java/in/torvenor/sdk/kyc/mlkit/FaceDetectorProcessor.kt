package `in`.torvenor.sdk.kyc.mlkit

import android.content.Context
import android.util.Log
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import `in`.torvenor.sdk.kyc.callback.TorvenorCallbacks

/**
 * Face detection over camera frames: one frame at a time (frames arriving while one is in the
 * detector are dropped), the faces drawn on the overlay and sent to the listener registered with
 * TorvenorCallbacks.listenFaceDetection.
 */
class FaceDetectorProcessor(context: Context, options: FaceDetectorOptions) : VisionImageProcessor {

    private val detector = FaceDetection.getClient(options)
    private var isShutdown = false
    private var busy = false

    override fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay) {
        val mediaImage = image.image
        if (isShutdown || busy || mediaImage == null) {
            image.close()
            return
        }
        busy = true
        detector.process(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener { faces: List<Face> ->
                if (!isShutdown) {
                    graphicOverlay.setBoxes(faces.map { it.boundingBox })
                    TorvenorCallbacks.getInstance().updateFaceDetection(faces)
                }
            }
            .addOnFailureListener { e -> Log.w(TAG, "Face detection failed", e) }
            .addOnCompleteListener {
                busy = false
                image.close()
            }
    }

    override fun stop() {
        isShutdown = true
        detector.close()
    }

    companion object {
        private const val TAG = "FaceDetectorProcessor"
    }
}
