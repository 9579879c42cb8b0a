/*
 * Binds one FAQItem to onFAQClicked, which yields a no-argument click callback.
 */
package com.pelsavia.app.electronicGiftCards

internal class FaqItemClick(
    private val onFAQClicked: (FAQItem) -> Unit,
    private val faq: FAQItem
) : () -> Unit {
    override fun invoke() = onFAQClicked(faq)
}
