/*
 * Adds pinch zoom and panning to AppCompatImageView by driving a Matrix. A pinch switches the view
 * to ScaleType.MATRIX, starting from the matrix already on screen, and the gestures then edit
 * zoomMatrix and apply it as imageMatrix. zoom is the cumulative factor, kept between MIN_ZOOM and
 * MAX_ZOOM, and isZoomed follows from it.
 */
package com.pelsavia.app.utils.zoom

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The gallery's zoomable image (missing from the sources, written from its callers): a pinch zooms
 * the picture from 1x to 4x around the fingers, a drag pans it while zoomed, a double tap or
 * [fitToScreen] puts it back to its scale type. The callback set with [zoomCallback] hears when the
 * picture starts or stops being zoomed.
 */
class ZoomClass @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Initialised after the ImageView constructor has applied any XML scale type, so it starts out
     * as that type.
     */
    private var restingScaleType: ScaleType = scaleType
    private var zoom = MIN_ZOOM
    private val zoomMatrix = Matrix()
    private var onZoomChanged: ((Boolean) -> Unit)? = null

    val isZoomed: Boolean get() = zoom > MIN_ZOOM

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            if (!isZoomed) {
                // MATRIX is skipped here, so the type left to restore is the one used before
                // zooming.
                if (scaleType != ScaleType.MATRIX) restingScaleType = scaleType
                // Starting from the displayed matrix keeps the picture from jumping when MATRIX
                // takes over.
                zoomMatrix.set(imageMatrix)
                // Calls super to bypass the override below, which would reset zoom and overwrite
                // restingScaleType.
                super@ZoomClass.setScaleType(ScaleType.MATRIX)
            }
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val wasZoomed = isZoomed
            // The clamp applies to the cumulative zoom, not to the step: at zoom 3 a scale factor
            // of 1.5 would give 4.5, so the step becomes 4/3 and zoom ends at 4.
            val factor = (zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM) / zoom
            zoom *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = zoomMatrix
            // The callback fires only when zoom crosses 1x, not on every step.
            if (wasZoomed != isZoomed) onZoomChanged?.invoke(isZoomed)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Drags are not consumed while the picture is unzoomed.
            if (!isZoomed) return false
            // distanceX and distanceY are the last position minus the new one, so negating them
            // moves the picture along with the finger.
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            imageMatrix = zoomMatrix
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            fitToScreen()
            return true
        }
    })

    fun zoomCallback(listener: (isZoomed: Boolean) -> Unit) {
        onZoomChanged = listener
    }

    /** Back to the unzoomed picture, telling the callback if it was zoomed. */
    fun fitToScreen() {
        val wasZoomed = isZoomed
        zoom = MIN_ZOOM
        // Calls super so the saved resting type is kept; the next pinch reloads zoomMatrix from
        // the image.
        super.setScaleType(restingScaleType)
        if (wasZoomed) onZoomChanged?.invoke(false)
    }

    override fun setScaleType(scaleType: ScaleType) {
        // A scale type set from outside drops any zoom without calling the callback.
        zoom = MIN_ZOOM
        restingScaleType = scaleType
        super.setScaleType(scaleType)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // super still sees each event so that click handling runs.
        super.onTouchEvent(event)
        // Always returns true so the view keeps receiving the moves and taps of each gesture.
        return true
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
    }
}
