/*
 * Plain stand-in for Yandex MapKit's map view (com.yandex.mapkit.mapview): usable in layouts, it
 * holds the Map (camera and map objects) and draws a plain placeholder instead of tiles.
 */
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val map: Map = Map(this)

    val mapWindow: MapWindow = MapWindow(map)

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8))
    }

    /**
     * Does nothing here; MapKit's MapView starts and stops rendering in these.
     */
    fun onStart() = Unit

    fun onStop() = Unit
}
