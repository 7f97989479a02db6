package `in`.torvenor.sdk.kyc.mlkit

import androidx.camera.core.ImageProxy
import com.google.mlkit.common.MlKitException

/** Runs a detector over camera frames. */
interface VisionImageProcessor {

    /** Processes one frame and closes it when done. */
    @Throws(MlKitException::class)
    fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay)

    /** Stops the detector; later frames are closed unprocessed. */
    fun stop()
}
