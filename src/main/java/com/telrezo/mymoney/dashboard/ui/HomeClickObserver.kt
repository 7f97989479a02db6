/*
 * Boolean observer that does nothing with any emitted value, null included.
 */
package com.telrezo.mymoney.dashboard.ui

import androidx.lifecycle.Observer

internal object HomeClickObserver : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {

    }
}
