/*
 * Exposes a single integer LiveData that starts empty; nothing here writes it.
 */
package com.telrezo.mymoney.liabilities.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telrezo.mymoney.base.ViewModelBase

class LiabilityDashboardViewModel : ViewModelBase() {

    var onActiveInactive = MutableLiveData<Int>()
}
