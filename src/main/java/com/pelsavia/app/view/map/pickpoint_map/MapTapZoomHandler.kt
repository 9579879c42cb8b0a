package com.pelsavia.app.view.map.pickpoint_map

import com.yandex.mapkit.geometry.Point

/**
 * Zooms the pick-point map in at the given point.
 */
internal class MapTapZoomHandler(
    private val fragment: AllPickPointMapFragment,
) : (Point) -> Unit {
    /**
     * Passes a zoom step of 2 and the tapped point to addZoom.
     */
    override fun invoke(point: Point) {
        fragment.addZoom(2, point)
    }
}
