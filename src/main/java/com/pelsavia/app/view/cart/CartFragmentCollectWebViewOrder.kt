/*
 * Navigates from the cart fragment to the web view screen for each emitted WebViewParam, passing
 * it as the navigation argument without changing it.
 */
package com.pelsavia.app.view.cart

import androidx.navigation.fragment.findNavController

import com.pelsavia.app.models.web_view.WebViewParam

import kotlinx.coroutines.flow.FlowCollector

internal class CartFragmentCollectWebViewOrder(
    private val fragment: CartFragment
) : FlowCollector<WebViewParam> {
    override suspend fun emit(value: WebViewParam) {
        val direction = CartFragmentDirections.actionConfirmationOrderFragmentToWebViewFragment(value)
        fragment.findNavController().navigate(direction)
    }
}
