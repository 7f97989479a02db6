/*
 * Dialog button handler that closes the dialog, then stores the current epoch milliseconds under
 * forceUpdateCancelTime through MyPreference.
 */
package com.telrezo.mymoney.dashboard.ui

import android.content.DialogInterface

import com.telrezo.mymoney.utils.MyPreference

internal object ForceUpdateCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        MyPreference.setValueLong("forceUpdateCancelTime", System.currentTimeMillis())
    }

}
