/*
 * Plain stand-in for Yandex MapKit's map objects (com.yandex.mapkit.map): collections of placemarks
 * that keep what the code adds, clustered collections that group placemarks lying within the
 * cluster radius of each other on screen while the zoom is at most minZoom (and tell the code's
 * ClusterListener of each cluster), and the tap listeners that Map.tapPlacemark calls. Nothing is
 * drawn.
 */
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider
import kotlin.math.pow
import kotlin.math.sqrt

fun interface Callback {
    fun onTaskFinished()
}

interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}

interface ClusterTapListener {
    fun onClusterTap(cluster: Cluster): Boolean
}

class IconStyle

open class MapObject internal constructor(internal val parent: MapObject?) {

    /**
     * Held strongly here, as are cluster tap listeners; MapKit does not retain tap listeners, so
     * one the code keeps no reference to can stop being called there.
     */
    private val tapListeners = mutableListOf<MapObjectTapListener>()

    open var isVisible: Boolean = true

    fun addTapListener(tapListener: MapObjectTapListener) {
        tapListeners.add(tapListener)
    }

    fun removeTapListener(tapListener: MapObjectTapListener) {
        tapListeners.remove(tapListener)
    }

    internal fun dispatchTap(tapped: MapObject, point: Point): Boolean =
        tapListeners.toList().any { it.onMapObjectTap(tapped, point) }

    internal fun shownInTree(): Boolean = isVisible && (parent?.shownInTree() ?: true)
}

class PlacemarkMapObject internal constructor(parent: MapObject?, var geometry: Point) : MapObject(parent) {

    internal var icon: ImageProvider? = null

    internal var cluster: Cluster? = null

    fun setIcon(image: ImageProvider) {
        icon = image
    }
}

class CircleMapObject internal constructor() : MapObject(null) {
    var fillColor: Int = 0
}

open class MapObjectCollection internal constructor(
    private val map: Map,
    parent: MapObject?
) : MapObject(parent) {

    private val children = mutableListOf<MapObject>()

    /**
     * The style is ignored here, as in addPlacemark of the clustered collection; in MapKit it sets
     * how the icon is placed and scaled.
     */
    fun addPlacemark(point: Point, image: ImageProvider, style: IconStyle): PlacemarkMapObject =
        PlacemarkMapObject(this, point).also {
            it.setIcon(image)
            children.add(it)
        }

    fun addCollection(): MapObjectCollection = MapObjectCollection(map, this).also { children.add(it) }

    fun addClusterizedPlacemarkCollection(clusterListener: ClusterListener): ClusterizedPlacemarkCollection =
        ClusterizedPlacemarkCollection(map, this, clusterListener).also { children.add(it) }

    fun clear() {
        children.clear()
    }

    internal fun clusterizedCollections(): List<ClusterizedPlacemarkCollection> = children.flatMap {
        when (it) {
            is ClusterizedPlacemarkCollection -> listOf(it)
            is MapObjectCollection -> it.clusterizedCollections()
            else -> emptyList()
        }
    }

    /** Placemarks shown on their own: visible, in visible collections, not inside a cluster. */
    internal fun shownPlacemarks(): List<PlacemarkMapObject> = children.filter { it.isVisible }.flatMap {
        when (it) {
            is PlacemarkMapObject -> listOf(it)
            is MapObjectCollection -> it.shownPlacemarks()
            is ClusterizedPlacemarkCollection -> it.placemarks.filter { p -> p.isVisible && p.cluster == null }
            else -> emptyList()
        }
    }
}

class ClusterizedPlacemarkCollection internal constructor(
    private val map: Map,
    parent: MapObject?,
    private val clusterListener: ClusterListener
) : MapObject(parent) {

    internal val placemarks = mutableListOf<PlacemarkMapObject>()
    private var clusterRadius = 0.0
    private var minZoom = -1

    private val shownClusters = mutableListOf<Cluster>()

    /** The clusters shown now (for a test to find the point to tap). */
    val clusters: List<Cluster>
        get() = shownClusters

    fun addPlacemark(point: Point, image: ImageProvider, style: IconStyle): PlacemarkMapObject =
        PlacemarkMapObject(this, point).also {
            it.setIcon(image)
            placemarks.add(it)
        }

    fun addPlacemarks(points: List<Point>, image: ImageProvider, style: IconStyle): List<PlacemarkMapObject> =
        points.map { addPlacemark(it, image, style) }

    /** Groups placemarks closer than clusterRadius (screen units) while the zoom is at most minZoom. */
    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) {
        this.clusterRadius = clusterRadius
        this.minZoom = minZoom
        recluster()
    }

    /**
     * The animation is ignored: visibility changes at once and onFinished runs before this
     * returns, where MapKit animates the change first.
     */
    fun setVisible(visible: Boolean, animation: Animation, onFinished: Callback?) {
        isVisible = visible
        onFinished?.onTaskFinished()
    }

    fun clear() {
        placemarks.clear()
        shownClusters.clear()
        minZoom = -1
    }

    internal fun recluster() {
        shownClusters.clear()
        placemarks.forEach { it.cluster = null }
        val zoom = map.cameraPosition.zoom
        if (minZoom < 0 || zoom > minZoom) return
        val scale = Map.TILE * 2.0.pow(zoom.toDouble())
        val groups = mutableListOf<MutableList<PlacemarkMapObject>>()
        for (placemark in placemarks) {
            val group = groups.firstOrNull { distance(it[0].geometry, placemark.geometry) * scale <= clusterRadius }
            if (group != null) group.add(placemark) else groups.add(mutableListOf(placemark))
        }
        groups.filter { it.size > 1 }.forEach { group ->
            val center = Point(
                group.sumOf { it.geometry.latitude } / group.size,
                group.sumOf { it.geometry.longitude } / group.size
            )
            val cluster = Cluster(group.toList(), PlacemarkMapObject(this, center))
            group.forEach { it.cluster = cluster }
            shownClusters.add(cluster)
            clusterListener.onClusterAdded(cluster)
        }
    }

    private fun distance(a: Point, b: Point): Double {
        val dx = Map.worldX(a) - Map.worldX(b)
        val dy = Map.worldY(a) - Map.worldY(b)
        return sqrt(dx * dx + dy * dy)
    }
}

/**
 * Offers only size, appearance and tap listeners; MapKit's Cluster also gives its placemarks.
 */
class Cluster internal constructor(
    private val placemarks: List<PlacemarkMapObject>,
    val appearance: PlacemarkMapObject
) {
    private val tapListeners = mutableListOf<ClusterTapListener>()

    val size: Int
        get() = placemarks.size

    fun addClusterTapListener(listener: ClusterTapListener) {
        tapListeners.add(listener)
    }

    internal fun tap() {
        tapListeners.toList().any { it.onClusterTap(this) }
    }
}
