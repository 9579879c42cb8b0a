/*
 * Plain stand-in for Yandex MapKit (com.yandex.mapkit), a map renderer with its own tile servers
 * that no registry here serves and that is not rebuilt: the entry point and the camera animation
 * type. It draws and fetches nothing; see map/Map.kt for what it keeps.
 */
package com.yandex.mapkit

import android.content.Context
import com.yandex.mapkit.map.MapWindow
import com.yandex.mapkit.user_location.UserLocationLayer

object MapKitFactory {

    private val mapKit = MapKit()

    /**
     * Does nothing here, unlike MapKit, whose initialize loads its native libraries.
     */
    @JvmStatic
    fun initialize(context: Context) = Unit

    @JvmStatic
    fun getInstance(): MapKit = mapKit
}

class MapKit internal constructor() {

    fun onStart() = Unit

    fun onStop() = Unit

    /** A layer showing where the device is, as the system's last known location tells. */
    fun createUserLocationLayer(mapWindow: MapWindow): UserLocationLayer = UserLocationLayer(mapWindow)
}

class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}
