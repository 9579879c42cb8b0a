package com.pelsavia.app.custom.zoom_helper

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.pelsavia.app.R

/**
 * Pinch-to-zoom over the activity: two fingers on a zoomable image scale it with the distance
 * between them; lifting a finger puts it back. Images are zoomable unless removed with
 * [removeZoomableView]; a layout tagged to be skipped is never searched.
 */
class ZoomHelper {

    interface OnZoomStateChangedListener {
        fun onZoomStateChanged(zoomHelper: ZoomHelper, zoomableView: View, isZooming: Boolean)
    }

    private val listeners = mutableListOf<OnZoomStateChangedListener>()
    private var zoomingView: View? = null
    private var startDistance = 0

    fun addOnZoomStateChangedListener(listener: OnZoomStateChangedListener) {
        listeners.add(listener)
    }

    fun removeOnZoomStateChangedListener(listener: OnZoomStateChangedListener) {
        listeners.remove(listener)
    }

    /** Returns true when the event belongs to a zoom and must not reach the views. */
    fun dispatchTouchEvent(ev: MotionEvent, activity: Activity): Boolean {
        val view = zoomingView
        if (view == null) {
            if (ev.pointerCount != 2 || ev.actionMasked != MotionEvent.ACTION_POINTER_DOWN) return false
            val found = ZoomUtils.findZoomableView(ev, activity.window.decorView) ?: return false
            zoomingView = found
            startDistance = distance(ev).coerceAtLeast(1)
            listeners.toList().forEach { it.onZoomStateChanged(this, found, true) }
            return true
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (ev.pointerCount >= 2) {
                val scale = (distance(ev).toFloat() / startDistance).coerceIn(1f, MAX_SCALE)
                view.scaleX = scale
                view.scaleY = scale
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.animate().scaleX(1f).scaleY(1f).start()
                zoomingView = null
                listeners.toList().forEach { it.onZoomStateChanged(this, view, false) }
            }
        }
        return true
    }

    private fun distance(ev: MotionEvent) = ZoomUtils.getDistance(
        ev.getX(0).toDouble(), ev.getY(0).toDouble(), ev.getX(1).toDouble(), ev.getY(1).toDouble()
    )

    companion object {
        private const val MAX_SCALE = 4f

        fun isZoomableView(view: View): Boolean = view is ImageView && view.getTag(R.id.zoomable) != false

        fun removeZoomableView(view: View) = view.setTag(R.id.zoomable, false)

        fun isSkippingLayout(view: View): Boolean = view.getTag(R.id.skip_zoom_layout) == true
    }
}
