package `in`.torvenor.sdk.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telrezo.mymoney.TestApp
import `in`.torvenor.sdk.kyc.cropper.CropImageActivity
import `in`.torvenor.sdk.kyc.example.KycExampleActivity
import `in`.torvenor.sdk.kyc.mlkit.TorvenorMLCameraFragment
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorCameraFragment
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorIDAnalysisActivity
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorIDCardType
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorTaskRequest
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorTaskType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The KYC SDK's three sessions, run through the example host app (KycExampleActivity) as a device would run them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real JPEGs from the camera stand-in, the crop screen and the compressor
class KycSdkSessionsTest {

    private val server get() = TestApp.server

    private lateinit var hostController: ActivityController<KycExampleActivity>

    private fun host(vararg permissions: String): KycExampleActivity {
        server
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        hostController = Robolectric.buildActivity(KycExampleActivity::class.java).setup()
        return hostController.get()
    }

    /** The WebView's report that one of the page's images failed to load. */
    private fun imageFailedToLoad(web: WebView) = shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(server.url + "logo.png")
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }, object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    })

    /** Starts the activity [from] asked for, lets [use] act on it, and hands its result back, as the system does. */
    private fun <T : Activity> runStarted(from: Activity, type: Class<T>, use: (T) -> Unit = {}): T {
        TestApp.idle()
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component?.className)
        val activity = Robolectric.buildActivity(type, started.intent).setup().get()
        TestApp.idle()
        use(activity)
        TestApp.idleUntil { activity.isFinishing }
        shadowOf(from).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        TestApp.idle()
        return activity
    }

    /** The camera device's part: the camera screen gets a still (a plain stand-in image); "Use this" crops it. */
    private fun captureCard(screen: AppCompatActivity) {
        val camera = screen.supportFragmentManager.fragments.filterIsInstance<TorvenorCameraFragment>().single()
        val file = File(screen.cacheDir, "still.jpg")
        Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }
            .compress(Bitmap.CompressFormat.JPEG, 90, file.outputStream())
        camera.onPictureAvailable(file.readBytes(), file)
        camera.onCaptureCompleted()
        TestApp.idle()
        camera.requireView().findViewById<View>(R.id.btn_use_this).performClick()
        runStarted(screen, CropImageActivity::class.java) { crop ->
            ((crop.window.decorView.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as LinearLayout)
                .getChildAt(1).performClick()
        }
    }

    @Test
    fun workflowSessionLoadsThePageCapturesAnImageAndReportsSuccess() {
        val host = host(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        host.startWorkflow("DOC42", "asha@example.in", "tok1")
        runStarted(host, TorvenorMainActivity::class.java) { kyc ->
            val web = kyc.findViewById<WebView>(R.id.torvenor_web_view)
            val url = shadowOf(web).lastLoadedUrl
            assertTrue(url, url.startsWith("https://ext.torvenor.in/#/gateway/login/DOC42/") && "/asha@example.in?" in url && "token_id=tok1" in url)
            // The page (the stub's stand-in) makes the bridge calls its script holds.
            assertTrue(URL(server.url).readText().contains("androidKycListener.startNativeCamera"))
            // An image of the page that fails to load leaves the session open.
            imageFailedToLoad(web)
            TestApp.idle()
            assertTrue(!kyc.isFinishing)
            kyc.setCurrentState("""{"screen":"image_capture","state_code":"image_capture","step":"1"}""")
            kyc.startNativeCamera("""{"type":"image","title":"PAN card","description":"Capture the front of your PAN card"}""")
            TestApp.idle()
            assertTrue(shadowOf(web).lastLoadedUrl.contains("kyc-image-file-input"))
            val chosen = mutableListOf<Uri>()
            shadowOf(web).webChromeClient.onShowFileChooser(web, { chosen.addAll(it) }, null)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
            TestApp.idle()
            captureCard(kyc)
            assertEquals(1, chosen.size)
            assertTrue(File(chosen.single().path!!).length() > 0)
            kyc.onSuccess()
        }
        assertEquals("success DOC42 Success", host.results.last())
    }

    /** The government site's page, as the WebView would load it: its cookie, then onPageFinished. */
    private fun pageLoaded(web: WebView, html: String? = null) {
        val url = "https://resident.uidai.gov.in/offline-kyc"
        if (html == null) {
            val page = URL(server.url + "offline-kyc").openConnection() as HttpURLConnection
            CookieManager.getInstance().setCookie(url, page.getHeaderField("Set-Cookie").substringBefore(';'))
            page.inputStream.readBytes()
        }
        shadowOf(web).webViewClient.onPageFinished(web, url)
        html?.let { shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(it) }
        TestApp.idle()
    }

    /** The page's own form post after the SDK fills it and clicks Send OTP. */
    private fun submitAadhaarForm(aadhaar: String, captcha: String): String {
        val post = URL(server.url + "offline-kyc").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Cookie", CookieManager.getInstance().getCookie("https://resident.uidai.gov.in/offline-kyc"))
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.write("task=genOtp&uidno=$aadhaar&security_code=$captcha".toByteArray())
        return post.inputStream.readBytes().decodeToString()
    }

    /** Runs the offline e-KYC screens up to the OTP screen for the resident [aadhaar]. */
    private fun toOtpScreen(screen: Activity, aadhaar: String): View {
        TestApp.idleUntil { screen.findViewById<TextView>(R.id.consent_text_1)?.text?.isNotEmpty() == true }
        val web = screen.findViewById<WebView>(R.id.torvenor_external_web_view)
        pageLoaded(web)
        imageFailedToLoad(web)  // an image of the site that fails to load changes nothing
        val session = server.torvenor.sessions.values.last()
        TestApp.idleUntil { session.captcha.isNotEmpty() }
        screen.findViewById<TextView>(R.id.aadhaar_et).text = aadhaar
        // A short captcha is refused, and the Aadhaar number stays for the next try.
        screen.findViewById<TextView>(R.id.captcha_et).text = session.captcha.take(3)
        screen.findViewById<View>(R.id.proceed_button).performClick()
        assertEquals(aadhaar, screen.findViewById<TextView>(R.id.aadhaar_et).text.toString())
        screen.findViewById<TextView>(R.id.captcha_et).text = session.captcha
        screen.findViewById<View>(R.id.proceed_button).performClick()
        TestApp.idle(1500)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("smt_btn"))
        pageLoaded(web, submitAadhaarForm(aadhaar, session.captcha))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.torvenor_enter_otp_layout).visibility)
        return screen.findViewById(R.id.proceed_download_button)
    }

    @Test
    fun nativeSessionDownloadsTheOfflineKycZipAndUploadsItWithTheShareCode() {
        val host = host()
        host.startNative("demo_client", "demo_secret")
        runStarted(host, TorvenorMainActivity::class.java) { kyc ->
            val download = toOtpScreen(kyc, "234567890123")
            val otp = Regex("\\d{6}").find(server.sms.last { it.first == "9876500011" }.second)!!.value
            kyc.findViewById<TextView>(R.id.otp_et).text = otp
            kyc.findViewById<TextView>(R.id.share_code_et).text = "4821"
            download.performClick()
        }
        assertEquals("demo_client" to "234567890123", server.torvenor.offlineKycs.last())
        val success = host.results.single { it.startsWith("native success") }
        assertEquals("Asha Rao", JSONObject(success.removePrefix("native success ")).getString("name"))
        assertTrue(host.results.any { it.startsWith("native event") && "OTP_SCREEN" in it })
    }

    @Test
    fun nativeSessionEndsWith1005AfterThreeWrongOtps() {
        val host = host()
        host.startNative("demo_client", "demo_secret")
        runStarted(host, TorvenorMainActivity::class.java) { kyc ->
            val download = toOtpScreen(kyc, "234567890123")
            kyc.findViewById<TextView>(R.id.share_code_et).text = "4821"
            repeat(3) { i ->
                kyc.findViewById<TextView>(R.id.otp_et).text = "00000$i"
                download.performClick()
                TestApp.idleUntil { kyc.isFinishing || kyc.findViewById<TextView>(R.id.otp_hint_text).text.contains("${2 - i} attempts") }
            }
        }
        assertEquals(1005, JSONObject(host.results.single { it.startsWith("native failure") }.removePrefix("native failure ")).getInt("code"))
    }

    @Test
    fun taskSessionAnalysesTheCapturedIdCard() {
        val host = host(Manifest.permission.CAMERA)
        server.torvenor.presentedCard = "PAN"
        val task = TorvenorTaskRequest().apply { taskType = TorvenorTaskType.ID_ANALYSIS; allowedSubTypes = arrayListOf(TorvenorIDCardType.PAN) }
        host.startTasks("demo_client", "demo_secret", listOf(task))
        TestApp.idle()
        val started = shadowOf(host).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(TorvenorIDAnalysisActivity::class.java, started.intent).setup().get()
        TestApp.idle()
        // The host is recreated (the phone turned) while the card screen is open; the session goes on.
        hostController.recreate()
        TestApp.idle()
        captureCard(screen)
        screen.findViewById<Button>(R.id.torvenor_btn_upload).performClick()
        TestApp.idleUntil { host.results.any { it.startsWith("tasks success") } }
        val result = host.results.single { it.startsWith("tasks success") }
        assertTrue(result, "\"id_type\":\"PAN\"" in result && "id_front_uri" in result)
        assertTrue(hostController.get().results.toString(), hostController.get().results.isEmpty())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")  // a phone tall enough for the selfie frame's rules on where a face may be
    fun taskSessionTakesTheSelfieOnceTheCameraSeesAFaceInTheFrame() {
        val host = host(Manifest.permission.CAMERA)
        val task = TorvenorTaskRequest().apply { taskType = TorvenorTaskType.SELFIE; isEnableFaceDetection = true }
        host.startTasks("demo_client", "demo_secret", listOf(task))
        TestApp.idle()
        val screen = Robolectric.buildActivity(TorvenorIDAnalysisActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        TestApp.idle(200)
        val camera = screen.supportFragmentManager.fragments.filterIsInstance<TorvenorMLCameraFragment>().single()
        screen.window.decorView.let { it.draw(android.graphics.Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val capture = camera.requireView().findViewById<View>(R.id.capture_button)
        TestApp.idle(300)
        assertTrue(!capture.isEnabled)
        // A face inside the frame, in the camera image's coordinates as the detector reports it.
        val frame = camera.shapeBoundingBox
        FaceDetection.scene.add(Face(android.graphics.Rect(frame.left.toInt() + 1, 101, camera.shapeRight - 1, camera.shapeBottom - 1), 0f, 0f, 0.1f, 0.9f, 0.9f))
        TestApp.idle(300)
        assertTrue(capture.isEnabled)
        capture.performClick()
        TestApp.idle(300)
        camera.requireView().findViewById<View>(R.id.btn_use_this).performClick()
        TestApp.idleUntil { host.results.any { it.startsWith("tasks success") } }
        assertTrue(host.results.toString(), "selfie_uri" in host.results.single { it.startsWith("tasks success") })
        FaceDetection.scene.clear()
    }

    @Test
    fun badInputsEndWithTheCodesErrors() {
        val host = host()
        val task = TorvenorTaskRequest().apply { taskType = TorvenorTaskType.SELFIE }
        val noInit = runCatching { TorvenorStateLessSession().startStateLessSession(listOf(task), host) }.exceptionOrNull()
        assertEquals(1021, (noInit as TorvenorException).errorCode)
        val empty = runCatching { host.startTasks("demo_client", "demo_secret", emptyList()) }.exceptionOrNull()
        assertEquals(1023, (empty as TorvenorException).errorCode)
        // A selfie task without the camera permission closes with the code's permission error.
        host.startTasks("demo_client", "demo_secret", listOf(task))
        TestApp.idle()
        Robolectric.buildActivity(TorvenorIDAnalysisActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        TestApp.idleUntil { host.results.any { it.startsWith("tasks failure") } }
        assertTrue(host.results.toString(), "1022" in host.results.single { it.startsWith("tasks failure") })
        // A card task whose camera fails to open ends with 1009.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        host.startTasks("demo_client", "demo_secret", listOf(TorvenorTaskRequest().apply { taskType = TorvenorTaskType.ID_ANALYSIS }))
        TestApp.idle()
        val screen = Robolectric.buildActivity(TorvenorIDAnalysisActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        TestApp.idle()
        screen.supportFragmentManager.fragments.filterIsInstance<TorvenorCameraFragment>().single().onCameraError(IllegalStateException("Camera error 4"))
        TestApp.idleUntil { host.results.count { it.startsWith("tasks failure") } == 2 }
        assertTrue(host.results.toString(), "1009" in host.results.last { it.startsWith("tasks failure") })
    }
}
