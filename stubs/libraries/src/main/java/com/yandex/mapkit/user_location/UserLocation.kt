/*
 * Plain stand-in for Yandex MapKit's user location layer (com.yandex.mapkit.user_location): it
 * knows where the device is from the system's last known location (none without the location
 * permission or a fix), and then tells the object listener once that the user's placemark was
 * added. Nothing is drawn.
 */
package com.yandex.mapkit.user_location

import android.graphics.PointF
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.MapWindow
import com.yandex.mapkit.map.PlacemarkMapObject

interface UserLocationObjectListener {
    fun onObjectAdded(userLocationView: UserLocationView)
    fun onObjectRemoved(view: UserLocationView)
    fun onObjectUpdated(view: UserLocationView, event: ObjectEvent)
}

class UserLocationView internal constructor(
    val arrow: PlacemarkMapObject,
    val pin: PlacemarkMapObject,
    val accuracyCircle: CircleMapObject
)

class UserLocationLayer internal constructor(private val mapWindow: MapWindow) {

    var isVisible: Boolean = false
    var isHeadingEnabled: Boolean = false

    /** Whether the device's location is known. */
    val isValid: Boolean
        get() = lastLocation() != null

    /**
     * Reports only a location known at this call, on the next main-looper turn, whether or not
     * isVisible is set; MapKit adds the object once the visible layer gets a fix.
     */
    fun setObjectListener(listener: UserLocationObjectListener?) {
        val location = lastLocation() ?: return
        if (listener == null) return
        val point = Point(location.latitude, location.longitude)
        val view = UserLocationView(PlacemarkMapObject(null, point), PlacemarkMapObject(null, point), CircleMapObject())
        Handler(Looper.getMainLooper()).post { listener.onObjectAdded(view) }
    }

    /** The camera centred on the device at the map's zoom, or null while its location is unknown. */
    fun cameraPosition(): CameraPosition? = lastLocation()?.let {
        CameraPosition(Point(it.latitude, it.longitude), mapWindow.map.cameraPosition.zoom, 0f, 0f)
    }

    /** Where the user's placemark sits on screen; nothing is drawn, so nothing is kept. */
    fun setAnchor(anchorNormal: PointF, anchorCourse: PointF) = Unit

    fun resetAnchor() = Unit

    private fun lastLocation(): Location? {
        val manager = mapWindow.map.view.context.getSystemService(LocationManager::class.java) ?: return null
        return try {
            manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (_: SecurityException) {
            null
        }
    }
}
