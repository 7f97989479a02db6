/*
 * Runs each submitted task later on the main thread via a main-looper Handler.
 */
package `in`.torvenor.sdk.kyc.video

import android.os.Handler
import android.os.Looper

class MainExecutor : ThreadExecutor(Handler(Looper.getMainLooper())) {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
