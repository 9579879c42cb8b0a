/*
 * Stands in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: an
 * ImageView that zooms its picture with a pinch (1x to 4x around the fingers) and goes back to its
 * scale type on a double tap.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var restingScaleType: ScaleType = scaleType
    private var zoom = 1f
    private val zoomMatrix = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            if (zoom == 1f) {
                restingScaleType = scaleType
                zoomMatrix.set(imageMatrix)
                super@PhotoView.setScaleType(ScaleType.MATRIX)
            }
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM) / zoom
            zoom *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = zoomMatrix
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // A double tap here returns to the resting scale at once, whereas PhotoView's default
        // double tap first steps up through its medium and maximum scales.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            resetZoom()
            return true
        }
    })

    override fun setScaleType(scaleType: ScaleType) {
        zoom = 1f
        restingScaleType = scaleType
        super.setScaleType(scaleType)
    }

    /**
     * A zoomed picture cannot be panned with one finger here, unlike PhotoView.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        super.onTouchEvent(event)
        return true
    }

    private fun resetZoom() {
        zoom = 1f
        super.setScaleType(restingScaleType)
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
    }
}
