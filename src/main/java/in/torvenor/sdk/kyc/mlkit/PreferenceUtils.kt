package `in`.torvenor.sdk.kyc.mlkit

import android.content.Context
import android.util.Size
import androidx.annotation.StringRes
import android.preference.PreferenceManager
import com.google.mlkit.vision.face.FaceDetectorOptions

/** Camera and detector settings kept in the default shared preferences. */
object PreferenceUtils {

    private const val TARGET_ANALYSIS_SIZE_KEY = "torvenor_camerax_target_analysis_size"

    /**
     * Live-preview face detection: tracking on, faces at least a tenth of the frame; landmarks,
     * contours, classification (eyes open, smiling) and performance as asked, else none, none,
     * off and fast.
     */
    fun getFaceDetectorOptionsForLivePreview(
        context: Context, classificationMode: Int?, landmarkMode: Int? = null, contourMode: Int? = null, performanceMode: Int? = null
    ): FaceDetectorOptions {
        return FaceDetectorOptions.Builder()
            .setLandmarkMode(landmarkMode ?: FaceDetectorOptions.LANDMARK_MODE_NONE)
            .setContourMode(contourMode ?: FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setClassificationMode(classificationMode ?: FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .setPerformanceMode(performanceMode ?: FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setMinFaceSize(0.1f)
            .enableTracking()
            .build()
    }

    /** A stored "WIDTHxHEIGHT" size, or null to let CameraX choose. */
    fun getCameraXTargetAnalysisSize(context: Context): Size? {
        val value = PreferenceManager.getDefaultSharedPreferences(context).getString(TARGET_ANALYSIS_SIZE_KEY, null)
            ?: return null
        return try {
            Size.parseSize(value)
        } catch (e: NumberFormatException) {
            null
        }
    }

    /** Stores the live-viewport flag under the key named by the string resource; null stores false. */
    fun setCameraLiveportEnabled(context: Context, enabled: Boolean?, @StringRes prefKeyId: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(prefKeyId), enabled ?: false)
            .apply()
    }
}
