package `in`.pelravex.lending.onboarding.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.Keep
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage

import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.prefs.LendingCorePref

import java.lang.ref.WeakReference

/**
 * Handles the lending backend's push messages for the host's FirebaseMessagingService. The SDK's
 * data messages carry "source" = "pelravex", a "title" and "body", and optionally "module": a
 * module of REPAYMENT opens the repay screen, any other the lending journey.
 */
@Keep
object PelraVexLendingMessagingService {

    private const val KEY_SOURCE = "source"
    private const val SOURCE_PELRAVEX = "pelravex"
    private const val KEY_MODULE = "module"
    private const val KEY_TITLE = "title"
    private const val KEY_BODY = "body"
    private const val CHANNEL_ID = "pelravex_lending"
    private const val NOTIFICATION_ID = 8290

    /** The host service is short-lived, so it is held weakly. */
    private var messagingImpl: WeakReference<PelraVexLendingMessagingImpl>? = null

    /** Called by the host service before it forwards a message. */
    fun initLendingMessagingService(impl: PelraVexLendingMessagingImpl) {
        messagingImpl = WeakReference(impl)
    }

    /** True when the message is the lending SDK's: the host then calls buildLendingNotification. */
    fun forwardToPelraVexLendingSDK(data: Map<String, String>): Boolean =
        data[KEY_SOURCE].equals(SOURCE_PELRAVEX, ignoreCase = true)

    /** Posts the message's notification, opening the repay screen or the lending journey. */
    fun buildLendingNotification(context: Context, remoteMessage: RemoteMessage) {
        val impl = messagingImpl?.get() ?: return
        val data = remoteMessage.data
        val pendingIntent = if (data[KEY_MODULE] == ModuleNames.REPAYMENT.value) {
            impl.getRepayLendingIntent()
        } else {
            impl.getLendingIntent()
        }
        // The host's toolbar icon (set through PelraVexLending.Builder) doubles as the small icon.
        val icon = LendingCorePref(context).toolbarIcon?.takeIf { it != 0 } ?: context.applicationInfo.icon
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(data[KEY_TITLE] ?: remoteMessage.notification?.title)
            .setContentText(data[KEY_BODY] ?: remoteMessage.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Loan updates", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        manager.notify(NOTIFICATION_ID, notification)
    }
}
