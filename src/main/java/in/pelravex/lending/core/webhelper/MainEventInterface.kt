package `in`.pelravex.lending.core.webhelper

import androidx.annotation.Keep

/**
 * MainEventInterface.kt
 *
 *  Interface mainly for communicating from web to native modules.
 *
 */
@Keep
interface MainEventInterface {
    /**
     * Called with the flag the page passes to successEvent.
     */
    fun status(success: Boolean)
}
