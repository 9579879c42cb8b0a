/*
 * Applies the keyboard-versus-bars split on the legacy fitSystemWindows path and passes only the
 * bottom inset down to FrameLayout.
 */
package com.pelsavia.app.utils.inset.kitkat

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pelsavia.app.utils.inset.InsetUtil

class KitkatTransparentSystemBarsFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr), KitkatTransparentSystemBarsContainer {
    /**
     * The default does nothing, so insets arriving before a listener is assigned are simply
     * dropped.
     */
    override var onSystemInsetsChangedListener: (topInset: Int, bottomInset: Int) -> Unit = { _, _ -> }

    override fun fitSystemWindows(insets: Rect?): Boolean {
        // With null insets, nothing is fitted or reported.
        insets ?: return false
        with(InsetUtil.calculateDesiredBottomInset(
            this,
            insets.top,
            insets.bottom,
            onSystemInsetsChangedListener
        )) {
            // The base call sees zero for the top and sides, so only keyboard space can become
            // padding.
            return super.fitSystemWindows(Rect(0, 0, 0, this))
        }
    }
}
