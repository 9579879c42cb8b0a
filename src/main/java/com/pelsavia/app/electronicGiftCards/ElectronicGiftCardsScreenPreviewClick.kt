/*
 * Click callback that does nothing and returns Unit on every invocation.
 */
package com.pelsavia.app.electronicGiftCards

internal object ElectronicGiftCardsScreenPreviewClick : () -> Unit {
    override fun invoke() = Unit
}
