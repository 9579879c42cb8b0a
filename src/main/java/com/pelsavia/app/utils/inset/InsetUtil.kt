/*
 * Splits system window insets into keyboard space and bar insets. When the bottom inset looks like
 * a keyboard, the view keeps it as bottom inset; otherwise it is handed to a callback along with
 * the top inset.
 */
package com.pelsavia.app.utils.inset

import android.view.View
import androidx.core.view.ViewCompat

object InsetUtil {
    fun removeSystemInsets(view: View, listener: (topInset: Int, bottomInset: Int) -> Unit) {
        // Top, left and right are always set to zero. The bottom inset survives only when it is
        // judged to be the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            ViewCompat.onApplyWindowInsets(
                view,
                insets.replaceSystemWindowInsets(
                    0, 0, 0, calculateDesiredBottomInset(
                        view,
                      insets.systemWindowInsetTop,
                      insets.systemWindowInsetBottom,
                        listener
                    )
                )
            )
        }
    }

    /**
     * Example on a 2000px-tall display: a bottom of 600 gives 0.3 > 0.25, so 600 is returned and
     * the listener receives bottom 0. A bottom of 100 returns 0 and reports 100.
     */
    fun calculateDesiredBottomInset(
        view: View,
        topInset: Int,
        bottomInset: Int,
        listener: (topInset: Int, bottomInset: Int) -> Unit
    ): Int =
        with(isKeyboardAppeared(view, bottomInset)) {
            (if (this) bottomInset else 0).apply { listener(topInset, if (this@with) 0 else bottomInset) }
        }

    /**
     * A bottom inset of exactly a quarter of the height does not count as a keyboard.
     */
    private fun isKeyboardAppeared(view: View, bottomInset: Int) =
        bottomInset.toDouble() / view.resources.displayMetrics.heightPixels > .25
}
