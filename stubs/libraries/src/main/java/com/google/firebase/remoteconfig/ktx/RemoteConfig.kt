/*
 * Stands in for Firebase Remote Config's Kotlin extensions (com.google.firebase.remoteconfig.ktx):
 * Firebase.remoteConfig, the one instance.
 */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
