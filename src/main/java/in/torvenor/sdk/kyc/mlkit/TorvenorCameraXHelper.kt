/*
 * Sets up a CameraX preview, frame analysis and still capture for one camera screen, and can run
 * face detection on each analysis frame, drawing the results onto a GraphicOverlay. The Builder
 * collects the settings, and build() copies them into the helper. startCamera() binds the preview
 * and then the analysis plus capture use cases. The actual lifecycle binding is handed to the
 * host's CameraListener. takePhoto() captures into a temporary JPEG in the cache directory. On
 * success it stops preview and analysis, overwrites that file with the PreviewView bitmap, runs it
 * through TorvenorCompressor and reports the resulting file Uri to the listener.
 */
package `in`.torvenor.sdk.kyc.mlkit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.face.FaceDetectorOptions
import `in`.torvenor.sdk.kyc.R
import `in`.torvenor.sdk.kyc.compressor.TorvenorCompressor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class TorvenorCameraXHelper private constructor(builder: Builder) {

    var context: Context
    var mActivity: AppCompatActivity?
    var detectiotypen: String?=null
    /**
     * Holds a CameraX lens-facing constant, not a device camera index: it is passed to
     * requireLensFacing and compared with LENS_FACING_FRONT to decide mirroring.
     */
    var cameraId: Int
    var graphicOverlay: GraphicOverlay
    var previewView: PreviewView?=null
    var landmark:Int?=null
    var contourMode:Int?=null
    var classificationMode:Int?=null
    var performanceMode:Int?=null
    var cameraProvider:ProcessCameraProvider?=null
    var cameraListener: CameraListener?=null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var imageProcessor: VisionImageProcessor? = null
    /**
     * Set to true each time analysis is bound, so that only the first frame afterwards pushes the
     * frame size and flip to the overlay; the analyzer then clears it.
     */
    private var needUpdateGraphicOverlayImageSourceInfo: Boolean = false
    private var cameraSelector: CameraSelector? = null
    /**
     * Created only inside bindAnalysisUseCase, so takePhoto captures nothing until startCamera has
     * bound analysis successfully.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Despite the name, this is the single output file of the latest takePhoto call; after
     * compression it is replaced by the file the compressor returns.
     */
    private var outputDirectory:File?=null

    /**
     * The !! on context, cameraId and graphicOverlay throws NullPointerException if the builder
     * left them unset; every other setting may stay null.
     */
    init {
        context = builder.context!!
        mActivity=builder.mActivity
        detectiotypen = builder.detectiotypen
        cameraId = builder.cameraId!!
        graphicOverlay = builder.graphicOverlay!!
        previewView = builder.previewView
        landmark=builder.landmark
        contourMode=builder.contourMode
        classificationMode=builder.classificationMode
        performanceMode=builder.performanceMode
        cameraProvider=builder.cameraProvider
        cameraListener=builder.cameraListener
        PreferenceUtils.setCameraLiveportEnabled(context,builder.isCameraLivePort,
            R.string.pref_key_camera_live_viewport)
    }

    /**
     * Needs cameraSelector from bindPreviewUseCase, so it must run after it. Old analysis and
     * capture use cases are unbound and the old processor is stopped first, so a rebind never
     * leaves two analyzers or processors active.
     */
    @SuppressLint("NewApi")
    private fun bindAnalysisUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (analysisUseCase != null) {
                cameraProvider!!.unbind(analysisUseCase!!)
        }
        if (imageProcessor != null) {
                imageProcessor!!.stop()
        }
        if (imageCapture != null) {
                cameraProvider!!.unbind(imageCapture!!)
        }


        try {
            // Only NOT_REQUIRED and FACE_DETECTION are accepted. BARCODE_SCANNING or a null type
            // reaches the else branch, and "Invalid model name" goes to onCameraError. The method
            // then returns with nothing bound and no capture use case.
            when (detectiotypen) {
                NOT_REQUIRED -> imageProcessor = null
                FACE_DETECTION -> {
                    val faceDetectorOption =
                            PreferenceUtils.getFaceDetectorOptionsForLivePreview(
                                context,
                                classificationMode,
                                landmark,
                                contourMode,
                                performanceMode
                            )
                    imageProcessor = FaceDetectorProcessor(context, faceDetectorOption)
                }
                else -> throw IllegalStateException("Invalid model name")
            }
        } catch (e: Exception) {
            cameraListener?.onCameraError(e.localizedMessage)
            return
        }

        // Minimize-latency mode favours capture speed over image quality.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        val builder = ImageAnalysis.Builder()
        // A target resolution is applied only when the preference yields a size; otherwise CameraX
        // picks its default analysis resolution.
        val targetAnalysisSize = PreferenceUtils.getCameraXTargetAnalysisSize(context)
        targetAnalysisSize?.let {
            builder.setTargetResolution(targetAnalysisSize)
        }
        analysisUseCase = builder.build()

        needUpdateGraphicOverlayImageSourceInfo = true
        // The analyzer runs on the main executor, so detection work for every frame happens on the
        // UI thread.
        analysisUseCase!!.setAnalyzer(
            ContextCompat.getMainExecutor(context),
            object : ImageAnalysis.Analyzer{
                @SuppressLint("UnsafeExperimentalUsageError")
                override fun analyze(imageProxy: ImageProxy) {
                    // The overlay gets the upright frame size. For example, a 640x480 proxy with
                    // rotationDegrees 90 is reported as 480 wide and 640 high. With 0 or 180 it
                    // stays 640x480, and it is mirrored when the lens is the front one.
                    if (needUpdateGraphicOverlayImageSourceInfo) {
                        val isImageFlipped = cameraId == CameraSelector.LENS_FACING_FRONT
                        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                        if (rotationDegrees == 0 || rotationDegrees == 180) {
                            graphicOverlay.setImageSourceInfo(
                                imageProxy.width, imageProxy.height, isImageFlipped
                            )
                        } else {
                            graphicOverlay.setImageSourceInfo(
                                imageProxy.height, imageProxy.width, isImageFlipped
                            )
                        }
                        needUpdateGraphicOverlayImageSourceInfo = false
                    }
                    try {
                        // Without a processor the frame must still be closed, because CameraX
                        // delivers no further frames to the analyzer until the current ImageProxy
                        // is closed.
                        if(detectiotypen != NOT_REQUIRED){
                            imageProcessor!!.processImageProxy(imageProxy, graphicOverlay)
                        } else {
                            imageProxy.close()
                        }

                    } catch (e: MlKitException) {

                        // Only MlKitException is caught here; any other exception from processing
                        // propagates out of analyze.
                        cameraListener!!.onCameraError(e.localizedMessage)
                    }
                }

            })

        // The listener performs the lifecycle binding of capture and analysis together, so a
        // listener must have been set or this throws.
        cameraListener!!.bindToLifecycleAnalysis(
            cameraProvider!!,
            cameraSelector!!,
            imageCapture!!,
            analysisUseCase!!
        )

    }


    /**
     * The selector is built before the provider check, so it exists even when binding is skipped.
     * previewView must be set, or the surface provider lookup throws.
     */
    private fun bindPreviewUseCase() {
        cameraSelector = CameraSelector.Builder().requireLensFacing(cameraId).build()

        if (cameraProvider == null) {
            return
        }
            if (previewUseCase != null) {
                cameraProvider!!.unbind(previewUseCase!!)
            }
        val builder = Preview.Builder()
        previewUseCase = builder.build()
        previewUseCase!!.setSurfaceProvider(previewView!!.surfaceProvider)
        try {
            cameraListener!!.bindToLifecyclePreview(
                cameraProvider!!,cameraSelector!!, previewUseCase!!
            )
        } catch (e: Exception) {
            // Rewrapping keeps only the message, so callers of startCamera see a plain Throwable
            // without the original exception type.
            throw Throwable(e.localizedMessage)
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and "_". createTempFile adds its own
     * unique part before the ".JPEG" suffix, so two calls in the same second still get distinct
     * files. An IOException yields null.
     */
    private fun getOutputMediaFile(): File? {
        var mediaFile: File? = null
        try {
            // Create a media file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val cacheDir = context.cacheDir
            mediaFile = File.createTempFile(imageFileName, ".JPEG", cacheDir)
        } catch (e: IOException) {
            return null
        }
        return mediaFile
    }

    /**
     * Overwrites the current output file with the bitmap as a quality-100 JPEG. IO failures are
     * only printed, and the stream is closed in finally whether or not writing succeeded.
     */
    fun saveBitmap(bitmap: Bitmap) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(outputDirectory)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (out != null) {
                    out.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The order matters: preview binding creates the cameraSelector that analysis binding
     * dereferences.
     */
    fun startCamera() {
        bindPreviewUseCase()
        bindAnalysisUseCase()
    }

    /**
     * Stops detection only; the camera use cases stay bound.
     */
    fun stopVisionProcessor(){
        imageProcessor?.stop()
    }

    /**
     * A new temp file is made on every call. A failure to create it is reported through the
     * listener before any capture is attempted.
     */
    fun takePhoto(){

        outputDirectory = getOutputMediaFile()
        if (outputDirectory == null) {
            cameraListener?.onCameraError("Unable to create the output file")
            return
        }

        imageCapture?.let {

            // Marks the saved capture as horizontally reversed for the front lens, matching the
            // flip given to the overlay.
            val metadata = ImageCapture.Metadata().apply {
                // Mirror image when using the front camera
                isReversedHorizontal = cameraId == CameraSelector.LENS_FACING_FRONT
            }

            val outputOptions: ImageCapture.OutputFileOptions =
                ImageCapture.OutputFileOptions.Builder(
                    outputDirectory!!
                ).setMetadata(metadata).build()

            it.takePicture(
            outputOptions,ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
                    // The saved capture is not used as is. Preview and analysis are unbound first,
                    // and then the PreviewView's current bitmap is written over the same file.
                    // That file is compressed, and the Uri of the compressed file goes to
                    // onImageCaptured.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {

                        cameraProvider!!.unbind(previewUseCase,analysisUseCase)
                        var image: Bitmap? = previewView!!.bitmap
                        saveBitmap(image!!)
                        outputDirectory= TorvenorCompressor(context).compressToFile(outputDirectory)
                        val savedUri = Uri.fromFile(outputDirectory)
                        cameraListener!!.onImageCaptured(savedUri)

                    }

                    // Capture failures forward only the exception message to the listener.
                    override fun onError(exc: ImageCaptureException) {
                        exc.message
                        cameraListener!!.onCameraError(exc.message)
                    }
                }
            )
        }
    }
    /**
     * Aliases for the ML Kit face detector and CameraX lens constants, plus the detection-type
     * strings that bindAnalysisUseCase compares against.
     */
    companion object {
        const val FACE_DETECTION = "Face_Detection"
        const val BARCODE_SCANNING = "Barcode Scanning"
        const val NOT_REQUIRED= "NOT_REQUIRED"
        const val CONTOUR_MODE_ALL = FaceDetectorOptions.CONTOUR_MODE_ALL
        const val CONTOUR_MODE_NONE = FaceDetectorOptions.CONTOUR_MODE_NONE
        const val LANDMARK_MODE_ALL = FaceDetectorOptions.LANDMARK_MODE_ALL
        const val LANDMARK_MODE_NONE = FaceDetectorOptions.LANDMARK_MODE_NONE
        const val CLASSIFICATION_MODE_ALL = FaceDetectorOptions.CLASSIFICATION_MODE_ALL
        const val CLASSIFICATION_MODE_NONE = FaceDetectorOptions.CLASSIFICATION_MODE_NONE
        const val PERFORMANCE_MODE_FAST = FaceDetectorOptions.PERFORMANCE_MODE_FAST
        const val PERFORMANCE_MODE_ACCURATE = FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE
        const val LENS_FACING_FRONT = CameraSelector.LENS_FACING_FRONT
        const val LENS_FACING_BACK = CameraSelector.LENS_FACING_BACK

    }

    /**
     * All fields default to null, and each setter returns the same builder for chaining. mActivity
     * can only be given through the constructor, since it has no setter.
     */
    data class Builder(
        var context: Context? = null, var detectiotypen: String? = null,
        var cameraId: Int? = null,
        var graphicOverlay: GraphicOverlay? = null,
        var previewView: PreviewView? = null,
        var landmark:Int?=null,
        var contourMode:Int?=null,
        var classificationMode:Int?=null,
        var performanceMode:Int?=null,
        var cameraProvider:ProcessCameraProvider?=null,
        var mActivity: AppCompatActivity? = null,
        var cameraListener: CameraListener?=null,
        var isCameraLivePort:Boolean?=null


    ) {
        fun build(): TorvenorCameraXHelper {
            return TorvenorCameraXHelper(this)
        }

        fun setDetectionType(detectiotypen: String): Builder = apply { this.detectiotypen = detectiotypen }
        fun setLandMarkMode(landmark: Int): Builder = apply { this.landmark = landmark }
        fun setOverlay(graphicOverlay: GraphicOverlay): Builder = apply { this.graphicOverlay = graphicOverlay }
        fun setPreview(previewView: PreviewView): Builder = apply { this.previewView = previewView }
        fun withContext(context: Context): Builder = apply { this.context = context }
        fun setCameraId(cameraId: Int): Builder = apply { this.cameraId = cameraId }
        fun setCameraListener(cameraListener: CameraListener): Builder = apply { this.cameraListener = cameraListener }
        fun setCameraLivePort(isCameraLivePort:Boolean): Builder = apply { this.isCameraLivePort = isCameraLivePort }
        fun setCameraProvider(cameraProvider: ProcessCameraProvider): Builder = apply { this.cameraProvider = cameraProvider }
        fun setClassificationMode(classificationMode: Int): Builder = apply { this.classificationMode = classificationMode }
        fun setContourMode(contourMode: Int): Builder = apply { this.contourMode = contourMode }
        fun setPerformanceMode(performanceMode: Int): Builder = apply { this.performanceMode = performanceMode }
    }
    /**
     * The host decides how the use cases bind to a lifecycle and receives both error messages and
     * the Uri of the final image.
     */
    interface CameraListener{
        fun bindToLifecycleAnalysis(cameraProvider: ProcessCameraProvider,cameraSelector: CameraSelector,imageCapture: ImageCapture,analysis: ImageAnalysis)
        fun bindToLifecyclePreview(cameraProvider: ProcessCameraProvider,cameraSelector: CameraSelector,preview: Preview)
        fun onCameraError(error: String?)
        fun onImageCaptured(uri: Uri)
    }

}
