/*
 * Forwards a text change only while its length stays under a fixed limit.
 */
package com.pelsavia.app.electronicGiftCards

internal class TextLimitFilter (val textLimit: Int, val onValueChange: (String) -> Unit): (String) -> Unit{
    override fun invoke(text: String) {
        // The comparison is strict: with textLimit 10, nine characters pass and ten are dropped.
        if (text.length < textLimit) {
            onValueChange.invoke(text)
        }
    }
}
