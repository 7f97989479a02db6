package com.telrezo.mymoney.utils

import android.util.Log

/**
 * The app's log: messages and caught exceptions go to Logcat under the tag "MyMoney" unless a tag
 * is given.
 */
object DebugLog {
    private const val TAG = "MyMoney"

    fun print(message: Any?) {
        if (message is Throwable) Log.e(TAG, message.message ?: message.toString(), message)
        else Log.d(TAG, message.toString())
    }

    fun print_e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun print_v(tag: String, message: String) {
        Log.v(tag, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
