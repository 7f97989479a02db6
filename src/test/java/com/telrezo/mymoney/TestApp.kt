package com.telrezo.mymoney

import android.os.Bundle
import android.os.Looper
import com.telrezo.mymoney.utils.MyPreference
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** What the tests share: the backend stand-in, starting the app, and waiting on its main looper. */
object TestApp {
    /** One backend stand-in for the whole run; backend.url points the app at it. */
    val server: StubServer by lazy { StubServer().startAndPointApp() }

    fun launch(): MainActivity {
        server
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** Runs what is due on the main looper, after letting [ms] milliseconds of its clock pass. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (up to [seconds]) for a call to the backend to come back, running the main looper meanwhile. */
    fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Whether a call to the backend (a thread in an OkHttp call or an HttpURLConnection) or an SMS is under way. */
    fun calling() = Thread.getAllStackTraces().values.any { s ->
        s.any { "RealCall" in it.className || it.className.endsWith("HttpURLConnection") || "deliverSms" in it.className }
    }

    /** Runs the main looper until no call has been under way for a stretch, so that every answer has landed. */
    fun settle() {
        var quiet = 0
        idleUntil(30) { if (calling()) quiet = 0 else quiet++; quiet > 10 }
    }

    fun MainActivity.navigate(destination: Int, args: Bundle? = null) {
        navHostFragment!!.navController.navigate(destination, args)
        idle()
    }

    val MainActivity.destination: Int get() = navHostFragment!!.navController.currentDestination!!.id

    /** The preferences of a signed-in user, as sign-in leaves them. */
    fun signedIn(mobile: String, name: String) {
        MyPreference.setValueBoolean("isLogin", true)
        MyPreference.setValueString("mobileNo", mobile)
        MyPreference.setValueString("fullName", name)
    }

    /**
     * The device side of an SMS: hands [text] to the app as the SMS_RECEIVED broadcast a phone sends when
     * an SMS arrives (one 3GPP SMS-DELIVER PDU, GSM 7-bit text).
     */
    fun deliverSms(text: String, from: String = "5556667777") {
        val septets = text.map { it.code }  // the text keeps to letters, digits and ".,- ", same in GSM 7-bit
        val packed = ByteArray((septets.size * 7 + 7) / 8)
        septets.forEachIndexed { i, c ->
            val bit = i * 7
            packed[bit / 8] = (packed[bit / 8].toInt() or (c shl (bit % 8))).toByte()
            if (bit % 8 > 1) packed[bit / 8 + 1] = (packed[bit / 8 + 1].toInt() or (c shr (8 - bit % 8))).toByte()
        }
        val address = (if (from.length % 2 == 1) "${from}F" else from).chunked(2).map { "${it[1]}${it[0]}".toInt(16).toByte() }
        val pdu = byteArrayOf(0, 0x04, from.length.toByte(), 0x81.toByte()) + address +
            byteArrayOf(0, 0, 0x62, 0x21, 0x51, 0x21, 0x43, 0x65, 0, septets.size.toByte()) + packed
        val intent = android.content.Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp")
        // As on a phone, the SMS comes in a moment after the backend sent it.
        Thread {
            Thread.sleep(300)
            android.os.Handler(Looper.getMainLooper()).post { org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(intent) }
        }.start()
    }
}
