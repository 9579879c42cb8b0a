/*
 * Builds a two-line button, a title and a subtitle, that swaps both lines for a loading indicator
 * and paints them in one of two color schemes. Assigning isLoading, text or subtitleText reruns
 * applyLoadingStateInternal, which chooses setLoading or setIdle, and assigning styleType reruns
 * updateStyle. Several public methods each recolor or enable parts of the layout on their own, so
 * when two of them touch the same view, the later call sets its final state.
 */
package com.pelsavia.app.custom.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelsavia.app.R
import com.pelsavia.app.databinding.LoadingButtonWithSubtitleBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.base.extensions.disable
import com.pelsavia.base.extensions.enable
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.getColor
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible

class LoadingButtonWithSubtitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    companion object {
        const val WHITE_STYLE_TYPE = 0
        const val BLACK_STYLE_TYPE = 1
    }

    private val binding = LoadingButtonWithSubtitleBinding.inflate(LayoutInflater.from(context), this, true)

    var isLoading = false
        set(value) {
            field = value
            applyLoadingStateInternal()
        }

    var text: CharSequence? = null
        set(value) {
            field = value
            applyLoadingStateInternal()
        }

    /**
     * Read from index 2 of the same styleable array used for text and style; it is kept here so
     * setIdle can restore it after setLoading clears the subtitle view.
     */
    var subtitleText: CharSequence? = null
        set(value) {
            field = value
            applyLoadingStateInternal()
        }

    var styleType = BLACK_STYLE_TYPE
        set(value) {
            field = value
            updateStyle()
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
        text = attributes.getText(0)
        subtitleText = attributes.getText(2)
        styleType = attributes.getInt(1, BLACK_STYLE_TYPE)
        attributes.recycle()
        applyLoadingStateInternal()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
    }

    /**
     * Takes a Boolean, so it overloads rather than overrides the View method; it paints both
     * llButton and the title, and a later updateStyle call overwrites the title's background
     * again.
     */
    fun setBackgroundColor(enabled: Boolean) {
        val color = when {
            enabled -> R.color.black
            else -> R.color.gray_for_divider
        }

        with(binding) {
            llButton.setBackgroundColor(ContextCompat.getColor(context, color))
            button.setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Colors title and subtitle together, white when enabled and gray otherwise; updateStyle later
     * resets only the title's color.
     */
    fun setTextBackgroundColor(enabled: Boolean) {
        val color = when {
            enabled -> R.color.white
            else -> R.color.gray_not_reserve
        }

        with(binding) {
            button.setTextColor(ContextCompat.getColor(context, color))
            subtitle.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Hiding the subtitle gives the title a top margin of 10.toPx(), and showing it sets all
     * margins back to zero.
     */
    fun showSubtitle(show: Boolean) {
        if (show) {
            binding.button.updateMargin(0, 0, 0, 0)
            binding.subtitle.visible()
        } else {
            binding.button.updateMargin(0, 10.toPx(), 0, 0)
            binding.subtitle.gone()
        }
    }

    /**
     * Clicks go to the llButton container rather than to the title view.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.llButton.setOnClickListener(listener)
    }

    private fun applyLoadingStateInternal() {
        if (isLoading) setLoading()
        else setIdle()
    }

    /**
     * With false, the blade view is shown and llButton disabled; with true, the blade is hidden
     * and llButton enabled, and both text views follow the same flag.
     */
    fun enable(isVisibility: Boolean) {
        binding.apply {
            button.isEnabled = isVisibility
            subtitle.isEnabled = isVisibility
            blade.isVisible = isVisibility.not()
            if (isVisibility) llButton.enable() else llButton.disable()
        }
    }

    /**
     * Changes only the title's text color and llButton, leaving the subtitle and blade view as
     * they are.
     */
    fun setButtonEnabled(enabled: Boolean) {
        when {
            enabled -> {
                with(binding) {
                    button.setTextColor(getColor(R.color.white))
                    llButton.enable()
                }
            }

            else -> {
                with(binding) {
                    button.setTextColor(getColor(R.color.gray_not_reserve))
                    llButton.disable()
                }
            }
        }
    }

    /**
     * Both lines are blanked while loading; text and subtitleText stay untouched, so setIdle can
     * put them back.
     */
    private fun setLoading() {
        binding.apply {
            button.text = null
            subtitle.text = null
            button.disable()
            subtitle.disable()
            loadingIndicator.show()
        }
    }

    private fun setIdle() {
        binding.button.text = text
        binding.subtitle.text = subtitleText
        binding.button.enable()
        binding.subtitle.enable()
        binding.loadingIndicator.hide()
    }

    /**
     * Unlike LoadingButton, this sets no outline or ripple and leaves the subtitle's color
     * unchanged; only the title and indicator are recolored.
     */
    private fun updateStyle() {
        val backgroundColor: Int
        val textColor: Int
        val indicatorColor: Int
        when (styleType) {
            WHITE_STYLE_TYPE -> {
                backgroundColor = getColor(R.color.white)
                textColor = getColor(R.color.black)
                indicatorColor = getColor(R.color.black)
                SizeUtils.dp2px(1)
            }

            BLACK_STYLE_TYPE -> {
                backgroundColor = getColor(R.color.black)
                textColor = getColor(R.color.white)
                indicatorColor = getColor(R.color.white)
            }

            else -> return
        }
        with(binding.button) {
            setBackgroundColor(backgroundColor)
            setTextColor(textColor)
        }
        binding.loadingIndicator.setIndicatorColor(indicatorColor)
    }
}
