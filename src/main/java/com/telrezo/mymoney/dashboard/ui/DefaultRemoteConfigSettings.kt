/*
 * Remote Config settings callback that leaves the builder untouched, so the builder's default
 * values stay in force.
 */
package com.telrezo.mymoney.dashboard.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object DefaultRemoteConfigSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) { /* do nothing */
    }
}
