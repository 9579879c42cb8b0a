/*
 * Stands in for VerifyCodeView (com.github.gongw), which no registry here serves: an editable
 * field for a short numeric code, drawn as one framed cell per digit in the wrapper colour, that
 * reports the code once every cell is filled. The cell count is the field's android:maxLength, 4
 * when none is set. Written from the app's calls (AuthorizationCodeDialogFragment).
 */
package com.github.gongw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    fun interface OnAllFilledListener {
        fun onAllFilled(text: String)
    }

    private val cellCount: Int =
        filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: DEFAULT_CELLS
    private val wrapperPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = Color.GRAY
    }
    private val digitPaint = Paint(paint).apply {
        color = currentTextColor
        textAlign = Paint.Align.CENTER
    }
    private var onAllFilledListener: OnAllFilledListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() + InputFilter.LengthFilter(cellCount)
        // The digits are drawn in their cells by onDraw, not as a line of text.
        setTextColor(Color.TRANSPARENT)
        isCursorVisible = false
        background = null
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                if (code.length == cellCount) onAllFilledListener?.onAllFilled(code)
            }
        })
    }

    fun setOnAllFilledListener(listener: OnAllFilledListener) {
        onAllFilledListener = listener
    }

    fun setVcWrapperColor(color: Int) {
        wrapperPaint.color = color
        invalidate()
    }

    fun setVcText(text: String) {
        setText(text)
        setSelection(text.length)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width.toFloat() / cellCount
        val inset = wrapperPaint.strokeWidth
        val code = text?.toString().orEmpty()
        val baseline = height / 2f - (digitPaint.descent() + digitPaint.ascent()) / 2
        for (i in 0 until cellCount) {
            canvas.drawRect(i * cell + inset, inset, (i + 1) * cell - inset, height - inset, wrapperPaint)
            if (i < code.length) canvas.drawText(code, i, i + 1, i * cell + cell / 2, baseline, digitPaint)
        }
    }

    private companion object {
        const val DEFAULT_CELLS = 4
    }
}
