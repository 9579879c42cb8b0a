/*
 * Shows a price as a locale-formatted number, a space and a fixed currency character, coloured by
 * PriceType and sized by PriceSize. Both enums can come from XML attributes read in init. The type
 * setter recolours the text and linePaint together, so the text and the strike line always share a
 * colour. When the type is Old, onDraw adds a diagonal stroke over the number part after the
 * normal text drawing.
 */
package com.pelsavia.app.custom.price

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelsavia.app.R
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.base.extensions.getColor
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class PriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Uses the default locale, so grouping and decimal separators follow the device setting.
     */
    private val numberFormat = DecimalFormat.getNumberInstance(Locale.getDefault())

    private val currencySign = '\u20BD'

    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The strike line is one dp wide; its colour is set later by updateTextColor.
        strokeWidth = SizeUtils.dp2px(1).toFloat()
    }

    /**
     * Changing the type also redraws the view, because onDraw only strikes through Old prices.
     */
    var currentPriceType: PriceType = PriceType.Standard
        set(value) {
            field = value
            updateTextColor()
            invalidate()
        }

    /**
     * Assigning textSize already makes the TextView lay out and redraw, so no invalidate is needed
     * here.
     */
    var currentPriceSize: PriceSize = PriceSize.Standard
        set(value) {
            field = value
            updateTextSize()
        }

    /**
     * Null or empty input clears the text before the BigDecimal parse; a non-numeric string makes
     * BigDecimal throw NumberFormatException. If type is omitted, the current type is kept.
     */
    fun setPrice(price: String?, type: PriceType = currentPriceType) {
        if (price.isNullOrEmpty()) {
            text = null
            return
        }
        setPriceInternal(price, type)
    }

    private fun setPriceInternal(price: String, type: PriceType) {
        currentPriceType = type
        updateTextColor()
        // The "%s %s" layout (number, space, sign) is what drawLine relies on when it cuts off the
        // last two characters.
        text = String.format("%s %s", numberFormat.format(BigDecimal(price)), currencySign)
    }

    private fun updateTextColor() {
        setTextColor(getColor(currentPriceType.colorId))
        linePaint.color = getColor(currentPriceType.colorId)
    }

    private fun updateTextSize() {
        // Plain float assignment goes through setTextSize(float), so 13 and 17 are read as sp.
        textSize = currentPriceSize.size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (currentPriceType != PriceType.Old) {
            return
        }
        drawLine(canvas)
    }

    // Draws a diagonal strike-through over the amount, leaving out the currency sign.
    private fun drawLine(canvas: Canvas) {
        val s = text?.toString()
        if (s.isNullOrEmpty()) return
        // Text that has no currency sign was not built by setPriceInternal, so it stays unstruck.
        if (!s.contains(currencySign)) {
            return
        }
        // Drops the trailing space and sign, so only the number, for example "1,500", is measured.
        val substring = s.substring(0, s.length - 2)
        val bounds = Rect()
        paint.getTextBounds(substring, 0, substring.length, bounds)

        val rectF = RectF(bounds)

        val left = rectF.left
        val right = rectF.left + rectF.width()
        // y1 is below the centre and y2 above it, so the stroke rises from bottom-left to
        // top-right across the glyph height. measuredHeight / 2 is integer division.
        val y1 = measuredHeight / 2 + rectF.height() / 2f
        val y2 = measuredHeight / 2 - rectF.height() / 2f

        canvas.drawLine(left, y1, right, y2, linePaint)
    }

    enum class PriceType {
        Standard {
            override val colorId: Int
                get() = R.color.brand_main
        },
        NewPrice {
            override val colorId: Int
                get() = R.color.marker_sale
        },
        Old {
            override val colorId: Int
                get() = R.color.black_opacity_50
        };

        abstract val colorId: Int
    }

    enum class PriceSize {
        Standard {
            override val size: Float
                get() = 13f
        },
        Large {
            override val size: Float
                get() = 17f
        };

        abstract val size: Float
    }

    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.PriceTextView,
            0,
            R.style.Text_BodyBold
        )

        // The attribute values are used as enum ordinals. A missing attribute gives 0, which is
        // Standard, and a value past the enum's range throws on the array lookup.
        val priceColor = styledAttributes.getInt(R.styleable.PriceTextView_priceType, 0)
        val priceSize = styledAttributes.getInt(R.styleable.PriceTextView_priceSize, 0)

        currentPriceType = PriceType.values()[priceColor]
        currentPriceSize = PriceSize.values()[priceSize]

        // Runs after the type is set, so text from android:text is formatted and coloured the same
        // way as text from setPrice calls.
        setPrice(styledAttributes.getString(R.styleable.PriceTextView_android_text))
        styledAttributes.recycle()
    }
}
