/*
 * Plain stand-in for Yandex MapKit's map (com.yandex.mapkit.map), which is not rebuilt: it keeps the
 * camera and the map objects the code adds, and calls the code's camera, input and tap listeners.
 * Nothing is drawn. Moves the code asks for finish on the main looper's next turn.
 *
 * Hooks for a run or a test, standing in for a user's hands on the map:
 *   moveByUser(CameraPosition) - a gesture moves the camera;
 *   tap(Point)                 - a tap on the map where no object is;
 *   tapPlacemark(Point)        - a tap on the placemark or cluster shown at that point.
 */
package com.yandex.mapkit.map

import android.os.Handler
import android.os.Looper
import android.view.View
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)

enum class CameraUpdateReason { GESTURES, APPLICATION }

interface CameraListener {
    fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean
    )
}

interface InputListener {
    fun onMapTap(map: Map, point: Point)
    fun onMapLongTap(map: Map, point: Point)
}

class MapWindow internal constructor(val map: Map)

class Map internal constructor(internal val view: View) {

    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    /**
     * Listeners are held strongly here; MapKit does not retain the listeners it is given, so one
     * the code keeps no reference to can stop being called there.
     */
    private val cameraListeners = mutableListOf<CameraListener>()
    private val inputListeners = mutableListOf<InputListener>()
    private val handler = Handler(Looper.getMainLooper())

    var cameraPosition: CameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set

    val mapObjects: MapObjectCollection = MapObjectCollection(this, null)

    fun addCameraListener(listener: CameraListener) {
        cameraListeners.add(listener)
    }

    fun addInputListener(listener: InputListener) {
        inputListeners.add(listener)
    }

    /**
     * The animation is ignored, and camera listeners get one update with finished true. MapKit
     * animates over the duration, reports changes with finished false on the way, and passes false
     * to the callback when the move is interrupted.
     */
    fun move(cameraPosition: CameraPosition, animation: Animation, cameraCallback: CameraCallback?) {
        handler.post {
            setCamera(cameraPosition, CameraUpdateReason.APPLICATION, finishedOnly = true)
            cameraCallback?.onMoveFinished(true)
        }
    }

    /** The camera that shows the whole box in this view, centred on it. */
    fun cameraPosition(boundingBox: BoundingBox): CameraPosition {
        val southWest = boundingBox.southWest
        val northEast = boundingBox.northEast
        val center = Point((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2)
        val density = view.resources.displayMetrics.density
        val widthUnits = (view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels) / density
        val heightUnits = (view.height.takeIf { it > 0 } ?: view.resources.displayMetrics.heightPixels) / density
        val dx = abs(worldX(southWest) - worldX(northEast)) * TILE
        val dy = abs(worldY(southWest) - worldY(northEast)) * TILE
        val zoomX = if (dx > 0) log2(widthUnits / dx) else MAX_ZOOM
        val zoomY = if (dy > 0) log2(heightUnits / dy) else MAX_ZOOM
        return CameraPosition(center, min(zoomX, zoomY).coerceIn(0.0, MAX_ZOOM).toFloat(), 0f, 0f)
    }

    /** Hook: a user's gesture moves the camera to cameraPosition. */
    fun moveByUser(cameraPosition: CameraPosition) {
        setCamera(cameraPosition, CameraUpdateReason.GESTURES, finishedOnly = false)
    }

    /** Hook: a user taps the map at point, where no map object is. */
    fun tap(point: Point) {
        inputListeners.toList().forEach { it.onMapTap(this, point) }
    }

    /**
     * Hook: a user taps what is shown at point, a cluster or a placemark of a visible collection;
     * the tap goes to the listeners of the cluster, or of the placemark and then of its collections
     * until one consumes it. False when nothing is shown there.
     */
    fun tapPlacemark(point: Point): Boolean {
        for (collection in mapObjects.clusterizedCollections()) {
            if (!collection.shownInTree()) continue
            collection.clusters.firstOrNull { it.appearance.geometry == point }?.let {
                it.tap()
                return true
            }
        }
        val placemark = mapObjects.shownPlacemarks().firstOrNull { it.geometry == point } ?: return false
        var target: MapObject? = placemark
        while (target != null && !target.dispatchTap(placemark, point)) target = target.parent
        return true
    }

    private fun setCamera(position: CameraPosition, reason: CameraUpdateReason, finishedOnly: Boolean) {
        cameraPosition = position
        mapObjects.clusterizedCollections().forEach { it.recluster() }
        if (!finishedOnly) cameraListeners.toList().forEach { it.onCameraPositionChanged(this, position, reason, false) }
        cameraListeners.toList().forEach { it.onCameraPositionChanged(this, position, reason, true) }
    }

    internal companion object {
        const val TILE = 256.0
        const val MAX_ZOOM = 21.0

        /** Web-Mercator x of a point, 0..1 across the world. */
        fun worldX(point: Point) = (point.longitude + 180.0) / 360.0

        /** Web-Mercator y of a point, 0..1 from north to south. */
        fun worldY(point: Point): Double {
            val lat = Math.toRadians(point.latitude.coerceIn(-85.0, 85.0))
            return (1 - ln(tan(lat) + 1 / cos(lat)) / PI) / 2
        }
    }
}
