/*
 * Wraps ProductsListViewModel.onViewAllClicked as a no-argument function bound to a given view
 * model, usable as a () -> Any? click handler.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAllClickReference(viewModel: ProductsListViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    ProductsListViewModel::class.java,
    "onViewAllClicked",
    "onViewAllClicked()V",
    0,
), () -> Any? {
    override fun invoke() {
        (receiver as ProductsListViewModel).onViewAllClicked()
    }
}
