/*
 * On click, passes the held context to Utils.openPlayStore without dismissing the dialog; a null
 * context throws.
 */
package com.telrezo.mymoney.dashboard.ui

import android.content.Context
import android.content.DialogInterface

import com.telrezo.mymoney.utils.Utils

internal class ForceUpdateOpenStoreListener(
    private val context: Context?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        Utils.openPlayStore(context!!)
    }
}
