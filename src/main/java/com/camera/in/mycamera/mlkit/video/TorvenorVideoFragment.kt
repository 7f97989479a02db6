/*
 * Runs a camera screen that waits for a face, then records a short video while showing an OTP and
 * instructions, and hands the saved file to a listener. onCreateView reads the arguments, wires
 * the views and asks the view model for a ProcessCameraProvider. When the provider arrives,
 * initVideo builds the preview and video use cases and bindAnalysisUseCase adds face analysis,
 * then binds all three to the view lifecycle. The first detected face reveals the record button;
 * recording stops on its own once the chronometer reaches the configured length, and onVideoSaved
 * reports whether the take was cancelled. Pausing unbinds everything and clears the use cases, so
 * onResume must rebuild them in the same order.
 */
package com.camera.`in`.mycamera.mlkit.video

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetectorOptions

import `in`.torvenor.sdk.kyc.TorvenorUtil
import `in`.torvenor.sdk.kyc.R
import `in`.torvenor.sdk.kyc.callback.TorvenorCallbacks
import `in`.torvenor.sdk.kyc.mlkit.CameraXViewModel
import `in`.torvenor.sdk.kyc.mlkit.FaceDetectorProcessor
import `in`.torvenor.sdk.kyc.mlkit.GraphicOverlay
import `in`.torvenor.sdk.kyc.mlkit.PreferenceUtils
import `in`.torvenor.sdk.kyc.mlkit.VisionImageProcessor
import `in`.torvenor.sdk.kyc.video.mainExecutor

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Records a short video once a face is detected, showing an OTP and instructions, and reports the
 * result through TorvenorVideoListener.
 */
class TorvenorVideoFragment : Fragment(), TorvenorCallbacks.TorvenorFaceListener {

    private lateinit var previewView: PreviewView
    /**
     * Lens-facing value passed to requireLensFacing and compared with LENS_FACING_FRONT; stays -1
     * until bundleData reads "cameraId".
     */
    private var cameraID: Int = -1

    /**
     * Set whenever a new analysis use case is built so the first analyzed frame tells the overlay
     * the image size and mirroring; cleared after that frame.
     */
    private var needUpdateGraphicOverlayImageSourceInfo: Boolean = false
    private var imageProcessor: VisionImageProcessor? = null
    private var analysisUseCase: ImageAnalysis? = null
    /**
     * Passed unchanged to PreferenceUtils when the face detector options are built.
     */
    val CLASSIFICATION_MODE_NONE: Int = 1
    private lateinit var mActivity: AppCompatActivity
    var videoCapture: VideoCapture? = null
    private var previewUseCase: Preview? = null

    private lateinit var cameraProvider: ProcessCameraProvider
    private var cameraSelector: CameraSelector? = null
    /**
     * Used as the video target aspect ratio; it stays 0, which CameraX's AspectRatio defines as
     * 4:3.
     */
    var ratio: Int = 0
        private set
    lateinit var chronometer: Chronometer
    lateinit var txt_chronometer_total: TextView
    lateinit var txt_powered_torvenor: TextView
    lateinit var fabRecordVideo: ImageView
    lateinit var fabstopVideo: ImageView
    lateinit var txt_otp_torvenor: TextView
    lateinit var txt_instruction: TextView
    lateinit var txt_button_msg: TextView
    lateinit var txt_call_otp: TextView
    /**
     * Guards faceDetected so the UI switch to the recording state happens once per session;
     * onPause resets it so a face must be found again.
     */
    var isFaceDetected = false
    lateinit var torvenor_instruction_img: ImageView
    lateinit var torvenor_instruction_img_up: ImageView
    lateinit var torvenor_txt_user_instruction: TextView
    lateinit var torvenor_txt_user_instruction_more: TextView
    lateinit var torvenor_txt_small_instruction: TextView
    lateinit var torvenor_toast_layout: RelativeLayout
    lateinit var torvenor_lnr_error: LinearLayout
    lateinit var torvenor_lnr_otp: LinearLayout
    lateinit var torvenor_txt_toast: TextView
    /**
     * Set by the first tap on the stop button and cleared 3000 ms later; while set, a second tap
     * stops recording and a save is reported as cancelled.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Flipped at the end of every recordVideo call, so it decides whether the next call starts or
     * stops recording.
     */
    private var isRecording = false

    private lateinit var type: String
    private lateinit var otp: String
    private lateinit var detectionType: String
    private lateinit var instruction_message: String
    private lateinit var subInstruction: String
    private lateinit var subType: String
    private lateinit var otpTextMessage: String
    private lateinit var otpAudioMessage: String
    private lateinit var preFaceDetectMessageOne: String
    private lateinit var preFaceDetectMessageTwo: String
    /**
     * Recording length in seconds; the chronometer stops recording when elapsed whole seconds
     * reach it, and bundleData overwrites it from "video_length".
     */
    private var THRESHOLD: Int = 10
    private lateinit var graphicOverlay: GraphicOverlay
    /**
     * Reassigned with a fresh temp file on every recordVideo call.
     */
    lateinit var outputFile: File
    private lateinit var listener: TorvenorVideoListener
    private lateinit var userInstructionList: ArrayList<String>
    /**
     * Set by onPause so onVideoSaved reports the take as cancelled and onResume knows it must
     * rebuild the camera use cases.
     */
    private var isCameraPause = false

    /**
     * Checked together in onCreateView; if any one is missing the listener is told once, but setup
     * continues anyway.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )


    /**
     * Callbacks the host supplies through setTorvenorVideoListener to receive the outcome of a
     * recording.
     */
    interface TorvenorVideoListener {
        // Called from onVideoSaved with the OTP and OTP type current at save time; isCancelled is
        // true when the save happened after a stop-button double tap or a pause.
        fun onVideoComplete(
            outputFileResult: VideoCapture.OutputFileResults,
            otp: String,
            otpType: String,
            isCancelled: Boolean
        )

        // Called only with false, and only when some permission is missing.
        fun onPermissionsCheck(isPermission: Boolean)

        // Receives the CameraX error message on a failed save, or an MlKitException message from
        // frame analysis.
        fun onVideoError(error: String)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    /**
     * Copies each argument into its field only when present; a missing string key leaves its
     * lateinit field unset, and the first read of it throws UninitializedPropertyAccessException.
     */
    private fun bundleData() {
        arguments?.let {
            cameraID = it.getInt("cameraId")
        }

        arguments?.getString("detection_type")?.let {
            detectionType = it
        }

        arguments?.getString("instruction_message")?.let {
            instruction_message = it
        }

        arguments?.getString("otp")?.let {
            otp = it
        }
        arguments?.getString("type")?.let {
            type = it
        }
        arguments?.getString("subInstruction")?.let {
            subInstruction = it
        }
        arguments?.getString("subType")?.let {
            subType = it
        }

        arguments?.getString("otpTextMessage")?.let {
            otpTextMessage = it
        }
        arguments?.getString("otpAudioMessage")?.let {
            otpAudioMessage = it
        }
        arguments?.getString("preFaceDetectMessageOne")?.let {
            preFaceDetectMessageOne = it
        }
        arguments?.getString("preFaceDetectMessageTwo")?.let {
            preFaceDetectMessageTwo = it
        }

        // getInt returns 0 for an absent key, so without "video_length" THRESHOLD becomes 0 and
        // recording stops on the first chronometer tick.
        arguments?.let {
            THRESHOLD = it.getInt("video_length")
        }
        arguments?.getStringArrayList("user_instruction_list")?.let {
            userInstructionList = it
        }


    }

    /**
     * Order matters: bundleData must fill the lateinit strings before initView reads otp, type and
     * the messages, and the views must exist before the camera provider callback binds the
     * preview.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity = getActivity()!! as AppCompatActivity

        val view = inflater.inflate(R.layout.torvenor_video_frag_layout, container, false)

        if (!TorvenorUtil.permissionsGranted(mActivity, permissions)) {
            // setTorvenorVideoListener must be called before the view is created, or this access to
            // the lateinit listener throws.
            listener.onPermissionsCheck(false)
        }

        bundleData()

        initView(view)

        // The camera is bound later, when the view model delivers the provider, not during this
        // call.
        initViewModelProvider()

        return view
    }


    /**
     * Returns null when the temp file cannot be created, since the IOException is swallowed.
     */
    private fun getOutputMediaFile(): File? {
        var file: File? = null
        try {
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
            val fileName = dateFormat.format(Date()) + "_"
            // createTempFile puts random characters between the prefix and suffix, giving names
            // like "20240101_120000_" + digits + ".mp4" in the app cache directory.
            file = File.createTempFile(fileName, ".mp4", mActivity.cacheDir)
        } catch (e: IOException) {

        }

        return file
    }

    /**
     * Binds every view, then sets the waiting state: only the pre-face message and error panel
     * show, and the record, stop, OTP and branding views stay hidden until faceDetected.
     */
    private fun initView(view: View) {
        previewView = view.findViewById(R.id.viewFinder)
        chronometer = view.findViewById(R.id.chronometer)
        txt_chronometer_total = view.findViewById(R.id.txt_chronometer_total)
        fabRecordVideo = view.findViewById(R.id.fabRecordVideo)
        fabstopVideo = view.findViewById(R.id.fabstopVideo)
        txt_powered_torvenor = view.findViewById(R.id.txt_powered_torvenor)
        txt_otp_torvenor = view.findViewById(R.id.txt_otp_torvenor)
        txt_instruction = view.findViewById(R.id.txt_instruction)
        txt_button_msg = view.findViewById(R.id.txt_button_msg)
        txt_call_otp = view.findViewById(R.id.txt_call_otp)

        torvenor_instruction_img = view.findViewById(R.id.torvenor_instruction_img)
        torvenor_instruction_img_up = view.findViewById(R.id.torvenor_instruction_img_up)
        torvenor_txt_user_instruction = view.findViewById(R.id.torvenor_txt_user_instruction)
        torvenor_txt_user_instruction_more = view.findViewById(R.id.torvenor_txt_user_instruction_more)
        torvenor_txt_small_instruction = view.findViewById(R.id.torvenor_txt_small_instruction)
        graphicOverlay = view.findViewById(R.id.graphic_overlay_video)
        torvenor_toast_layout = view.findViewById(R.id.torvenor_toast_layout)
        torvenor_txt_toast = view.findViewById(R.id.torvenor_txt_toast)
        torvenor_lnr_otp = view.findViewById(R.id.torvenor_lnr_otp)
        torvenor_lnr_error = view.findViewById(R.id.torvenor_lnr_error)


        txt_otp_torvenor.setText(otp)

        txt_instruction.setText(instruction_message)
        txt_instruction.visibility = View.GONE
        txt_button_msg.visibility = View.VISIBLE
        torvenor_lnr_error.visibility = View.VISIBLE
        torvenor_lnr_otp.visibility = View.GONE
        fabRecordVideo.visibility = View.GONE
        fabstopVideo.visibility = View.GONE
        torvenor_toast_layout.visibility = View.GONE
        txt_powered_torvenor.visibility = View.GONE


        torvenor_instruction_img.visibility = View.GONE
        torvenor_instruction_img_up.visibility = View.GONE
        torvenor_txt_user_instruction.visibility = View.GONE
        torvenor_txt_user_instruction_more.visibility = View.GONE

        // Registers this fragment for faceDetected callbacks through the shared TorvenorCallbacks
        // instance.
        TorvenorCallbacks.getInstance().listenFaceDetection(this)
        otpInstruction()
        initClicks()
        setMessages()


    }

    /**
     * The view model is scoped to this fragment and observed with viewLifecycleOwner, so the
     * observer goes away when the view is destroyed.
     */
    private fun initViewModelProvider() {
        val factory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(mActivity.application)
        val provider = ViewModelProvider(this, factory).get(CameraXViewModel::class.java)
        provider.processCameraProvider.observe(
            viewLifecycleOwner,
            object : Observer<ProcessCameraProvider> {
                // initVideo must run before bindAnalysisUseCase, because bindCycle reads
                // cameraSelector with !! and binds the preview and video use cases initVideo
                // creates.
                override fun onChanged(processCameraProvider: ProcessCameraProvider) {
                    cameraProvider = processCameraProvider
                    initVideo()
                    bindAnalysisUseCase()
                }
            }
        )
    }

    /**
     * Sets OTP visibility and the prompt text from type; a value other than these three leaves the
     * layout as initView set it.
     */
    private fun otpInstruction() {
        when (type) {
            "otp_none" -> {
                txt_call_otp.visibility = View.GONE
                torvenor_lnr_otp.visibility = View.GONE
                txt_otp_torvenor.visibility = View.GONE
            }

            "otp_text" -> {
                txt_otp_torvenor.visibility = View.VISIBLE
                txt_call_otp.text = otpTextMessage
            }

            "otp_audio" -> {
                txt_otp_torvenor.visibility = View.VISIBLE
                txt_call_otp.text = otpAudioMessage
            }
        }
    }

    /**
     * Toggles recording: when not recording it starts a capture to a new cache file and starts the
     * chronometer, otherwise it stops the capture; either way isRecording is flipped afterwards.
     */
    @SuppressLint("RestrictedApi")
    private fun recordVideo(videoCapture: VideoCapture) {
        outputFile = getOutputMediaFile()!!
        if (!isRecording) {
            // Dimmed and disabled so repeated taps cannot start a second recording;
            // stopVideoRecording restores it.
            fabRecordVideo.isEnabled = false
            fabRecordVideo.alpha = 0.5f

            val options = VideoCapture.OutputFileOptions.Builder(File(outputFile.path)).build()
            // Starting the chronometer here lets its tick listener end the recording after
            // THRESHOLD seconds.
            showTime()
            videoCapture.startRecording(
                options,
                mainExecutor(requireContext()),
                object : VideoCapture.OnVideoSavedCallback {
                    override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                        // Both branches unbind the use cases and report the same file; only the
                        // isCancelled flag differs, true when the stop-button double tap is still
                        // active or the camera was paused.
                        if (listener != null && !doubleBackToExitPressedOnce && !isCameraPause) {
                            cameraProvider.unbind(previewUseCase, videoCapture)
                            cameraProvider.unbind(previewUseCase, analysisUseCase)
                            listener.onVideoComplete(
                                outputFileResults,
                                otp,
                                type,
                                false
                            )
                        } else {
                            cameraProvider.unbind(previewUseCase, videoCapture)
                            cameraProvider.unbind(previewUseCase, analysisUseCase)
                            listener.onVideoComplete(
                                outputFileResults,
                                otp,
                                type,
                                true
                            )
                        }


                    }

                    // Shows a short toast, reports the CameraX message to the listener and prints
                    // the cause if there is one.
                    override fun onError(
                        videoCaptureError: Int,
                        message: String,
                        cause: Throwable?
                    ) {
                        val msg = "Video capture failed: $message"
                        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                        if (listener != null) {
                            listener.onVideoError(message)
                        }
                        cause?.printStackTrace()
                    }


                })


        } else {
            stopVideoRecording(videoCapture)
        }

        // Flipped even on the stop path, so after a stop the next call starts a new recording.
        isRecording = !isRecording

    }


    /**
     * Replaces any previous analysis use case and processor with a new face detector, attaches an
     * analyzer on the main thread, then binds preview, video and analysis together.
     */
    fun bindAnalysisUseCase() {
        if (cameraProvider == null) {
            return
        }
        // The old analyzer and processor must be released first, or two analysis use cases could
        // be bound at once.
        if (analysisUseCase != null) {
            cameraProvider.unbind(analysisUseCase)
        }
        if (imageProcessor != null) {
            imageProcessor!!.stop()
        }

        try {
            // Only "Face_Detection" is handled; any other detectionType throws here and is caught
            // below.
            when (detectionType) {

                "Face_Detection" -> {
                    val faceDetectorOptions: FaceDetectorOptions =
                        PreferenceUtils.getFaceDetectorOptionsForLivePreview(
                            mActivity,
                            CLASSIFICATION_MODE_NONE
                        )
                    imageProcessor = FaceDetectorProcessor(
                        mActivity,
                        faceDetectorOptions
                    )
                }
                else -> throw IllegalStateException("Invalid model name")
            }
        } catch (e: Exception) {
            // Returning here skips bindCycle, so with an unsupported detection type neither the
            // preview nor video capture is bound.
            return
        }

        // Uses the resolution PreferenceUtils supplies when there is one; otherwise CameraX picks
        // its default.
        val builder = ImageAnalysis.Builder()
        val targetAnalysisSize: Size? = PreferenceUtils.getCameraXTargetAnalysisSize(
            mActivity
        )
        if (targetAnalysisSize != null) {
            builder.setTargetResolution(targetAnalysisSize)
        }
        analysisUseCase = builder.build()
        needUpdateGraphicOverlayImageSourceInfo = true
        analysisUseCase?.setAnalyzer(
            ContextCompat.getMainExecutor(mActivity),
            object : ImageAnalysis.Analyzer {
                override fun analyze(imageProxy: ImageProxy) {
                    // Runs once per new use case; frames rotated 90 or 270 degrees have width and
                    // height swapped so the overlay matches the upright image, e.g. a 640x480
                    // frame at 90 degrees is given as 480x640.
                    if (needUpdateGraphicOverlayImageSourceInfo) {
                        // The front camera image is mirrored on the overlay
                        val isImageFlipped = cameraID == CameraSelector.LENS_FACING_FRONT
                        val rotationDegrees: Int = imageProxy.getImageInfo().getRotationDegrees()
                        if (rotationDegrees == 0 || rotationDegrees == 180) {
                            graphicOverlay.setImageSourceInfo(
                                imageProxy.getWidth(),
                                imageProxy.getHeight(),
                                isImageFlipped
                            )
                        } else {
                            graphicOverlay.setImageSourceInfo(
                                imageProxy.getHeight(),
                                imageProxy.getWidth(),
                                isImageFlipped
                            )
                        }
                        needUpdateGraphicOverlayImageSourceInfo = false
                    }
                    // MlKitException from the processor goes to the listener instead of crashing
                    // the analyzer.
                    try {
                        imageProcessor!!.processImageProxy(imageProxy, graphicOverlay)
                    } catch (e: MlKitException) {
                        listener.onVideoError(e.message.toString())
                    }
                }
            }
        )

        // Binding happens last so the analyzer is in place before frames arrive.
        bindCycle()
    }

    /**
     * Binds all three use cases to the view lifecycle in one call; cameraSelector must already be
     * set by initVideo.
     */
    fun bindCycle() {

        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector!!,
            previewUseCase,
            videoCapture,
            analysisUseCase
        )
    }


    /**
     * Receives face lists through the listener registered in initView; a null or empty list
     * changes nothing.
     */
    override fun faceDetected(face: MutableList<Face>?) {

        face?.let { list ->
            if (list.size > 0) {
                // Only the first non-empty list switches the UI to the recording state and fills
                // the instructions; later detections are ignored until onPause resets the flag.
                if (!isFaceDetected) {
                    isFaceDetected = true
                    txt_button_msg.visibility = View.GONE
                    fabRecordVideo.visibility = View.VISIBLE
                    torvenor_lnr_otp.visibility = View.VISIBLE
                    txt_powered_torvenor.visibility = View.VISIBLE
                    torvenor_lnr_error.visibility = View.GONE
                    fabstopVideo.visibility = View.GONE
                    setInstructions()
                }
            }
        }


    }

    /**
     * Wires the expand and collapse arrows for the instruction text, the record button and the
     * two-tap stop button.
     */
    fun initClicks() {
        // Expanding swaps the short instruction view for the full one and shows the collapse
        // arrow.
        torvenor_instruction_img.setOnClickListener(View.OnClickListener {
            torvenor_instruction_img.visibility = View.GONE
            torvenor_instruction_img_up.visibility = View.VISIBLE
            TorvenorUtil.expand(torvenor_instruction_img_up)
            torvenor_txt_user_instruction.visibility = View.GONE
            torvenor_txt_user_instruction_more.visibility = View.VISIBLE

        })

        torvenor_instruction_img_up.setOnClickListener(View.OnClickListener {
            torvenor_txt_user_instruction_more.visibility = View.GONE
            torvenor_instruction_img_up.visibility = View.GONE
            TorvenorUtil.collapse(torvenor_instruction_img_up)
            torvenor_txt_user_instruction.visibility = View.VISIBLE
            torvenor_instruction_img.visibility = View.VISIBLE

        })
        // Does nothing when videoCapture is null, which is the case after stopVisionProcessor
        // until initVideo runs again.
        fabRecordVideo.setOnClickListener {
            videoCapture?.let { capture ->
                recordVideo(capture)
            }

        }
        // A single tap only shows a notice and arms the flag; a second tap within 3000 ms calls
        // recordVideo, which stops an active recording.
        fabstopVideo.setOnClickListener {
            if (doubleBackToExitPressedOnce) {
                recordVideo(videoCapture!!)

            } else {
                torvenor_txt_toast.text = "Click again to restart recording"
                torvenor_toast_layout.visibility = View.VISIBLE
                doubleBackToExitPressedOnce = true
                // Clears the flag and hides the notice after 3000 ms, so a later tap counts as a
                // first tap again.
                Handler(Looper.getMainLooper()).postDelayed({
                    doubleBackToExitPressedOnce = false
                    torvenor_toast_layout.visibility = View.GONE
                }, 3000)
            }

        }

    }


    /**
     * Creates a new preview attached to the view finder and a new low-resolution video capture for
     * the chosen lens; binding is left to bindCycle.
     */
    @SuppressLint("RestrictedApi")
    fun initVideo() {
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(cameraID)
            .build()
        if (cameraProvider == null) {
            return
        }
        if (previewUseCase != null) {
            cameraProvider.unbind(previewUseCase);
        }

        previewUseCase = Preview.Builder()
            .build()

        previewUseCase!!.setSurfaceProvider(previewView.getSurfaceProvider())


        // Caps output at 426x240 and 24 frames per second and takes rotation from the current
        // display of the preview view.
        videoCapture = VideoCapture.Builder()
            .setTargetAspectRatio(ratio)
            .setMaxResolution(Size(426, 240))
            .setCameraSelector(cameraSelector!!)
            .setVideoFrameRate(24)
            .setTargetRotation(previewView.display.rotation)
            .build()

    }


    /**
     * Runs only while the use cases exist: unbinds them, resets the UI to the waiting state, stops
     * any recording and marks the pause, so a save arriving now is reported as cancelled.
     */
    override fun onPause() {
        super.onPause()
        if (videoCapture != null && previewUseCase != null) {
            cameraProvider.unbind(previewUseCase, videoCapture)
            cameraProvider.unbind(previewUseCase, analysisUseCase)
            isRecording = false
            isCameraPause = true
            isFaceDetected = false
            txt_button_msg.visibility = View.VISIBLE
            torvenor_lnr_error.visibility = View.VISIBLE
            fabRecordVideo.visibility = View.GONE
            torvenor_lnr_otp.visibility = View.GONE
            fabstopVideo.visibility = View.GONE
            txt_powered_torvenor.visibility = View.GONE
            // This also calls stopVisionProcessor, which nulls the use cases, so onResume has to
            // rebuild them.
            stopVideoRecording(videoCapture!!)
            stopTime()

        }
    }


    /**
     * Rebuilds the camera only after an onPause that tore it down; the first resume is handled by
     * the provider observer.
     */
    override fun onResume() {
        super.onResume()
        if (isCameraPause) {
            isCameraPause = false
            initVideo()
            bindAnalysisUseCase()
        }


    }


    override fun onStop() {
        super.onStop()

    }


    /**
     * Must be called before the view is created.
     */
    fun setTorvenorVideoListener(listener: TorvenorVideoListener) {
        this.listener = listener
    }

    /**
     * For the "USER_INSTRUCTION" subtype, shows the user instruction list as bullet lines; other
     * subtypes show nothing extra.
     */
    fun setInstructions() {
        if (subType.isNotEmpty()) {
            when (subType) {
                "USER_INSTRUCTION" -> {
                    torvenor_txt_user_instruction.visibility = View.VISIBLE
                    // The size check also keeps setLength below from getting -1 on an empty
                    // builder, which would throw.
                    if (userInstructionList.size > 0) {
                        val content = StringBuilder()
                        for (msg in userInstructionList) {
                            content.append("* $msg" + "\n")
                        }
                        // Drops the trailing newline, e.g. ["Look up", "Smile"] becomes "* Look
                        // up\n* Smile".
                        content.setLength(content.length - 1)
                        torvenor_txt_user_instruction_more.text = content
                        torvenor_txt_user_instruction.text = content
                        // lineCount is only known after layout, so the check is posted; more than
                        // three lines shows the expand arrow.
                        torvenor_txt_user_instruction.post(Runnable {
                            if (torvenor_txt_user_instruction.lineCount > 3)
                                torvenor_instruction_img.visibility = View.VISIBLE
                        })

                    }
                }

                else -> {}
            }

        }


    }

    /**
     * Fills the pre-face-detection texts; the second message has parentheses stripped, e.g. "(stay
     * still)" becomes "stay still".
     */
    fun setMessages() {
        preFaceDetectMessageTwo = preFaceDetectMessageTwo.replace("(", "")
        preFaceDetectMessageTwo = preFaceDetectMessageTwo.replace(")", "")
        torvenor_txt_small_instruction.text = preFaceDetectMessageTwo
        txt_button_msg.text = preFaceDetectMessageOne


    }

    /**
     * The tick listener fires about once a second and calls recordVideo once elapsed whole seconds
     * reach THRESHOLD; with THRESHOLD 10 that happens at the tick where 10000 ms have passed.
     */
    fun showTime() {
        chronometer.visibility = View.VISIBLE
        txt_chronometer_total.visibility = View.VISIBLE
        chronometer.base = SystemClock.elapsedRealtime() // Set start time.
        chronometer.start()
        chronometer.setOnChronometerTickListener { chronometer ->
            val time = SystemClock.elapsedRealtime() - chronometer.base
            val h = (time / 3600000).toInt()
            val m = (time - h * 3600000).toInt() / 60000
            val s = (time - h * 3600000 - m * 60000).toInt() / 1000
            // Because isRecording is true by then, this call stops recording, and stopTime halts
            // further ticks.
            if (time / 1000 >= THRESHOLD) {
                recordVideo(videoCapture!!)

            }

        }

    }

    /**
     * Hides the timer views and stops ticks, which also stops the automatic length check.
     */
    fun stopTime() {
        chronometer.visibility = View.GONE
        txt_chronometer_total.visibility = View.GONE
        chronometer.stop()
    }


    /**
     * Stops the capture, which later triggers onVideoSaved, then releases the processor and use
     * cases and re-enables the record button.
     */
    @SuppressLint("RestrictedApi")
    fun stopVideoRecording(videoCapture: VideoCapture) {
        videoCapture.stopRecording()
        stopVisionProcessor()
        stopTime()
        fabRecordVideo.isEnabled = true
        fabRecordVideo.alpha = 1.0f
    }

    /**
     * Nulls all three use cases, so the next recording needs initVideo and bindAnalysisUseCase
     * first.
     */
    fun stopVisionProcessor() {
        imageProcessor?.stop()
        analysisUseCase = null
        previewUseCase = null
        videoCapture = null
    }


    /**
     * Posts to the UI thread, so it can be called from any thread; the new value is shown and is
     * the one sent with onVideoComplete.
     */
    fun updateOTP(otp: String) {
        mActivity.runOnUiThread(Runnable {
            this.otp = otp
            txt_otp_torvenor.text = otp
        })

    }


    companion object {
        /**
         * Packs every parameter into the arguments bundle under the keys bundleData reads; a key
         * renamed on only one side leaves its field unset.
         */
        fun newInstance(cameraId: Int, detectionType: String, instruction: String, otp: String, videoLength: Int, type: String, subInstruction: String, subType: String, user_instructionList: java.util.ArrayList<String>, otpTextMessage: String, otpAudioMessage: String, preFaceDetectMessageOne: String, preFaceDetectMessageTwo: String): TorvenorVideoFragment? =
            TorvenorVideoFragment().apply {
                arguments = Bundle().apply {
                    putInt("cameraId", cameraId)
                    putString("detection_type", detectionType)
                    putString("instruction_message", instruction)
                    putString("otp", otp)
                    putInt("video_length", videoLength)
                    putString("type", type)
                    putString("subInstruction", subInstruction)
                    putString("subType", subType)
                    putString("otpTextMessage", otpTextMessage)
                    putString("otpAudioMessage", otpAudioMessage)
                    putString("preFaceDetectMessageOne", preFaceDetectMessageOne)
                    putString("preFaceDetectMessageTwo", preFaceDetectMessageTwo)
                    putStringArrayList("user_instruction_list", user_instructionList)
                }
            }
    }


}
