package com.telrezo.mymoney

import android.app.Application
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.utils.MyPreference
import `in`.pelravex.lending.core.app.CoreApp

/**
 * The app's start: the preference store, the API client and the lending SDK's core component are
 * ready before the first screen (and before any SDK screen, service or notification needs them).
 */
open class MyMoneyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MyPreference.init(this)
        ApiClient.initRetrofit()
        CoreApp.initDi(this)
    }
}
