/*
 * Handles incoming FCM messages by sending data payloads to one of three paths: the PelraVex
 * lending SDK, CleverTap, or a plain notification that opens MainActivity. The service also
 * implements the SDK's messaging interface. That interface asks it for PendingIntents for loan
 * status and repayment screens. It builds a PelraVexLending instance only when a stored customer
 * id and user token are both present. Otherwise it falls back to opening MainActivity. The plain
 * path and the CleverTap path share one notification channel id, the app name.
 */
package com.telrezo.mymoney.pelravex

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference

import `in`.pelravex.lending.onboarding.PelraVexLending
import `in`.pelravex.lending.onboarding.notification.PelraVexLendingMessagingImpl
import `in`.pelravex.lending.onboarding.notification.PelraVexLendingMessagingService

/**
 * Receives FCM messages and supplies the PendingIntents the PelraVex lending SDK uses for its loan
 * notifications.
 */
class LoanMessagingService : FirebaseMessagingService(), PelraVexLendingMessagingImpl {


    companion object {
        private val TAG = LoanMessagingService::class.java.simpleName
        /**
         * Because this is a compile-time false, the token logging in onNewToken never runs.
         */
        private const val DBG = false

        /**
         * The two SDK PendingIntents use different request codes so Android keeps them as separate
         * entries. With the same code and a matching intent, FLAG_UPDATE_CURRENT would make one
         * overwrite the other's extras.
         */
        private const val REQUEST_CODE_NOTIFICATION_LOAN_STATUS = 8293
        private const val REQUEST_CODE_NOTIFICATION_LOAN_REPAY_STATUS = 8294
    }

    // Get Instance of PelraVex Lending
    private fun generatePelraVexLending(): PelraVexLending? {
        // Reads the stored values on every call. If either is null or blank, for example a
        // customer id but an empty token, no builder is created and null is returned.
        val customerId = MyPreference.getValueString("customerId", "")
        val userToken = MyPreference.getValueString("pelraVexUserToken", "")
        var PelravexLending:PelraVexLending? = null

        if (!customerId.isNullOrBlank() && !userToken.isNullOrBlank()){
          // A new SDK instance is built on each call. Nothing is cached between getLendingIntent
          // and getRepayLendingIntent.
          PelravexLending =  PelraVexLending.Builder(applicationContext)
                .setCustomerId(customerId)
                .setLendingEnvironment(MainActivity.isForProd())
                .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY")
                .setUserToken(userToken)
                .setSplashIcon(R.drawable.ic_my_money_new_small) // My Money small icon
                .setToolbarIcon(R.drawable.ic_my_money_new_small) // toolbar icon
                .build()

        }

        return PelravexLending
    }

    private fun sendNotification(messageBody: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT means the tap intent can fire only once, and a second
        // tap on the same notification does nothing.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.app_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setColor(ContextCompat.getColor(applicationContext, R.color.black))
            .setContentTitle(messageBody.notification?.title)
            .setContentText(messageBody.notification?.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // Only the title and body of the notification section are shown here. The data map is
        // ignored, so a data-only message gets a notification with null title and text.
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // This channel uses the same id as the CleverTap channel below. Android fixes a
            // channel's importance when the channel is first created, so whichever path runs first
            // sets the importance for both, either DEFAULT here or MAX there.
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 means each new plain notification replaces the one shown before, rather
        // than stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Method used internally by PelraVex SDK.
     */
    override fun getLendingIntent(): PendingIntent {
        val pelraVexLending = generatePelraVexLending()
        return if(pelraVexLending != null){
            val pelraVexLendingIntent = pelraVexLending.getLendingIntent(applicationContext)
            PendingIntent.getActivity(
                this,
                REQUEST_CODE_NOTIFICATION_LOAN_STATUS, pelraVexLendingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }else{
            // The fallback opens MainActivity when the SDK cannot be built because the customer id
            // or token is missing.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            var pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            pendingIntent
        }
    }

    /**
     * Method used internally by PelraVex SDK.
     */
    override fun getRepayLendingIntent(): PendingIntent {
        val pelraVexLending = generatePelraVexLending()
        return if(pelraVexLending != null) {
            // This mirrors getLendingIntent but asks the SDK for its repay intent and uses the
            // repay request code.
            val pelraVexLendingIntent = pelraVexLending.getRepayLendingIntent(applicationContext)
            PendingIntent.getActivity(
                this,
                REQUEST_CODE_NOTIFICATION_LOAN_REPAY_STATUS, pelraVexLendingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        else{
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            var pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            pendingIntent
        }
    }

    /**
     * while received notification
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The SDK's messaging service is initialised on every message, before its forwarding check
        // is used.
        super.onMessageReceived(remoteMessage)

        // Initialise PelraVex Lending
        PelraVexLendingMessagingService.initLendingMessagingService(this);
        // Messages with an empty data map are not shown here. Data messages go to PelraVex first,
        // then CleverTap, and only then to the generic notification.
        if (remoteMessage.data.isNotEmpty()) {
            // PelraVex is checked first, so a payload it claims never reaches CleverTap or
            // sendNotification.
            if (PelraVexLendingMessagingService.forwardToPelraVexLendingSDK(remoteMessage.data)) {
                // The SDK builds and shows its own notification from the full RemoteMessage.
                PelraVexLendingMessagingService.buildLendingNotification(
                    applicationContext,
                    remoteMessage
                )
            } else {
                // Create a bundle with the notification data
                val bundle = Bundle()
                // Each value is a String, so the data map is copied key for key. CleverTap reads
                // its own marker keys from this bundle.
                for (entry in remoteMessage.data.entries) {
                    bundle.putString(entry.key, entry.value)
                }
                // CleverTap checks the bundle to decide whether the payload came from it. If not,
                // the message falls through to sendNotification.
                val notificationInfo = CleverTapAPI.getNotificationInfo(bundle)
                if (notificationInfo.fromCleverTap) {
                    // We need to create the notification channel for Android O and above
                    val channelId = getString(R.string.app_name)
                    val channelName = getString(R.string.app_name)
                    val channelDesc = getString(R.string.app_name)
                    // This importance only takes effect if the channel does not exist yet.
                    val importance = NotificationManager.IMPORTANCE_MAX
                    val showBadge = true
                    CleverTapAPI.createNotificationChannel(
                        applicationContext,
                        channelId,
                        channelName,
                        channelDesc,
                        importance,
                        showBadge
                    )
                    // Create the notification and display it
                    CleverTapAPI.createNotification(applicationContext, bundle)
                } else {
                    sendNotification(remoteMessage)
                }
            }
        }
    }

    /**
     * The refreshed token is not stored or sent anywhere here. It is only logged when DBG is true.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (DBG) {
            DebugLog.d("Refreshed token: $token")
        }
    }


}
