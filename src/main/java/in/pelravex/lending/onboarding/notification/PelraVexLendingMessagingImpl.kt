package `in`.pelravex.lending.onboarding.notification

import android.app.PendingIntent

import androidx.annotation.Keep

/**
 * Implemented by the host's messaging service: the PendingIntents the SDK's loan notifications open.
 */
@Keep
interface PelraVexLendingMessagingImpl {

    /** Opens the lending journey (onboarding, which routes to the user's current module). */
    fun getLendingIntent(): PendingIntent

    /** Opens the repayment screen. */
    fun getRepayLendingIntent(): PendingIntent
}
