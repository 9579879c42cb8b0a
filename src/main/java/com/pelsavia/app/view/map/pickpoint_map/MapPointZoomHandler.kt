/*
 * Receives a map point and calls the fragment's addZoom with 2 and that point.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.yandex.mapkit.geometry.Point

class MapPointZoomHandler(
    private val fragment: PickPointMapFragment
) : Function1<Point, Unit> {

    override fun invoke(it: Point) {
        fragment.run {
            addZoom(2, it)
        }
    }
}
