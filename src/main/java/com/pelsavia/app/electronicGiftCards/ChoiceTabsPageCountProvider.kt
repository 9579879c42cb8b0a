/*
 * Supplies a fixed page count of two for the choice tabs pager.
 */
package com.pelsavia.app.electronicGiftCards

internal object ChoiceTabsPageCountProvider : () -> Int {
    override fun invoke(): Int = 2
}
