/*
 * Shows a CameraX preview under a masked frame and lets the user take a photo of a card or a
 * selfie, then hands the result to a TorvenorMLCameraListener. A camera provider from a ViewModel
 * builds a TorvenorCameraXHelper, which binds the camera through this fragment and reports photos
 * to onImageCaptured. Face lists arrive through TorvenorCallbacks in faceDetected. With liveness
 * on, that method runs a random set of head, smile and blink steps, then takes one automatic frame
 * before the manual capture. The frame rectangle from the border view (onShapeCreated) is what
 * every face is checked against. Card photos go through a crop screen, and its result comes back
 * in onActivityResult.
 */
package `in`.torvenor.sdk.kyc.mlkit

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.mlkit.vision.face.Face

import `in`.torvenor.sdk.kyc.TorvenorCustomizeColor
import `in`.torvenor.sdk.kyc.TorvenorUtil
import `in`.torvenor.sdk.kyc.R
import `in`.torvenor.sdk.kyc.callback.TorvenorCallbacks
import `in`.torvenor.sdk.kyc.cropper.CropImage
import `in`.torvenor.sdk.kyc.cropper.CropImageView
import `in`.torvenor.sdk.kyc.shape.TorvenorRoundBorderView

import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Each interface feeds one path: face lists for detection, camera binding and capture results, the
 * first measured layout of the preview for drawing the mask, and the frame rectangle for
 * hit-testing faces.
 */
class TorvenorMLCameraFragment : Fragment(), TorvenorCallbacks.TorvenorFaceListener, TorvenorCameraXHelper.CameraListener,
  ViewTreeObserver.OnGlobalLayoutListener, TorvenorRoundBorderView.ShapeListener {
  private lateinit var mActivity: AppCompatActivity
  private var cameraID: Int = -1
  private var isLiveDetectionON = false
  private var numberOfDetection = 0
  private var preFaceDetectMessageOne: String? = null
  private var preFaceDetectMessageTwo: String? = null
  private var description: String? = null
  private var ratioX = 1f
  private var ratioY = 1f
  /**
   * When liveness is on, this starts true and capturePicture clears it. After the one automatic
   * frame, faceDetected falls through to manual capture.
   */
  var isAutoCapture = false
  private var fixRatio = false
  private var isbackRequired = false
  private var isCropping = false
  /**
   * Set after a manual capture because enableRetakeUI takes the border view off the screen. reTake
   * and onResume check it to put the mask back.
   */
  private var reDrawMask = false
  private var isSelfie = false
  private var torvenorCameraXHelper: TorvenorCameraXHelper? = null
  private lateinit var listener: TorvenorMLCameraListener
  private var isRetakeBack = false
  private lateinit var imageUri: Uri
  private lateinit var autoCapturedUri: Uri
  private lateinit var torvenorRoundBorderView: TorvenorRoundBorderView
  lateinit var shapeBoundingBox: RectF
  /**
   * Marks the next photo result as the automatic liveness frame rather than the user's capture, so
   * onImageCaptured stores it in autoCapturedUri.
   */
  private var isAutoCaptureSaved = false

  //defining an interface
  interface TorvenorMLCameraListener {
    fun onMLImageCaptured(uri: Uri)
    fun onImageTaken(frontSide: Uri?, backSide: Uri?, selfie: Uri?)
    fun doFaceMatch(face1: Uri, face2: Uri)
    fun onMLError(status: Int, message: String?)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mActivity = activity as AppCompatActivity
    val itemView = inflater.inflate(R.layout.fragment_torvenor_camera_x, container, false)
    bundleData()
    initViewModelProvider()
    initView(itemView)
    return itemView
  }

  private fun bundleData() {
    // Bundle.getInt returns 0 for a missing key, so -1 survives only when the fragment has no
    // arguments at all. numberOfDetection falls back to 0 the same way.
    arguments?.getInt("cameraId")?.let { cameraID = it }
    arguments?.getBoolean("liveness")?.let { isLiveDetectionON = it }
    arguments?.getInt("detectionNumber")?.let { numberOfDetection = it }
    if (arguments != null && requireArguments().containsKey("description")) {
      arguments?.getString("description")?.let { description = it }
    }
    if (arguments != null && requireArguments().containsKey("preFaceDetectMessageOne")) {
      arguments?.getString("preFaceDetectMessageOne")?.let { preFaceDetectMessageOne = it }
    }
    if (arguments != null && requireArguments().containsKey("preFaceDetectMessageTwo")) {
      arguments?.getString("preFaceDetectMessageTwo")?.let { preFaceDetectMessageTwo = it }
    }
    if (arguments != null && requireArguments().containsKey("isSelfie")) {
      arguments?.getBoolean("isSelfie")?.let { isSelfie = it }
    }
    if (arguments != null && requireArguments().containsKey("isbackRequired")) {
      arguments?.getBoolean("isbackRequired")?.let { isbackRequired = it }
    }
    if (arguments != null && requireArguments().containsKey("isRetake")) {
      arguments?.getBoolean("isRetake")?.let { isRetakeBack = it }
    }

    // Liveness always implies an automatic frame once the steps are done.
    if (isLiveDetectionON) {
      isAutoCapture = true
    }
  }

  private lateinit var previewView: PreviewView
  private lateinit var cameraProvider: ProcessCameraProvider
  private lateinit var graphicOverlay: GraphicOverlay
  private lateinit var capture_button: FloatingActionButton
  private lateinit var lnr_retake_layout: LinearLayout
  private lateinit var btn_use_this: Button
  private lateinit var btn_retake: Button
  private lateinit var torvenor_close_screen: ImageView
  private lateinit var torvenor_lnr_direction_layout: LinearLayout
  private lateinit var torvenor_txt_message: TextView
  private lateinit var torvenor_txt_message1: TextView
  private lateinit var torvenor_txt_message2: TextView
  private lateinit var torvenor_txt_capture: TextView
  private lateinit var torvenor_txt_description: TextView
  private lateinit var torvenor_progress_direction: ProgressBar
  private lateinit var img_temp: ImageView
  private lateinit var torvenor_direction_icon: ImageView
  private lateinit var torvenor_direction_left: ImageView
  private lateinit var torvenor_img_preview: ImageView
  private lateinit var capture_instruction_msg: String
  private lateinit var torvenor_lnr_error: LinearLayout

  private fun initView(itemView: View) {
    previewView = itemView.findViewById(R.id.preview_view)
    graphicOverlay = itemView.findViewById(R.id.graphic_overlay)
    capture_button = itemView.findViewById(R.id.capture_button)
    lnr_retake_layout = itemView.findViewById(R.id.lnr_retake_layout)
    btn_retake = itemView.findViewById(R.id.btn_retake)
    btn_use_this = itemView.findViewById(R.id.btn_use_this)
    torvenor_close_screen = itemView.findViewById(R.id.torvenor_close_screen)
    torvenor_lnr_direction_layout = itemView.findViewById(R.id.torvenor_lnr_direction_layout)
    torvenor_direction_icon = itemView.findViewById(R.id.torvenor_direction_icon)
    torvenor_direction_left = itemView.findViewById(R.id.torvenor_direction_left)
    torvenor_txt_message = itemView.findViewById(R.id.torvenor_txt_message)
    torvenor_txt_capture = itemView.findViewById(R.id.torvenor_txt_capture)
    torvenor_progress_direction = itemView.findViewById(R.id.torvenor_progress_direction)
    torvenor_img_preview = itemView.findViewById(R.id.torvenor_img_preview)
    img_temp = itemView.findViewById(R.id.img_temp)
    torvenor_txt_description = itemView.findViewById(R.id.torvenor_txt_description)
    torvenor_lnr_error = itemView.findViewById(R.id.torvenor_lnr_error)
    torvenor_txt_message1 = itemView.findViewById(R.id.torvenor_txt_message1)
    torvenor_txt_message2 = itemView.findViewById(R.id.torvenor_txt_message2)
    // Fires on the next layout pass, and onGlobalLayout removes it again, so the mask is added
    // once per layout request.
    previewView.viewTreeObserver.addOnGlobalLayoutListener(this)
    // Created here so that enableCapture can set its frame color. It is attached to the view tree
    // only in onGlobalLayout.
    torvenorRoundBorderView = TorvenorRoundBorderView(mActivity, this)
    capture_button.hide()
    torvenor_img_preview.visibility = View.GONE
    // Must run after the border view exists, because the selfie branch of enableCapture recolors
    // it.
    enableCapture(null)
    updatePrimaryColor()
    initializeOnClick()
    if (isSelfie) {
      TorvenorCallbacks.getInstance().listenFaceDetection(this)

      capture_instruction_msg = "Position your face in the circle"
      addDetectionType()
      enableCapture(null)
      // Needs addDetectionType first. With numberOfDetection 0 the selection is empty, so
      // faceDetected skips straight to the final capture branch; with 6 or more, all steps are
      // used.
      selectedLiveness = selectRandomElements(liveDetectionList, numberOfDetection)
    }

    torvenor_txt_description.visibility = View.GONE
    torvenor_lnr_error.visibility = View.GONE

    // Whether the instruction block ends up visible depends only on preFaceDetectMessageOne being
    // non-blank.
    setInstructions()
  }

  private fun initViewModelProvider() {
    // The ViewModel is scoped to this fragment, so the provider LiveData outlives configuration
    // changes while the view observer is tied to the view.
    val cameraProviderLiveData =
      ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory.getInstance(mActivity.application)
      )[CameraXViewModel::class.java].processCameraProvider

    // The fragment view is the lifecycle owner here. Each provider emission
    // rebuilds the helper and starts the camera.
    cameraProviderLiveData.observe(
      viewLifecycleOwner,
      Observer { provider: ProcessCameraProvider ->
        cameraProvider = provider
        initializeCamera()
      })
  }

  private fun initializeCamera() {
    // Builds a new helper on every provider emission, replacing any earlier one. Face detection is
    // requested only for selfies.
    val classificationMode = if (isLiveDetectionON) 2 else 1
    val detectionType = if (isSelfie) "Face_Detection" else "NOT_REQUIRED"

    torvenorCameraXHelper = TorvenorCameraXHelper
      .Builder()
      .withContext(mActivity)
      .setCameraId(cameraID)
      .setOverlay(graphicOverlay)
      .setPreview(previewView)
      .setDetectionType(detectionType)
      .setCameraProvider(cameraProvider)
      .setCameraListener(this)
      .setCameraLivePort(isLiveDetectionON)
      .setClassificationMode(classificationMode)
      .build()

    torvenorCameraXHelper?.startCamera()
  }


  private fun initializeOnClick() {
    btn_use_this.setOnClickListener {
      // A selfie with liveness sends the automatic frame and the manual photo for matching. A
      // selfie without liveness returns the manual photo. A card goes to cropping and is reported
      // later from onActivityResult.
      if (listener != null && isSelfie) {
        if (isLiveDetectionON) {
          listener.doFaceMatch(autoCapturedUri, imageUri)
        } else {
          listener.onMLImageCaptured(imageUri)
        }
      } else {
        cropImage(imageUri)
      }
    }

    btn_retake.setOnClickListener {
      reTake()
    }

    capture_button.setOnClickListener {
      // The result comes back asynchronously through onImageCaptured.
      torvenorCameraXHelper?.takePhoto()
    }

    torvenor_close_screen.setOnClickListener {
      mActivity.onBackPressed()
    }
  }

  private fun reTake() {
    // Re-adds the mask before the camera restarts so the new preview is framed again.
    if (reDrawMask) {
      onGlobalLayout()
    }
    torvenorCameraXHelper?.startCamera()
    disableRetakeUI()
  }

  private fun updatePrimaryColor() {
    // getPrimaryColor supplies a color resource id, which is resolved here. The same color is
    // applied to all three controls.
    btn_use_this.setBackgroundColor(
      ContextCompat.getColor(
        mActivity,
        TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)
      )
    )
    btn_retake.setBackgroundColor(
      ContextCompat.getColor(
        mActivity,
        TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)
      )
    )
    capture_button.backgroundTintList = ColorStateList.valueOf(
      ContextCompat.getColor(
        mActivity,
        TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)
      )
    )
  }

  override fun bindToLifecyclePreview(cameraProvider: ProcessCameraProvider, cameraSelector: CameraSelector, preview: Preview) {
    // Binds to the fragment itself, not its view lifecycle, so CameraX follows the fragment's
    // start and stop.
    cameraProvider.bindToLifecycle(this, cameraSelector, preview)
  }

  override fun bindToLifecycleAnalysis(
    cameraProvider: ProcessCameraProvider,
    cameraSelector: CameraSelector,
    imageCapture: ImageCapture,
    analysis: ImageAnalysis
  ) {
    cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, analysis)
  }

  override fun onImageCaptured(uri: Uri) {
    // Trace with liveness: the steps finish, capturePicture sets the flag, the photo lands here as
    // autoCapturedUri and the camera restarts. The user's later capture takes the else branch,
    // becomes imageUri and shows the review screen.
    if (isAutoCaptureSaved) {
      isAutoCaptureSaved = false
      autoCapturedUri = uri
      reTake()
    } else {
      imageUri = uri
      reDrawMask = true

      torvenor_txt_capture.visibility = View.GONE
      torvenor_img_preview.visibility = View.VISIBLE
      torvenor_img_preview.setImageURI(imageUri)

      enableRetakeUI()
    }
  }

  private fun disableRetakeUI() {
    lnr_retake_layout.visibility = View.GONE
    torvenor_lnr_direction_layout.visibility = View.VISIBLE
    // Clearing tempMessage lets updateMessage show the same step text again after a retake.
    torvenor_txt_message.text = ""
    torvenor_direction_icon.visibility = View.GONE
    torvenor_direction_left.visibility = View.GONE
    tempMessage = ""
    torvenor_img_preview.visibility = View.GONE
    enableCapture(null)
  }

  private fun enableRetakeUI() {
    capture_button.hide()
    lnr_retake_layout.visibility = View.VISIBLE
    (previewView.parent as RelativeLayout).removeView(
      torvenorRoundBorderView
    )
    resetLiveness()
  }

  override fun onCameraError(error: String?) {
    error.toString()
  }


  private var isEyesOpen = false
  /**
   * For each face inside the frame, this clears the flag of the requested step once its threshold
   * is met: yaw of 25 or more for LOOK_LEFT, -25 or less for LOOK_RIGHT, pitch of 8 or more for up
   * and -8 or less for down, smile of 0.7 or more, and both eyes at 0.4 or less for the blink. It
   * returns true in every case.
   */
  fun detectLiveness(faces: MutableList<Face>, livenessType: DetectionType): Boolean {
    for (face in faces) {
      // Overwritten for each face, so after the loop it holds the last face's box.
      faceBoundingBox = face.boundingBox
      // Hit test against the frame. Example: onShapeCreated with a bottom of 1000 and a right of
      // 800 gives shapeBottom 400 and shapeRight 320, so a face must end above 400 and left of
      // 320, and its top must lie between 100 and the frame top.
      if (face.boundingBox.left > shapeBoundingBox.left &&
        face.boundingBox.top < shapeBoundingBox.top &&
        face.boundingBox.top > 100 &&
        shapeBottom > face.boundingBox.bottom && face.boundingBox.right < shapeRight
      ) {
        torvenor_txt_capture.visibility = View.GONE
        torvenor_lnr_direction_layout.visibility = View.VISIBLE
        torvenorRoundBorderView.setFrameColor(
          Color.parseColor("#0060AB")
        )
        if (face.headEulerAngleY >= 25 && livenessType.equals(DetectionType.LOOK_LEFT)) {
          torvenor_progress_direction.visibility = View.GONE
          torvenor_direction_left.visibility = View.GONE
          isLookedLeft = false
          TorvenorUtil.doVibration(mActivity)
        } else if (face.headEulerAngleY <= -25 && livenessType.equals(DetectionType.LOOK_RIGHT)) {
          isLookedRight = false
          torvenor_direction_icon.visibility = View.GONE
          TorvenorUtil.doVibration(mActivity)
        } else if (face.headEulerAngleX >= 8 && livenessType.equals(DetectionType.LOOK_UP)) {
          isLookedUP = false
          TorvenorUtil.doVibration(mActivity)
        } else if (face.headEulerAngleX <= -8 && livenessType.equals(DetectionType.LOOK_DOWN)) {
          isLookedDown = false
          TorvenorUtil.doVibration(mActivity)
        } else if (face.smilingProbability != null) {
          if (face.smilingProbability!! >= 0.7 && livenessType.equals(DetectionType.SMILE)) {
            isSmileFace = false
            TorvenorUtil.doVibration(mActivity)
          }
        }

        if (livenessType.equals(DetectionType.EYE_BLINK)) {
          // If right eye is closed detect face
          if (face.rightEyeOpenProbability != null) {
            if (face.rightEyeOpenProbability!! <= 0.4 && face.leftEyeOpenProbability != null) {
              // If left eye is closed detect face
              if (face.leftEyeOpenProbability!! <= 0.4) {
                // Despite its name, true here means the blink step is done, and faceDetected stops
                // asking for it.
                isEyesOpen = true
                TorvenorUtil.doVibration(mActivity)
              }
            }
          }
        }

        // Auto-capture is skipped until every selected step is done (livenessType is UNKNOWN).
        // Otherwise it fires only when the head is near frontal (yaw and pitch both
        // strictly between -10 and 15) and isAutoCapture is still set.
        if (livenessType != DetectionType.UNKNOWN) {
          continue
        } else if (face.headEulerAngleY > -10 && face.headEulerAngleY < 15) {
          if (face.headEulerAngleX > -10 && face.headEulerAngleX < 15 && isAutoCapture) {
            capturePicture()
          }
        }
      } else {
        // A face outside the frame resets the prompt for that frame while the step flags keep
        // their progress.
        torvenor_lnr_direction_layout.visibility = View.GONE
        enableCapture(null)
      }
    }
    return true
  }

  // Define these variables outside the method so they can be reset when needed.
  private var isLookedLeft = true
  /**
   * Each flag is true while its step is still pending. detectLiveness clears it and resetLiveness
   * sets it back; isEyesOpen runs the opposite way.
   */
  private var isLookedRight = true
  private var isSmileFace = true
  private var isLookedDown = true
  private var isLookedUP = true

  // Variable to track the handler's execution
  var isClicked = false

  // Clicks the capture button once when both eyes of a face are open
  fun findCenterFaceAndcapture(faces: MutableList<Face>) {
    for (face in faces) {
      // Both eye-open probabilities must be at least 0.9. isClicked stays set until resetLiveness,
      // so only one click is posted per attempt.
      if (face.rightEyeOpenProbability != null && face.rightEyeOpenProbability!! >= 0.9 &&
        face.leftEyeOpenProbability != null && face.leftEyeOpenProbability!! >= 0.9 && !isClicked
      ) {
        isClicked = true // Set to prevent further handler runs

        // Post the click to the main thread
        val handler = Handler(Looper.getMainLooper())
        // Posting keeps the click on the main thread whatever thread delivered the faces.
        handler.post {
          capture_button.performClick()
        }
      }
    }
  }

  /**
   * Does not restore isAutoCapture or reshuffle selectedLiveness. A retake repeats the same steps
   * and ends in manual capture.
   */
  fun resetLiveness() {
    isLookedLeft = true
    isLookedRight = true
    isSmileFace = true
    isLookedDown = true
    isLookedUP = true
    isEyesOpen = false
    isClicked = false
  }

  fun capturePicture() {
    // Does nothing when no helper has been built yet. Both flags are set before takePhoto, so the
    // result is routed as the automatic frame and later frames cannot trigger another capture.
    torvenorCameraXHelper?.let {
      isAutoCaptureSaved = true
      isAutoCapture = false
      it.takePhoto()
    }
  }

  var tempMessage = ""
  fun updateMessage(view: TextView, message: String, icon: View?) {
    // The text and arrow change 1500 ms after a new message is requested. tempMessage is updated
    // only when that runnable runs.
    if (message != tempMessage) {
      val handler = Handler(Looper.getMainLooper())
      handler.postDelayed(Runnable {
        tempMessage = message
        view.text = message
        // The icon's id selects the right arrow, the left arrow, or no arrow when icon is null or
        // any other view.
        when (icon?.id) {
          R.id.torvenor_direction_icon -> {
            torvenor_direction_icon.visibility = View.VISIBLE
            torvenor_direction_left.visibility = View.GONE
          }
          R.id.torvenor_direction_left -> {
            torvenor_direction_left.visibility = View.VISIBLE
            torvenor_direction_icon.visibility = View.GONE
          }
          else -> {
            torvenor_direction_left.visibility = View.GONE
            torvenor_direction_icon.visibility = View.GONE
          }
        }
      }, 1500)
    }
  }

  /**
   * Uses the same frame test as detectLiveness and returns true for the first face inside. An
   * empty list gives false. It needs shapeBoundingBox from onShapeCreated.
   */
  fun detectFace(faces: MutableList<Face>): Boolean {
    var isFaceDetect = false
    for (face in faces) {
      if (face.boundingBox.left > shapeBoundingBox.left &&
        face.boundingBox.top < shapeBoundingBox.top &&
        face.boundingBox.top > 100 &&
        shapeBottom > face.boundingBox.bottom && face.boundingBox.right < shapeRight
      ) {

        isFaceDetect = true
        break
      }
    }
    return isFaceDetect
  }

  /**
   * There are three states. With faces, capture is enabled, the frame takes the active color and
   * the description shows. With no faces on a card screen, capture is enabled with the card
   * prompt. With no faces on a selfie screen, the button is hidden and half transparent, the frame
   * is light and the instructions show.
   */
  fun enableCapture(faces: MutableList<Face>?) {
    torvenor_txt_capture.visibility = View.VISIBLE
    if (faces != null && faces.size > 0) {
      capture_button.alpha = 1f
      capture_button.isEnabled = true
      torvenorRoundBorderView.setFrameColor(
        Color.parseColor("#0060AB")
      )
      capture_instruction_msg = "Capture Selfie"
      torvenor_txt_capture.text = capture_instruction_msg
      capture_button.show()
      setDescription()

    } else {
      if (!isSelfie) {
        capture_button.alpha = 1f
        capture_button.isEnabled = true
        capture_instruction_msg = "Place your card inside the box"
        torvenor_txt_capture.text = capture_instruction_msg
        capture_button.show()
        setDescription()

      } else {
        capture_button.alpha = 0.5f
        capture_button.isEnabled = false
        capture_instruction_msg = "Position your face in the circle"
        torvenor_txt_capture.text = capture_instruction_msg
        torvenorRoundBorderView.setFrameColor(
          Color.parseColor("#F5F5F5")
        )
        capture_button.hide()
        setInstructions()
      }
    }
  }

  fun setDescription() {
    // Shown only when the description is non-blank. The instruction block is hidden either way, so
    // the two texts never appear together.
    torvenor_lnr_error.visibility = View.GONE
    if (description != null) {
      if (description!!.trim().isNotEmpty()) {
        torvenor_txt_description.visibility = View.VISIBLE
        torvenor_txt_description.text = description
      }
    }
  }

  fun setInstructions() {
    torvenor_txt_description.visibility = View.GONE
    // Message two is copied as given, even if null, once message one is non-blank.
    if (preFaceDetectMessageOne != null) {
      if (preFaceDetectMessageOne!!.trim().isNotEmpty()) {
        torvenor_lnr_error.visibility = View.VISIBLE
        torvenor_txt_message1.text = preFaceDetectMessageOne
        torvenor_txt_message2.text = preFaceDetectMessageTwo
      }
    }
  }

  enum class DetectionType {
    /**
     * UNKNOWN requests no step. faceDetected passes it when all selected steps are done, to run
     * only the frontal check for the automatic frame.
     */
    LOOK_RIGHT, LOOK_LEFT, LOOK_UP, LOOK_DOWN, SMILE, EYE_BLINK, UNKNOWN
  }

  override fun faceDetected(faces: MutableList<Face>) {
    // Steps run in a fixed order (blink, smile, right, up, down, left), whatever order the random
    // pick produced. Example: with [LOOK_LEFT, SMILE] selected, the smile is asked until
    // isSmileFace is false, then left. After that comes the automatic frame, or manual capture
    // once it has been taken.
    if (faces.size > 0 && isLiveDetectionON) {
      if (!isEyesOpen && selectedLiveness.contains(DetectionType.EYE_BLINK)) {
        updateMessage(torvenor_txt_message, "Blink your eyes", null)
        detectLiveness(faces, DetectionType.EYE_BLINK);
      } else if (isSmileFace && selectedLiveness.contains(DetectionType.SMILE)) {
        updateMessage(torvenor_txt_message, "Smile please", null)
        detectLiveness(faces, DetectionType.SMILE)
      } else if (isLookedRight && selectedLiveness.contains(DetectionType.LOOK_RIGHT)) {
        updateMessage(torvenor_txt_message, "Look over right shoulder", torvenor_direction_icon)
        detectLiveness(faces, DetectionType.LOOK_RIGHT)
      } else if (isLookedUP && selectedLiveness.contains(DetectionType.LOOK_UP)) {
        updateMessage(torvenor_txt_message, "Look up side", null)
        detectLiveness(faces, DetectionType.LOOK_UP)
      } else if (isLookedDown && selectedLiveness.contains(DetectionType.LOOK_DOWN)) {
        updateMessage(torvenor_txt_message, "Look down Side", null)
        detectLiveness(faces, DetectionType.LOOK_DOWN)
      } else if (isLookedLeft && selectedLiveness.contains(DetectionType.LOOK_LEFT)) {
        updateMessage(torvenor_txt_message, "Look left Side", torvenor_direction_left)
        detectLiveness(faces, DetectionType.LOOK_LEFT)
      } else {
        if (isAutoCapture) {
          detectLiveness(faces, DetectionType.UNKNOWN)
        } else {
          torvenor_lnr_direction_layout.visibility = View.GONE
          torvenor_direction_icon.visibility = View.GONE
          torvenor_direction_left.visibility = View.GONE
          capture_button.show()
          if (detectFace(faces)) {
            enableCapture(faces)
          } else {
            enableCapture(null)
          }
        }
      }
    } else {
      // Reached with liveness off or with no faces. An empty list fails detectFace and resets the
      // prompt.
      torvenor_lnr_direction_layout.visibility = View.GONE
      if (detectFace(faces)) {
        enableCapture(faces)
      } else {
        enableCapture(null)
      }
    }
  }

  fun selectRandomElements(
    list: ArrayList<DetectionType>,
    count: Int
  ): ArrayList<DetectionType> {
    // For count >= size the argument itself is returned, so selectedLiveness shares
    // liveDetectionList. A count of 0 or less returns an empty list.
    if (count >= list.size) return list // Return the original list if count is greater than or equal to the list size
    val selected = ArrayList<DetectionType>()
    val size = list.size
    // Retries until count distinct entries are picked. This ends only because addDetectionType
    // fills the list with distinct values and count is below its size, for example 2 of the 6.
    while (selected.size < count) {
      val randomElement = list[Random.nextInt(size)] // Get a random index
      if (!selected.contains(randomElement)) {
        selected.add(randomElement)
      }
    }
    return selected
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onResume() {
    super.onResume()
    // Skipped while the crop screen is open so the captured image stays shown. On the first resume
    // the helper is usually still null, and initializeCamera starts the camera instead.
    if (!isCropping) {
      if (reDrawMask) {
        onGlobalLayout()
      }
      if (torvenorCameraXHelper != null) {
        torvenorCameraXHelper?.startCamera()
        disableRetakeUI()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    if (torvenorCameraXHelper != null) {
      // Stops frame processing and clears step progress. When not cropping, the prompt is also
      // reset.
      torvenorCameraXHelper?.stopVisionProcessor()
      resetLiveness()
      if (!isCropping) {
        enableCapture(null)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    torvenorCameraXHelper?.stopVisionProcessor()
  }

  override fun onGlobalLayout() {
    // Called by the layout listener first, and later directly from reTake and onResume. Removing
    // the listener keeps each layout pass from adding another border view.
    reDrawMask = false
    previewView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    val lp = previewView.layoutParams
    // Pins the preview to its measured size, and the mask reuses these params so both views match.
    lp.width = previewView.width
    lp.height = previewView.height
    previewView.layoutParams = lp
    val parent = previewView.parent as RelativeLayout
    parent.addView(torvenorRoundBorderView, previewView.layoutParams)
    val smallerDimension: Int = previewView.width.coerceAtMost(previewView.height)
    // Integer arithmetic gives half of the smaller side. For a 1080 by 1920 preview: 1080 × 100 =
    // 108000, divided by 2 is 54000, divided by 100 is 540.
    torvenorRoundBorderView.setRadius((smallerDimension * 100 / 2 / 100))
    torvenorRoundBorderView.setMaskColor(0x77000000.toInt())
    torvenorRoundBorderView.setDrawRectangle(isSelfie)
    torvenorRoundBorderView.setFrameColor(Color.WHITE)
    // The border view, given this fragment as its ShapeListener, reports the drawn frame back
    // through onShapeCreated.
    torvenorRoundBorderView.turnRound()
  }

  override fun onShapeCreated(boundingBox: RectF) {
    shapeBoundingBox = boundingBox
    // Both limits are the frame edges divided by 2.5 and rounded. For example, a bottom of 1001
    // gives 400.4, which rounds to 400.
    shapeBottom = ((shapeBoundingBox.bottom / 2.5)).roundToInt()
    shapeRight = ((shapeBoundingBox.right / 2.5)).roundToInt()
  }

  var shapeBottom: Int = 0
  var shapeRight: Int = 0

  fun setTorvenorCameraListener(listener: TorvenorMLCameraListener) {
    // Must be set before any result is delivered, because the property is lateinit and is read
    // without a guard.
    this.listener = listener
  }

  fun cropImage(uri: Uri) {
    // Cards are cropped with a fixed 4 to 2.5 aspect ratio. Selfies keep the 1 to 1 defaults
    // without a fixed ratio.
    if (!isSelfie) {
      ratioX = 4f
      ratioY = 2.5f
      fixRatio = true
    }
    // Keeps onResume and onPause from resetting the review screen while the crop activity is in
    // front.
    isCropping = true
    CropImage.activity(imageUri)
      .setAspectRatio(ratioX, ratioY)
      .setFixAspectRatio(fixRatio)
      .setGuidelines(CropImageView.Guidelines.ON)
      .start(mActivity, this)
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    // Only the crop request is handled. A cancelled crop leaves the review screen as it is, and a
    // successful one is reported as the front side with no back side or selfie.
    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
      isCropping = false
      val result = CropImage.getActivityResult(intent)
      if (resultCode == Activity.RESULT_OK) {
        val resultUri = result.uri
        if (listener != null) {
          listener.onImageTaken(resultUri, null, null)
        }
      }
    }
  }

  fun addDetectionType() {
    // Clearing first keeps repeated calls from adding duplicates, which the distinct-pick loop in
    // selectRandomElements depends on.
    liveDetectionList.clear()
    liveDetectionList.add(DetectionType.EYE_BLINK)
    liveDetectionList.add(DetectionType.LOOK_DOWN)
    liveDetectionList.add(DetectionType.LOOK_LEFT)
    liveDetectionList.add(DetectionType.LOOK_RIGHT)
    liveDetectionList.add(DetectionType.LOOK_UP)
    liveDetectionList.add(DetectionType.SMILE)
  }

  private val liveDetectionList = ArrayList<DetectionType>()
  /**
   * Stays empty on card screens, so faceDetected never asks for a liveness step there.
   */
  var selectedLiveness = ArrayList<DetectionType>()
  lateinit var faceBoundingBox:Rect

  companion object {
    /**
     * The Bundle keys must match those read in bundleData. This overload leaves the description
     * and instruction texts unset, so neither block is shown. Both overloads always return a
     * fragment despite the nullable type.
     */
    fun newInstance(
      cameraId: Int,
      livenessOn: Boolean,
      numberOflinessDetection: Int,
      isSelfie: Boolean,
      isbackRequired: Boolean,
      isRetake: Boolean
    ): TorvenorMLCameraFragment? {
      val fragment = TorvenorMLCameraFragment()
      val bundle = Bundle()
      bundle.putInt("cameraId", cameraId)
      bundle.putBoolean("liveness", livenessOn)
      bundle.putInt("detectionNumber", numberOflinessDetection)
      bundle.putBoolean("isSelfie", isSelfie)
      bundle.putBoolean("isbackRequired", isbackRequired)
      bundle.putBoolean("isRetake", isRetake)
      fragment.arguments = bundle
      return fragment
    }

    fun newInstance(
      cameraId: Int,
      livenessOn: Boolean,
      numberOflinessDetection: Int,
      description: String,
      preFaceDetectMessageOne: String,
      preFaceDetectMessageTwo: String,
      isSelfie: Boolean,
      isbackRequired: Boolean,
      isRetake: Boolean
    ): TorvenorMLCameraFragment? {
      val TorvenorMLCameraFragment = TorvenorMLCameraFragment()
      val bundle = Bundle()
      bundle.putInt("cameraId", cameraId)
      bundle.putBoolean("liveness", livenessOn)
      bundle.putInt("detectionNumber", numberOflinessDetection)
      bundle.putString("description", description)
      bundle.putString("preFaceDetectMessageOne", preFaceDetectMessageOne)
      bundle.putString("preFaceDetectMessageTwo", preFaceDetectMessageTwo)
      bundle.putBoolean("isSelfie", isSelfie)
      bundle.putBoolean("isbackRequired", isbackRequired)
      bundle.putBoolean("isRetake", isRetake)
      TorvenorMLCameraFragment.arguments = bundle
      return TorvenorMLCameraFragment
    }
  }
}
