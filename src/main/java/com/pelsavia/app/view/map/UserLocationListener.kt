/*
 * Places and styles the user location marker on a Yandex map and reacts to camera moves. When the
 * marker appears, it anchors the layer inside rectangle, sets imageProvider as the arrow and pin
 * icon, hides the accuracy circle fill and calls onSizeSelected. While the camera is moving, the
 * anchor is reset unless followUserLocation is set. When a move finishes with the flag set, the
 * anchor is applied again.
 */
package com.pelsavia.app.view.map

import android.graphics.Color
import android.graphics.PointF
import com.pelsavia.app.models.map.Rectangle
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider

class UserLocationListener(
    private val rectangle: Rectangle,
    private val userLocationLayer: UserLocationLayer?,
    private val imageProvider: ImageProvider,
    private val onSizeSelected: (() -> Unit)? = null
) : UserLocationObjectListener, CameraListener {

    private var followUserLocation: Boolean = false

    override fun onObjectAdded(userLocationView: UserLocationView) {
        setAnchor()

        userLocationView.arrow.setIcon(imageProvider)
        userLocationView.pin.setIcon(imageProvider)
        userLocationView.arrow.setIcon(imageProvider)

        // Alpha 0 makes the accuracy circle fill fully transparent.
        userLocationView.accuracyCircle.fillColor = Color.argb(0, 225, 225, 225)

        onSizeSelected?.invoke()
    }

    private fun setAnchor() {
        // Both points are taken from rectangle. For 1080 by 1920, the first is (540, 960) and the
        // second is (540, 1593.6), at 83% of the height.
        userLocationLayer?.setAnchor(
            PointF(
                (rectangle.width * 0.5).toFloat(),
                (rectangle.height * 0.5).toFloat()
            ),
            PointF(
                (rectangle.width * 0.5).toFloat(),
                (rectangle.height * 0.83).toFloat()
            )
        )

        // With the flag cleared, the next unfinished camera move resets the anchor.
        followUserLocation = false
    }

    private fun noAnchor() {
        userLocationLayer?.resetAnchor()
    }

    override fun onObjectRemoved(view: UserLocationView) {}
    override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {}

    override fun onCameraPositionChanged(
        map: Map, cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason, finished: Boolean
    ) {
        if (finished) {
            if (followUserLocation) {
                setAnchor()
            }
        } else {
            if (!followUserLocation) {
                noAnchor()
            }
        }
    }

}
