/*
 * Renders the given text as a map icon: a black ring around a white disc, with the text centred on
 * it. The constructor measures the text once and sizes a square bitmap and its canvas. getImage
 * then paints onto that same bitmap and returns it, so repeated calls redraw and return one shared
 * instance.
 */
package com.pelsavia.app.view.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.yandex.runtime.image.ImageProvider
import kotlin.math.sqrt

class TextImageProvider(private val text: String, private val density: Float) : ImageProvider() {
    val textPaint: Paint = Paint()
    val widthF: Float
    val textMetrics: Paint.FontMetrics
    val heightF: Float
    val textRadius: Float
    val internalRadius: Float
    val externalRadius: Float
    val width: Int
    val bitmap: Bitmap
    val canvas: Canvas

    init {
        textPaint.textSize = FONT_SIZE * density
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        widthF = textPaint.measureText(text)
        textMetrics = textPaint.fontMetrics
        heightF = Math.abs(textMetrics.bottom) + Math.abs(textMetrics.top)

        // Half the diagonal of the text box, so a circle of this radius encloses the whole box.
        // For example, widthF 30 and heightF 40 give a diagonal of 50 and textRadius 25. At
        // density 2 that gives an internal radius of 30, an external radius of 32, and a width of
        // (64 + 0.5).toInt() = 64.
        textRadius = sqrt((widthF * widthF + heightF * heightF).toDouble()).toFloat() / 2
        internalRadius = textRadius + MARGIN_SIZE * density
        externalRadius = internalRadius + STROKE_SIZE * density

        width = (2 * externalRadius + 0.5).toInt()
        bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
    }

    override fun getId(): String {
        // Providers built with the same text report the same id.
        return "text_$text"
    }

    override fun getImage(): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true

        paint.color = Color.BLACK
        canvas.drawCircle(
            (width / 2).toFloat(),
            (width / 2).toFloat(),
            externalRadius,
            paint
        )

        paint.color = Color.WHITE
        canvas.drawCircle(
            (width / 2).toFloat(),
            (width / 2).toFloat(),
            internalRadius,
            paint
        )
        canvas.drawText(
            text,
            (width / 2).toFloat(),
            (width / 2 - (textMetrics.ascent + textMetrics.descent) / 2),
            textPaint
        )

        return bitmap
    }

    companion object {
        private const val MARGIN_SIZE = 2.5f
        private const val STROKE_SIZE = 1.0f
        private const val FONT_SIZE = 16.0f
    }
}
