/*
 * Small helpers for checking e-mail text, converting dp sizes and copying text to the clipboard.
 */
package com.pelsavia.app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.util.regex.Pattern

object Utils {

    /** An e-mail address whose domain ends in two or more letters. */
    val EMAIL_ADDRESS_TWO_END_SYMBOLS: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})*\\.[a-zA-Z]{2,}"
    )

    /**
     * Uses the same system density and rounding as SizeUtils.dp2px.
     */
    fun dp(value: Int): Int = SizeUtils.dp2px(value)

    fun copyTextToClipboard(label: String, text: String, context: Context) {
        // This cast throws if the service is not a ClipboardManager. label is the clip's
        // description, and text is the content that gets copied.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
