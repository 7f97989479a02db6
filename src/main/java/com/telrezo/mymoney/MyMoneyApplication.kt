package com.telrezo.mymoney

import android.app.Application
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.utils.MyPreference

/**
 * The app's start: the preference store and the API client are ready before the first screen.
 */
open class MyMoneyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MyPreference.init(this)
        ApiClient.initRetrofit()
    }
}
