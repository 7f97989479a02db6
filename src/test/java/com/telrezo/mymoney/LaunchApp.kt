package com.telrezo.mymoney

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.telrezo.mymoney.pelravex.LoanMessagingService
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.PelraVexLending
import `in`.torvenor.sdk.kyc.camera2.TorvenorCamera2Listener
import `in`.torvenor.sdk.kyc.mlkit.TorvenorMLCameraFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.GraphicsMode
import devicestub.ShadowLocationServices
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Starts the program under Robolectric (not matched by surefire's default includes):
 *   mvn -q test -Dtest=LaunchApp [-Dstart=activity class] [-Dqualifiers=...] [-Dsteps=step,step,...]
 * The backend stand-in (stubserver.StubServer) starts first and the app is pointed at it; each SMS
 * it sends is printed and reaches the app as the device's SMS_RECEIVED broadcast. It plays Android's
 * and the device's part: an activity the app starts is created and the steps act on it, one that
 * finishes hands its result to its starter, an intent no activity of the app answers leaves the app,
 * the topmost window that takes the focus has it.
 * After the start and after each step (once the app is quiet: its backend calls answered) it prints the view tree of
 * each window that shows, topmost first, and writes <build.dir, default target>/screenshots/launch-N.png.
 * Steps (see README): click, type, item, sms, pick, answer, withdraw, push, notification, menu, set, bridge, wait, grant, back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLocationServices::class, LaunchApp.Browser::class])
class LaunchApp {
    /** An activity of the back stack: [starter] gets its result if it was started for one. */
    private class Screen(val controller: ActivityController<out Activity>, var intent: Intent?, var starter: Screen?, var forResult: Boolean) {
        val activity: Activity get() = controller.get()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Screen>()
    private val top get() = stack.last()
    /** The last outside screen the app opened for a result (the document picker, a sign-in page), and who opened it. */
    private var asked: Pair<Screen, Intent>? = null
    /** The activity that an outside screen (a Custom Tab, a viewer) covers since the last step, which `back` returns to, and that screen's address. */
    private var away: Pair<Screen, Uri?>? = null

    @Test
    fun launch() {
        val inbox = java.util.concurrent.ConcurrentLinkedQueue<String>()  // SMS the backend sent, for the phone
        TestApp.server.onSms = { _, text -> inbox += text }
        // The device knows where it is: a GPS fix, which the app reads once the user allows location.
        shadowOf(app.getSystemService(LocationManager::class.java)).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true) }.simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.5204; longitude = 73.8567; accuracy = 12f; time = System.currentTimeMillis() })
        System.getProperty("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }  // another device, e.g. w411dp-h891dp-xxhdpi
        var crash: Throwable? = null  // the app's crash ends the run, as it ends the app's process
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }
        @Suppress("UNCHECKED_CAST")
        open(Class.forName(System.getProperty("start", MainActivity::class.java.name)) as Class<Activity>, null, false)
        var toasts = 0
        for ((n, step) in (listOf("") + split(System.getProperty("steps", ""))).withIndex()) {
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val (key, value) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            if (step.isNotEmpty()) println("> $step")
            val returning = away.also { if (verb != "wait") away = null }  // time passing doesn't bring the user back
            when (verb) {
                "click" -> tap(find(arg))
                "type" -> (find(key) as EditText).let { f ->  // the field tapped (focused: a search's suggestions drop down), emptied, then typed key by key
                    f.requestFocus()
                    f.text.clear()
                    value.forEach { c -> f.text.append(c); TestApp.idle(); TestApp.idleUntil(15) { !TestApp.calling() } }
                }
                "sms" -> find(arg).let { v ->  // typed key by key, from that field on (a code's boxes move the focus on)
                    v.requestFocus()
                    Regex("\\d{4,8}").find(TestApp.server.sms.last().second)!!.value.forEach { c ->
                        val into = windows().first().findFocus() ?: v
                        press(into, KeyEvent.KEYCODE_0 + (c - '0'))
                    }
                }
                "item" -> find(key).let { v ->  // a row of a RecyclerView, a page of a ViewPager2, or a Spinner's entry
                    if (v is Spinner) return@let v.setSelection(value.toInt(), false)  // as the tapped row of its drop-down does: the listener told with that row
                    (v as? ViewPager2)?.setCurrentItem(value.toInt(), false)
                    val list = v as? RecyclerView ?: (v as ViewGroup).getChildAt(0) as RecyclerView
                    list.scrollToPosition(value.toInt())
                    TestApp.idle(100)
                    tap(list.findViewHolderForAdapterPosition(value.toInt())!!.itemView)
                }
                "set" -> find(key).let { v ->  // by id, else the Slider or SeekBar in the container of that label (the pre-loan form's)
                    set(generateSequence(v) { it.parent as? View }.firstNotNullOf { p -> shown(p).firstOrNull { it is Slider || it is SeekBar } }, value.toFloat())
                }
                "menu" -> views().mapNotNull { (it as? androidx.appcompat.widget.Toolbar)?.menu ?: (it as? android.widget.Toolbar)?.menu }
                    .firstOrNull { it.findItem(id(arg)) != null }?.performIdentifierAction(id(arg), 0)
                    ?: shadowOf(top.activity).clickMenuItem(id(arg))
                "bridge" -> bridge(arg)
                "page" -> returning?.second?.takeIf { it.scheme == "https" }?.let { away = returning; browse(it) } ?: page(arg)
                "captcha" -> (find(arg) as TextView).text = TestApp.server.torvenor.sessions.values.last { it.captcha.isNotEmpty() }.captcha
                "pick", "answer" -> asked!!.let { (s, intent) ->  // the system picker hands back the chosen file; the outside page its result URI
                    asked = null
                    shadowOf(s.activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(if (verb == "pick") Uri.fromFile(File(arg).absoluteFile) else Uri.parse(arg)))
                }
                "withdraw" -> LendingCorePref(app).let { sdk ->  // the host app starts the SDK's withdrawal of that amount: Apply now's key, customer and token, its order id
                    val intent = PelraVexLending.Builder(app).setPelraVexApiKey(sdk.apiKey!!).setCustomerId(sdk.lendingCustomerId!!).setLendingEnvironment(sdk.environment!!)
                        .setUserToken(sdk.userToken!!).setCreditLineAmount(arg.toFloat()).setCreditLineTransactionId("ORD$n").build().getCreditLineIntent(app)
                    start(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name, intent, false, stack.first())  // with startActivity, from the app's screen
                }
                "push" -> Robolectric.buildService(LoanMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
                    arg.split('&').forEach { kv -> kv.split('=', limit = 2).let { putString(it[0], it.getOrElse(1) { "" }) } }
                }))
                "notification" -> shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent.send()
                "photo" -> (top.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TorvenorCamera2Listener>().single().let { camera ->
                    // The camera2 device's still, as TorvenorCamera2Helper hands it to the camera screen after its capture button
                    val file = File(top.activity.cacheDir, "still-$n.jpg")
                    file.outputStream().use { Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    camera.onPictureAvailable(file.readBytes(), file)
                    camera.onCaptureCompleted()
                }
                "face" -> (top.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TorvenorMLCameraFragment>().singleOrNull().let { c ->
                    // A face in front of the camera, inside the selfie frame (camera image coordinates, as the detector reports it),
                    // else (the video KYC screen, which has no frame) mid-picture; face:smile, blink, left, right, up or down: it does that
                    val (pitch, yaw) = mapOf("up" to (10f to 0f), "down" to (-10f to 0f), "left" to (0f to 30f), "right" to (0f to -30f))[arg] ?: (0f to 0f)
                    val eyes = if (arg == "blink") 0.1f else 0.9f
                    FaceDetection.scene.clear()
                    FaceDetection.scene.add(Face(if (c == null) Rect(220, 120, 420, 360) else Rect(c.shapeBoundingBox.left.toInt() + 1, 101, c.shapeRight - 1, c.shapeBottom - 1),
                        pitch, yaw, if (arg == "smile") 0.9f else 0.1f, eyes, eyes))
                }
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                "back" -> windows().first().let { w ->
                    if (returning?.first === top) top.controller.pause().stop().restart().resume()  // the user comes back from the outside screen
                    else if (w === top.activity.window.decorView) top.activity.onBackPressed()
                    else press(w, KeyEvent.KEYCODE_BACK)
                }
                "grant" -> shadowOf(top.activity).lastRequestedPermission.let { r ->  // the user taps "Allow"
                    shadowOf(top.activity.application).grantPermissions(*r.requestedPermissions)
                    top.activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size))
                }
                "" -> {}
                else -> error("unknown step $step")
            }
            settle()
            // An SMS comes in once the app has handled the answer whose call sent it (its OTP screen is up to read it)
            generateSequence { inbox.poll() }.forEach { TestApp.idle(); TestApp.deliverSms(it); settle() }
            crash?.let { throw AssertionError("the app crashed", it) }
            if (stack.isEmpty()) return println("the app closed")
            if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}").also { toasts = ShadowToast.shownToastCount() }
            show(n)
        }
    }

    /**
     * A moment for the app, then until it is quiet: no backend call under way for a while (an answer may start the next
     * call), the answers handled; then what the activities did, and again after each activity started or finished.
     */
    private fun settle() {
        do {
            TestApp.idleUntil(1) { false }
            TestApp.settle()
        } while (follow())
        focus()
    }

    /** The window manager's focus: the topmost window that takes it (a dialog over its activity) has it, the others lose it. */
    private fun focus() {
        val all = windows()
        val focused = all.firstOrNull { (it.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        all.filter { it.hasWindowFocus() != (it === focused) }.forEach { it.viewRootImpl.windowFocusChanged(it === focused) }
        TestApp.idle()
    }

    /** Splits the steps at commas outside brackets (a bridge call's arguments keep theirs). */
    private fun split(steps: String): List<String> {
        var depth = 0
        val out = mutableListOf(StringBuilder())
        for (c in steps) {
            if (c in "({[") depth++ else if (c in ")}]") depth--
            if (c == ',' && depth == 0) out += StringBuilder() else out.last().append(c)
        }
        return out.map { it.toString() }.filter { it.isNotBlank() }
    }

    /** Creates the activity as the system does, pausing and stopping the one it covers. */
    private fun open(cls: Class<out Activity>, intent: Intent?, forResult: Boolean) {
        val starter = stack.lastOrNull()
        starter?.controller?.pause()
        println("activity: ${cls.name}${intent?.action?.let { " ($it)" } ?: ""}")
        val controller = Robolectric.buildActivity(cls, intent?.let(::Intent)).setup()  // a copy: the started one stays as it was for its result
        starter?.controller?.stop()
        stack += Screen(controller, intent, starter, forResult)
        TestApp.idle()
    }

    /** Opens the app's activity [name] for [intent], which the activity [from] started. */
    private fun start(name: String, intent: Intent, forResult: Boolean, from: Screen) {
        @Suppress("UNCHECKED_CAST")
        open(Class.forName(name) as Class<Activity>, intent, forResult)
        if (intent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0) {  // its result goes where the starter's was to go
            top.starter = from.starter.also { top.forResult = from.forResult; top.intent = from.intent; from.forResult = false }
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)  // an instance of it already in the task, and those above it, finish
            stack.dropLast(1).dropWhile { it.activity.javaClass.name != name }.forEach { it.activity.finish() }
    }

    /** Follows what the activities did: each intent started (in the app, or leaving it), each activity finished. Whether one started or finished. */
    private fun follow(): Boolean {
        var moved = false
        while (stack.isNotEmpty()) {
            val started = shadowOf(top.activity).nextStartedActivityForResult  // every intent started, with its request code
            if (started != null) {
                val (intent, forResult) = started.intent to (started.requestCode >= 0)
                val name = intent.component?.className?.takeIf { intent.component!!.packageName == app.packageName }
                    ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
                if (name != null) start(name, intent, forResult, top).also { moved = true }
                else if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS")  // the system's dialog, answered by grant
                    println("asks for permissions: ${intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.joinToString()}")
                else {
                    println("leaves the app: $intent ${intent.data ?: ""}")
                    val wrapped = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent  // a chooser's intent, else itself
                    if (forResult) asked = top to intent
                    if (wrapped.action !in listOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT)) away = top to intent.data
                }
                continue
            }
            val done = stack.lastOrNull { it.activity.isFinishing } ?: return moved
            moved = true
            val wasTop = done === top
            stack.remove(done)
            println("finished: ${done.activity.javaClass.name}")
            if (wasTop) done.controller.pause()
            if (done.forResult && done.starter in stack)
                shadowOf(done.starter!!.activity).receiveResult(done.intent, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
            if (wasTop && stack.isNotEmpty()) top.controller.restart().resume()
            done.controller.stop().destroy()
            TestApp.idle()
        }
        return moved
    }

    /** The root views of the windows that show over the current activity (its dialogs, sheets, popups, then itself), topmost first. */
    private fun windows(): List<View> {
        val wm = WindowManagerGlobal.getInstance()
        fun owner(c: Context?): Context? = if (c is Activity || c !is ContextWrapper) c else owner(c.baseContext)
        // A window's DecorView has the application as context; its window has the activity's (or a dialog's over it).
        fun context(root: View) = runCatching { (root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window).context }.getOrNull()
        return wm.viewRootNames.map { wm.getRootView(it) }.reversed()
            .filter { it.visibility == View.VISIBLE && owner(context(it) ?: it.context) === top.activity }
    }

    private fun views(): Sequence<View> = windows().asSequence().flatMap { shown(it) }

    private fun shown(v: View): Sequence<View> = if (v.visibility != View.VISIBLE) emptySequence() else
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { shown(v.getChildAt(it)) } else emptySequence()

    /** An id name of the app's resources (or "android:id/..." and the framework's). */
    private fun id(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName).takeIf { it != 0 }
        ?: app.resources.getIdentifier(name.removePrefix("android:id/"), "id", "android")

    /** The view with that id name in the topmost window that shows one, else the one showing that text (waiting a moment for it). */
    private fun find(name: String): View {
        fun lookup() = id(name).let { id -> views().firstOrNull { id != 0 && it.id == id } }
            ?: views().firstOrNull { it is TextView && it.text.toString().trim().equals(name, ignoreCase = true) }
            ?: views().firstOrNull { v ->  // a field by its hint (a form's fields have no ids)
                ((v as? TextInputLayout)?.hint ?: (v as? EditText)?.hint)?.toString()?.trim().equals(name, ignoreCase = true)
            }?.let { (it as? TextInputLayout)?.editText ?: it }
        TestApp.idleUntil(5) { lookup() != null }
        return lookup() ?: error("no visible view with id or text $name")
    }

    /** A key pressed and released on [v]. */
    private fun press(v: View, code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { v.dispatchKeyEvent(KeyEvent(it, code)) }

    /** A tap: on the view, or on the row or container that takes clicks for it. */
    private fun tap(v: View) {
        check(v.isEnabled) { "$v is not enabled" }
        var t = v
        while (!t.hasOnClickListeners() && !t.isClickable && t !is CompoundButton && t.parent is View) {
            val p = t.parent as View
            if (p is AdapterView<*>) {
                val at = p.getPositionForView(t)
                p.performItemClick(t, at, p.getItemIdAtPosition(at))
                return
            }
            t = p
        }
        (if (t.hasOnClickListeners() || t.isClickable || t is CompoundButton) t else v).performClick()
    }

    private fun call(o: Any, cls: Class<*>, name: String, vararg args: Any?): Any? =
        generateSequence(cls) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
            .first { it.name == name && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(o, *args)

    /** A drag of a Slider's or SeekBar's thumb to [value]: touch, the value changed by the user, release. */
    private fun set(v: View, value: Float) {
        val base = if (v is Slider) Slider::class.java.superclass else SeekBar::class.java
        call(v, base, "onStartTrackingTouch")
        if (v is Slider) call(v, base, "snapThumbToValue", 0, value).also { call(v, base, "dispatchOnChangedFromUser", 0); v.invalidate() }
        else call(v, ProgressBar::class.java, "setProgressInternal", value.toInt(), true, false)
        call(v, base, "onStopTrackingTouch")
    }

    /** The page's script calling Name.method(args) on the object the app gave the showing WebView. */
    private fun bridge(arg: String) {
        val (name, method, args) = Regex("""(\w+)\.(\w+)\((.*)\)""").matchEntire(arg)!!.destructured
        val web = views().filterIsInstance<WebView>().first()
        val target = shadowOf(web).getJavascriptInterface(name) ?: error("no object $name in the WebView")
        val m = target.javaClass.methods.first { it.name == method && it.isAnnotationPresent(JavascriptInterface::class.java) }
        val texts = if (m.parameterCount == 0) emptyList() else args.split(',', limit = m.parameterCount).map { it.trim().removeSurrounding("\"") }
        try { m.invoke(target, *texts.zip(m.parameterTypes).map { (s, t) ->
            when (t) { Int::class.java -> s.toInt(); Long::class.java -> s.toLong(); Boolean::class.java -> s.toBoolean(); Double::class.java -> s.toDouble(); else -> s }
        }.toTypedArray()) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.cause!! }
    }

    /** The device's WebView: keeps the address of its page and the scripts the app runs in it (javascript: URLs), for `page`. */
    @Implements(WebView::class)
    class Browser : ShadowWebView() {
        var address: String? = null
        var html: String? = null
        val scripts = mutableListOf<String>()

        @Implementation
        override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>?) {
            super.loadUrl(url, additionalHttpHeaders)
            if (url.startsWith("javascript:")) scripts += url else { address = url; html = null }
        }
    }

    /**
     * The browser's part in the topmost WebView the app ran a script in, else the topmost (shown or hidden): loads its page
     * from the stand-in (path and cookies kept) and tells the app it finished, answering a script that reads it; then plays
     * the scripts the app ran in it: a value set into a field, a click on a file input (the page's file chooser) or on a
     * button (its form posted, the answer the next page).
     */
    private fun page(tap: String) {
        val web = windows().asSequence().flatMap { it.allViews }.filterIsInstance<WebView>().toList()
            .let { all -> all.lastOrNull { Shadow.extract<Browser>(it).scripts.isNotEmpty() } ?: all.last() }
        val b = Shadow.extract<Browser>(web)
        val url = b.address!!
        fun load(form: Map<String, String>?, action: String = url) {
            val c = stub(action).openConnection() as HttpURLConnection
            CookieManager.getInstance().getCookie(url)?.let { c.setRequestProperty("Cookie", it) }
            form?.let { c.doOutput = true; c.outputStream.write(it.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray()) }
            c.getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie(url, it) }
            b.html = c.inputStream.readBytes().decodeToString()
            println("page: ${if (form == null) "GET $url" else "POST ${c.url.file}"}")
            val asked = b.lastEvaluatedJavascriptCallback
            b.webViewClient?.onPageFinished(web, url)
            b.lastEvaluatedJavascriptCallback?.takeIf { it !== asked }?.onReceiveValue(b.html)
        }
        /** The named inputs of [html] with their values, as a form posts them. */
        fun inputs(html: String) = Regex("""<input[^>]*name="(\w+)"[^>]*>""").findAll(html).associate { m ->
            m.groupValues[1] to (Regex("""value="([^"]*)"""").find(m.value)?.groupValues?.get(1) ?: "") }
        if (b.html == null) load(null)
        if (tap.isNotEmpty()) {  // page:Text, the user's tap on the page's button: its form posted to its action
            val form = Regex("""<form[^>]*action="([^"]*)"[^>]*>(.*?)</form>""", RegexOption.DOT_MATCHES_ALL).findAll(b.html!!).first { ">$tap</button>" in it.value }
            load(inputs(form.groupValues[2]), form.groupValues[1])
            println("page: ${words(b.html!!)}")
        }
        val fields = mutableMapOf<String, String>()
        for (script in b.scripts.toList().also { b.scripts.clear() }) {
            Regex("""input\[name="(\w+)"].*?\.value = "([^"]*)"""").find(script)?.let { fields[it.groupValues[1]] = it.groupValues[2] }
            val id = Regex("""getElementById\('([\w-]+)'\)\.click\(\)""").find(script)?.groupValues?.get(1) ?: continue
            val tag = Regex("""<(input|button)[^>]*\bid="$id"[^>]*>""").find(b.html!!)?.value
            if (tag == null) println("page: no element #$id")
            else if ("type=\"file\"" in tag) b.webChromeClient?.onShowFileChooser(web, { println("page: #$id got ${it?.toList()}") }, null)
            else load(inputs(b.html!!) + fields)
        }
    }

    /** The browser outside the app (a Custom Tab) showing [uri]: its page from the stand-in (path and query kept), its words printed. */
    private fun browse(uri: Uri) {
        println("page: GET $uri")
        println("page: ${words(stub(uri.toString()).readText())}")
    }

    /** The stand-in's address for a page's address or path (path and query kept): the browser's requests go to this machine. */
    private fun stub(address: String) = Uri.parse(address).run { URL(TestApp.server.url + path.orEmpty().removePrefix("/") + (encodedQuery?.let { "?$it" } ?: "")) }

    private fun words(html: String) = Regex("<[^>]+>").replace(html, " ").replace(Regex("\\s+"), " ").trim()

    /** Prints each window's views, topmost first, and draws them over the activity into launch-N.png. */
    private fun show(n: Int) {
        val root = top.activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        println("screen: ${top.activity.javaClass.name}")
        for (w in windows().reversed()) {
            if (w !== root) {
                val lp = w.layoutParams as WindowManager.LayoutParams
                if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor((lp.dimAmount * 255).toInt() shl 24)
                val at = Rect().also { Gravity.apply(lp.gravity, w.width, w.height, Rect(0, 0, root.width, root.height), lp.x, lp.y, it) }
                canvas.save()
                canvas.translate(at.left.toFloat(), at.top.toFloat())
            }
            w.draw(canvas)
            if (w !== root) canvas.restore()
        }
        windows().forEach { w -> println("[window ${(w.layoutParams as WindowManager.LayoutParams).title}]"); dump(w, "") }
        val out = File(System.getProperty("build.dir", "target") + "/screenshots/launch-$n.png").absoluteFile.apply { parentFile!!.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out")
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: (v as? Slider)?.let { " value=${it.value}" } ?: (v as? SeekBar)?.let { " progress=${it.progress}" }
            ?: (v as? WebView)?.let { " ${shadowOf(it).lastLoadedUrl ?: ""}" } ?: ""  // the page it shows, which Robolectric doesn't draw
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
