/*
 * Adapts a Handler to Executor, posting each task to that Handler's message queue.
 */
package `in`.torvenor.sdk.kyc.video

import android.os.Handler

import java.util.concurrent.Executor

open class ThreadExecutor(val handler: Handler) : Executor {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
