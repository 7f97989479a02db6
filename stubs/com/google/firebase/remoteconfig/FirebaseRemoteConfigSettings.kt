// A stand-in for Firebase Remote Config's settings (not served here): the app only builds the
// defaults, which the stand-in has no use for.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
