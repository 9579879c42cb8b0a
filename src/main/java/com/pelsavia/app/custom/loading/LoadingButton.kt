/*
 * Builds a button view that swaps its label for a loading indicator and paints itself in one of
 * two color schemes. Assigning isLoading or text reruns applyLoadingStateInternal, which picks
 * setLoading or setIdle, while assigning styleType reruns updateStyle. The init block reads text
 * and style from XML through these same setters. enable, disable and isEnable work apart from the
 * loading state, recoloring the button and toggling the blade view.
 */
package com.pelsavia.app.custom.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.pelsavia.app.R
import com.pelsavia.app.databinding.LoadingButtonBinding
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.base.extensions.disable
import com.pelsavia.base.extensions.enable
import com.pelsavia.base.extensions.getColor

class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Values accepted by styleType; any other value makes updateStyle return without changing
     * colors.
     */
    companion object {
        const val WHITE_STYLE_TYPE = 0
        const val BLACK_STYLE_TYPE = 1
    }

    private val binding = LoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var isLoading = false
        set(value) {
            field = value
            applyLoadingStateInternal()
        }

    /**
     * Kept here as well as on the button because setLoading clears the button's text; assigning it
     * while loading leaves the button blank until isLoading goes false.
     */
    var text: CharSequence? = null
        set(value) {
            field = value
            applyLoadingStateInternal()
        }

    /**
     * The default value does not run the setter, but init always assigns it, so updateStyle runs
     * once at construction.
     */
    var styleType = BLACK_STYLE_TYPE
        set(value) {
            field = value
            updateStyle()
        }

    init {
        // Indexes 0 and 1 are positions in the LoadingButton styleable array; a missing style
        // falls back to BLACK_STYLE_TYPE and a missing text gives null.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
        text = attributes.getText(0)
        styleType = attributes.getInt(1, BLACK_STYLE_TYPE)
        attributes.recycle()
        applyLoadingStateInternal()
    }

    fun setTextColor(color: Int) {
        binding.button.setTextColor(color)
    }
    /**
     * Copies this frame's measured height onto the inner button's layout params so the button
     * matches the frame's height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        binding.button.updateLayoutParams { this.height = height }
    }

    /**
     * Routes clicks to the inner button, so the frame itself never holds a listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    private fun applyLoadingStateInternal() {
        if (isLoading) setLoading()
        else setIdle()
    }

    /**
     * True while the blade view is hidden, which only enable changes; after disable it still
     * returns true.
     */
    fun isEnable(): Boolean {
        return binding.blade.isVisible.not()
    }

    fun enable(isVisibility: Boolean) {
        binding.button.apply {
            isEnabled = isVisibility
            isClickable = isVisibility
            // White for the white style, black otherwise.
            val backgroundResId = if (styleType == WHITE_STYLE_TYPE) R.color.white else R.color.black
            setBackgroundColor(ContextCompat.getColor(this@LoadingButton.context, backgroundResId))
        }
        binding.blade.isVisible = isVisibility.not()
    }

    /**
     * Unlike enable, it also turns off focus in touch mode, uses light gray whatever the style,
     * and leaves the blade view as it is.
     */
    fun disable() {
        binding.button.apply {
            isFocusableInTouchMode = false
            isEnabled = false
            isClickable = false
            setBackgroundColor(ContextCompat.getColor(this@LoadingButton.context, R.color.gray_light))
        }
    }

    private fun setLoading() {
        binding.button.text = null
        binding.button.disable()
        binding.loadingIndicator.show()
    }

    private fun setIdle() {
        binding.button.text = text
        binding.button.enable()
        binding.loadingIndicator.hide()
    }

    private fun updateStyle() {
        val backgroundColor: Int
        val textColor: Int
        val indicatorColor: Int
        val stroke: Int
        val rippleColorResId: Int
        // White style gets a 1dp black outline, while black style gets no outline.
        when (styleType) {
            WHITE_STYLE_TYPE -> {
                backgroundColor = getColor(R.color.white)
                textColor = getColor(R.color.black)
                indicatorColor = getColor(R.color.black)
                stroke = SizeUtils.dp2px(1)
                rippleColorResId = R.color.black_transparent
            }

            BLACK_STYLE_TYPE -> {
                backgroundColor = getColor(R.color.black)
                textColor = getColor(R.color.white)
                indicatorColor = getColor(R.color.white)
                stroke = 0
                rippleColorResId = R.color.gray_light
            }

            else -> return
        }
        with(binding.button) {
            setBackgroundColor(backgroundColor)
            setStrokeColorResource(R.color.black)
            strokeWidth = stroke
            setTextColor(textColor)
            setRippleColorResource(rippleColorResId)
        }
        binding.loadingIndicator.setIndicatorColor(indicatorColor)
    }

}
