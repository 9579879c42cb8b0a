/*
 * Wraps the InputMethodManager system service so that views and screens can show or hide the soft
 * keyboard.
 */
package com.pelsavia.app.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
object KeyboardUtils {

    fun showKeyboard(view: View) {
        // Focus is requested first because the input method acts on the focused view.
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboard(context: Context) {
        // toggleSoftInput flips the keyboard's current state rather than only showing it.
        @Suppress("DEPRECATION")
        inputMethodManager(context)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideKeyboard(view: View) {
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * This is null when the service is not an InputMethodManager, and each caller then does
     * nothing.
     */
    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
