/*
 * Checked text view that tells apart taps on one chosen compound drawable from taps elsewhere.
 * drawablePosition picks the drawable by its index in compoundDrawables: 0 left, 1 top, 2 right, 3
 * bottom, or -1 for none. On finger-up, the touch point is tested against a rectangle computed for
 * that slot. Then either the drawable listener (given the index) or the plain click listener
 * fires, before the normal touch handling.
 */
package com.pelsavia.app.custom.textview

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatCheckedTextView

class TextViewWithClickableDrawables(
    context: Context,
    attrs: AttributeSet? = null) :
    AppCompatCheckedTextView(context, attrs) {

    /**
     * -1 turns off drawable hit testing, so every release counts as a text click.
     */
    var drawablePosition: Int = -1
    private var onDrawableClickListener: ((drawableNumber: Int) -> Unit)? = null
    private var onTextViewClickListener: (() -> Unit)? = null

    fun setOnTextViewClickListener(listener: () -> Unit) {
        onTextViewClickListener = listener
    }

    fun setOnDrawableClickListener(listener: (drawableNumber: Int) -> Unit) {
        onDrawableClickListener = listener
    }

    /**
     * Only ACTION_UP reaches a listener and super; every other action is consumed here by
     * returning true.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Any value other than -1 that lies outside 0 to 3 throws on the compoundDrawables
            // lookup.
            if (drawablePosition != -1 &&
                isTouchOnDrawable(compoundDrawables[drawablePosition], event, drawablePosition)) {
                onDrawableClickListener?.invoke(drawablePosition)
                return super.onTouchEvent(event)
                }
            // Also reached when the chosen slot has no drawable or the release fell outside its
            // bounds.
            onTextViewClickListener?.invoke()
            return super.onTouchEvent(event)
        }
        return true
    }


    private fun isTouchOnDrawable(drawable: Drawable?, event: MotionEvent, position: Int): Boolean {
        if (drawable == null)
            return false
        val bounds = Rect()
        bounds.set(getTouchBounds(drawable, position))
        // Event coordinates are view-local, the same frame as the padding-based bounds.
        // Rect.contains includes the left and top edges and excludes the right and bottom edges.
        return bounds.contains(event.x.toInt(), event.y.toInt())
    }

    /**
     * Bounds use the drawable's intrinsic size anchored at the padding edges. The left and right
     * drawables are taken at the top, and the bottom drawable at the left.
     */
    private fun getTouchBounds(drawable: Drawable, position: Int): Rect {
        val bounds = Rect()
        when (position) {
            0 ->
                bounds.set(paddingLeft, paddingTop,
                    paddingLeft + drawable.intrinsicWidth,
                    paddingTop + drawable.intrinsicHeight)
            1 -> {
                val left = compoundPaddingLeft +
                    (width - compoundPaddingLeft - compoundPaddingRight - drawable.intrinsicWidth) / 2
                bounds.set(left, paddingTop,
                    left + drawable.intrinsicWidth,
                    paddingTop + drawable.intrinsicHeight)
            }
            2 ->
                bounds.set(width - paddingRight - drawable.intrinsicWidth, paddingTop,
                    width - paddingRight, paddingTop + drawable.intrinsicHeight)
            3 ->
                bounds.set(paddingLeft, height - paddingBottom
                        - drawable.intrinsicHeight,
                    paddingLeft + drawable.intrinsicWidth, height - paddingBottom)
        }
        // Any other position leaves the Rect empty, so no touch matches.
        return bounds
    }
}
