package `in`.pelravex.lending.core.utils

import android.content.Context
import android.widget.Toast
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.mixpanel.android.mpmetrics.MixpanelAPI
import `in`.pelravex.lending.core.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.constants.MANDATORY_PERMISSIONS
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call

/** Shows a short toast. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: String) {
    context?.showToast(message)
}

@JvmName("showToastOn")
fun showToast(fragment: Fragment, message: String) {
    fragment.showToast(message)
}

/** An amount in rupees with Indian digit grouping, e.g. "₹1,50,000". */
fun Number.toAmountString(): String =
    "₹" + NumberFormat.getNumberInstance(Locale("en", "IN")).apply { maximumFractionDigits = 2 }.format(this)

/** Rounds half up to the given number of decimals. */
fun Float.roundDecimal(decimals: Int): Float =
    BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

/** A time in epoch milliseconds, given as text, written in the given date format. */
fun String.getDateStringFromTime(format: String): String =
    SimpleDateFormat(format, Locale.ENGLISH).format(Date(toLong()))

/**
 * The lending API's base URL for an environment ("PROD" or "UAT"). The setting "backend.url" (a
 * JVM system property, e.g. http://127.0.0.1:8089/) points every environment at another server.
 */
fun getBASE_URL(environment: String?): String =
    System.getProperty("backend.url")
        ?: if (environment == "UAT") "https://uat.lending.api.example/" else "https://lending.api.example/"

/** The SDK's analytics (Mixpanel) instance for this app. */
fun Context.getMixpanel(): MixpanelAPI =
    MixpanelAPI.getInstance(this, getString(R.string.pelravex_mixpanel_token))

/** Navigates this fragment's NavController along the given directions. */
/**
 * Binds [imageCapture] to the camera facing [lens] for the view's lifetime and saves one JPEG,
 * named [prefix]_<time>.jpg, in the cache; [onSaved] gets the file, a failure shows a toast.
 */
fun Fragment.capturePhoto(imageCapture: ImageCapture, lens: Int, prefix: String, onSaved: (File) -> Unit) {
    ProcessCameraProvider.getInstance(requireContext()).get()
        .bindToLifecycle(viewLifecycleOwner, CameraSelector.Builder().requireLensFacing(lens).build(), imageCapture)
    val file = File(requireContext().cacheDir, "${prefix}_${System.currentTimeMillis()}.jpg")
    imageCapture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(requireContext()),
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = onSaved(file)
            override fun onError(exception: ImageCaptureException) = showToast("No picture was taken")
        })
}

fun Fragment.navigateTo(directions: NavDirections) {
    findNavController().navigate(directions)
}

@JvmName("navigateFrom")
fun navigateTo(fragment: Fragment, directions: NavDirections) {
    fragment.navigateTo(directions)
}

/** Navigates from a view inside a nav host, with shared-element extras. */
fun View.navigateTo(directions: NavDirections, extras: Navigator.Extras) {
    findNavController().navigate(directions, extras)
}

/** Starts an activity; when no activity answers the intent, shows a toast instead of crashing. */
fun Fragment.startSafeActivity(intent: Intent, screen: String) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e(screen, "No activity for ${intent.action}", e)
        showToast("This step is not available")
    }
}

@JvmName("startSafeActivityFrom")
fun startSafeActivity(fragment: Fragment, intent: Intent, tag: String) {
    fragment.startSafeActivity(intent, tag)
}

/** Sends an analytics event to the SDK's Mixpanel instance. */
fun trackEvent(name: String, context: Context, properties: JSONObject? = null) {
    context.getMixpanel().track(name, properties)
}

@JvmName("trackEventNamed")
fun String.trackEvent(context: Context, properties: JSONObject? = null) {
    trackEvent(this, context, properties)
}

/** Stores these user properties on the SDK's Mixpanel profile. */
fun JSONObject.setUserData(context: Context) {
    context.getMixpanel().people.set(this)
}

/** Runs the call off the main thread and maps the server's envelope to a DataResult. */
suspend fun <T> Call<BaseResponse<T>>.getResult(): DataResult<T> = withContext(Dispatchers.IO) {
    try {
        val response = execute()
        val body = response.body()
        when {
            body != null -> body.mapToResult()
            // An error status carries the same envelope; its "error" text is the message to show.
            else -> DataResult.failure(Exception(response.errorBody()?.string()
                ?.let { runCatching { JSONObject(it).optString("error") }.getOrNull() }
                ?.takeIf { it.isNotBlank() } ?: response.message()))
        }
    } catch (e: Exception) {
        DataResult.failure(e)
    }
}

/** Ends the SDK activity's journey with a result for the host app. */
fun Activity.setCallbackResult(status: String, screen: String, message: String?) {
    setResult(PELRAVEX_RESULT_CODE, Intent().putExtra("pelravex_result", PelraVexJourneyResult(status, screen, message)))
}

/** The intent of the SDK screen that handles a journey module. */
private fun moduleIntent(context: Context, module: ModuleNames): Intent = when (module) {
    ModuleNames.PERSONAL_INFO, ModuleNames.PAN_INFO, ModuleNames.WAIT ->
        Actions.openOnBoardingIntentWithModule(context, module.value)
    ModuleNames.PRELOAN -> Actions.openPreLoanIntent(context)
    ModuleNames.CURRENT_ADDRESS, ModuleNames.BUSINESS_ADDRESS -> Actions.openAddressIntent(context)
    ModuleNames.INCOME_VERIFY -> Actions.openBankConnectIntent(context, module.value)
    ModuleNames.KYC -> Actions.openKycIntent(context)
    ModuleNames.VIDEO_KYC -> Actions.openVideoKycIntent(context)
    ModuleNames.PENNYDROP -> Actions.openBankPennyIntent(context)
    ModuleNames.ENACH -> Actions.openENachIntent(context, module.value)
    // After signing, DISBURSAL opens the e-sign screens at the approved loan.
    ModuleNames.ESIGN, ModuleNames.DISBURSAL -> Actions.openEsignIntent(context, module.value)
    ModuleNames.LOAN_OFFER -> Actions.openLoanIntent(context)
    ModuleNames.BUSINESS_INFO, ModuleNames.GST -> Actions.openGstIntent(context)
    ModuleNames.BANKCONNECT -> Actions.openBankConnectIntent(context)
    ModuleNames.CREDITLINE -> Actions.openCreditLineIntent(context)
    ModuleNames.REPAYMENT -> Actions.openPaymentIntent(context)
    else -> Actions.openDashboardIntent(context)
}

/** Opens the screen of the given module and closes the current SDK activity. */
fun Fragment.handleModuleNavigation(module: ModuleNames) {
    startSafeActivity(moduleIntent(requireContext(), module), module.value)
    activity?.finish()
}

@JvmName("handleModuleNavigationFrom")
fun handleModuleNavigation(fragment: Fragment, module: ModuleNames) {
    fragment.handleModuleNavigation(module)
}

fun Array<String>.allPermissionGranted(context: Context): Boolean =
    all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/** True when every permission the SDK requires is granted. */
fun Activity?.isPermissionGranted(): Boolean =
    this != null && MANDATORY_PERMISSIONS.allPermissionGranted(this)

fun statusBarBlack(activity: Activity) {
    activity.window.statusBarColor = Color.BLACK
}

fun statusBarNormal(activity: Activity) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.pelravexColorPrimary)
}

fun setVisibilities(visibility: Int, vararg views: View) {
    views.forEach { it.visibility = visibility }
}

/** Density-independent pixels to pixels. */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** Copies the file at path into the app's internal storage, under a folder named after type. */
fun saveToInternalStorage(context: Context, path: String, type: String): File {
    val dir = File(context.filesDir, type).apply { mkdirs() }
    return File(path).copyTo(File(dir, File(path).name), overwrite = true)
}

fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? =
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

/** A server date ("yyyy-MM-dd", optionally with a time) written in the given format. */
fun getDateStringFromDate(date: String, format: String): String {
    val parsed = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy")
        .firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }.parse(date) }.getOrNull()
        } ?: return date
    return SimpleDateFormat(format, Locale.ENGLISH).format(parsed)
}

/** The text as an Editable (for setting or re-reading an input). */
fun toEditable(text: String): android.text.Editable = android.text.Editable.Factory.getInstance().newEditable(text)

/** The call's result, for callers that pass the Call in (same as Call.getResult()). */
@JvmName("getResultOf")
suspend fun <T> getResult(call: Call<BaseResponse<T>>): DataResult<T> = call.getResult()

/** The first word of a full name, as the banners greet the user. */
fun String?.getUserName(): String = this?.trim()?.split(" ")?.firstOrNull { it.isNotBlank() }.orEmpty()

/** "month".pluralize(2) -> "months"; one stays singular. */
fun String.pluralize(count: Int): String = if (count == 1) this else this + "s"

@JvmName("pluralizeWord")
fun pluralize(word: String, count: Int): String = word.pluralize(count)

/** The text as an Int, 0 when it isn't a number. */
fun String?.safeToInt(): Int = this?.trim()?.replace(",", "")?.toDoubleOrNull()?.toInt() ?: 0

/** dp to px. */
val Int.px: Int @JvmName("pxOf") get() = getPx(this)

/** The bitmap turned by the given degrees. */
fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = android.graphics.Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/** The file extension of the document at the uri ("jpg", "pdf", ...), from its MIME type or its name. */
fun getMimeType(context: Context, uri: Uri): String? {
    val mime = if (uri.scheme == "content") context.contentResolver.getType(uri) else null
    val map = android.webkit.MimeTypeMap.getSingleton()
    val ext = mime?.let { map.getExtensionFromMimeType(it) }
        ?: android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.ENGLISH)
    return if (ext == "jpeg") "jpg" else ext
}

/** The stored image at path (a file path or a content uri) as a file Glide can load. */
fun loadImage(context: Context, path: String): File {
    val uri = Uri.parse(path)
    if (uri.scheme != "content") return File(uri.path ?: path)
    val out = File(context.cacheDir, "img_" + path.hashCode() + ".jpg")
    context.contentResolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } }
    return out
}

/** Makes each of the phrases in the text clickable with its span. */
fun android.widget.TextView.makeLinks(message: String?, phrases: Array<String>, spans: Array<android.text.style.ClickableSpan>) {
    val text = message.orEmpty()
    val spannable = android.text.SpannableString(text)
    phrases.forEachIndexed { i, phrase ->
        val start = text.indexOf(phrase)
        if (start >= 0) spannable.setSpan(spans[i], start, start + phrase.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
    movementMethod = android.text.method.LinkMovementMethod.getInstance()
}

/** Navigates from a view inside a nav host. */
@JvmName("navigateFromView")
fun View.navigateTo(directions: NavDirections) {
    findNavController().navigate(directions)
}

/** Starts an activity from an activity or context; when no activity answers the intent, shows a toast. */
@JvmName("startSafeActivityIn")
fun startSafeActivity(context: Context, intent: Intent, tag: String) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e(tag, "No activity for ${intent.action}", e)
        context.showToast("This step is not available")
    }
}

/** Starts an activity from an activity; when no activity answers the intent, shows a toast instead of crashing. */
@JvmName("startSafeActivityFromActivity")
fun startSafeActivity(activity: Activity, intent: Intent, tag: String) {
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e(tag, "No activity for ${intent.action}", e)
        activity.showToast("This step is not available")
    }
}

/** Whether every one of the permissions is granted (same as permissions.allPermissionGranted(context)). */
@JvmName("allPermissionGrantedFor")
fun allPermissionGranted(permissions: Array<String>, context: Context): Boolean = permissions.allPermissionGranted(context)

/** dp to px, for callers that write 16.getPx(). */
@JvmName("getPxOf")
fun Int.getPx(): Int = getPx(this)

/** Receiver form of [getDateStringFromDate]: this date re-formatted with the given pattern. */
@JvmName("dateStringFromDate")
fun String.getDateStringFromDate(format: String): String = getDateStringFromDate(this, format)

// Display forms of the repayment entities (EMI rows of the payment screens). Status 2 is paid.
private fun emiDueDate(date: String?): Date? = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy")
    .firstNotNullOfOrNull { pattern -> date?.let { runCatching { SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }.parse(it) }.getOrNull() } }

private fun emiDateText(date: String?, format: String): String =
    emiDueDate(date)?.let { SimpleDateFormat(format, Locale.ENGLISH).format(it) } ?: date.orEmpty()

val `in`.pelravex.lending.core.database.entities.RepayDetails.dateString: String get() = emiDateText(dueDate, "dd")
val `in`.pelravex.lending.core.database.entities.RepayDetails.monthString: String get() = emiDateText(dueDate, "MMM")
val `in`.pelravex.lending.core.database.entities.RepayDetails.formatDateString: String get() = emiDateText(dueDate, "dd MMM yyyy")
val `in`.pelravex.lending.core.database.entities.RepayDetails.tenureText: String get() = "Instalment ${installmentNum ?: ""}"
val `in`.pelravex.lending.core.database.entities.RepayDetails.allowPayment: Boolean get() = status != 2
val `in`.pelravex.lending.core.database.entities.RepayDetails.isOverdue: Boolean
    get() = status != 2 && (emiDueDate(dueDate)?.let { SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).run { format(it) < format(Date()) } } ?: false)
val `in`.pelravex.lending.core.database.entities.RepayDetails.paymentText: String
    get() = when {
        status == 2 -> "PAID"
        isOverdue -> "OVERDUE"
        else -> "DUE ON"
    }
val `in`.pelravex.lending.core.database.entities.RepayDetails.statusTextColor: Int
    get() = if (isOverdue) R.color.warningTextColor else R.color.primaryTextColor
/** The EMI with its late charge, as an amount text. */
val `in`.pelravex.lending.core.database.entities.RepayDetails.totalAmount: String
    get() = ((amount ?: 0.0) + (lateCharge ?: 0.0)).toAmountString()
val `in`.pelravex.lending.core.database.entities.RepayDetails.paidAmountString: String
    get() = (amountReceived ?: amount ?: 0.0).toAmountString()

val `in`.pelravex.lending.core.database.entities.UpcomingEmi.dateString: String get() = emiDateText(dueDate, "dd")
val `in`.pelravex.lending.core.database.entities.UpcomingEmi.monthString: String get() = emiDateText(dueDate, "MMM")
val `in`.pelravex.lending.core.database.entities.UpcomingEmi.formatDateString: String get() = emiDateText(dueDate, "dd MMM yyyy")
val `in`.pelravex.lending.core.database.entities.UpcomingEmi.amountString: String get() = (amount ?: 0.0).toAmountString()
val `in`.pelravex.lending.core.database.entities.UpcomingEmi.tenureText: String get() = "Instalment ${installmentNum ?: ""}"

/** The 6-digit code in an SMS text, or "" when there is none. */
fun String.getOtpFromMessage(): String = Regex("\\b\\d{6}\\b").find(this)?.value.orEmpty()
