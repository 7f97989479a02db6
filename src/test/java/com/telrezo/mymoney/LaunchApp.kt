package com.telrezo.mymoney

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program under Robolectric (not matched by surefire's default includes):
 *   mvn -q test -Dtest=LaunchApp [-Dsteps=click:idName,type:idName=text,wait:ms,grant,back]
 * The backend stand-in (stubserver.StubServer) starts first and the app is pointed at it; each SMS
 * it sends is printed and reaches the app as the device's SMS_RECEIVED broadcast. After the start
 * and after each step (and a moment for backend answers) it prints the visible view tree and writes
 * <build.dir, default target>/screenshots/launch-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        TestApp.server.onSms = { _, text -> TestApp.deliverSms(text) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val steps = System.getProperty("steps", "").split(',').filter { it.isNotBlank() }
        for ((n, step) in (listOf("") + steps).withIndex()) {
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            fun view(name: String): View =
                activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))
                    ?: error("no visible view with id $name")
            if (step.isNotEmpty()) println("> $step")
            when (verb) {
                "click" -> view(arg).performClick()
                "type" -> arg.split('=', limit = 2).let { (id, text) -> (view(id) as TextView).text = text }
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                "back" -> activity.onBackPressed()
                "grant" -> shadowOf(activity).lastRequestedPermission.let { r ->  // the user taps "Allow"
                    shadowOf(activity.application).grantPermissions(*r.requestedPermissions)
                    activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size))
                }
            }
            TestApp.idleUntil(1) { false }
            val root = activity.window.decorView
            dump(root, "")
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File(System.getProperty("build.dir", "target") + "/screenshots/launch-$n.png").absoluteFile.apply { parentFile!!.mkdirs() }
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $out")
        }
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
