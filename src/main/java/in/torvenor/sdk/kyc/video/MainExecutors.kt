package `in`.torvenor.sdk.kyc.video

import android.content.Context
import java.util.concurrent.Executor

/**
 * The executor for camera callbacks that touch views: posts to the main thread.
 */
fun mainExecutor(context: Context): Executor = MainExecutor()
