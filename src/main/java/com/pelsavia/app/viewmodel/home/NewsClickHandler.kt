/*
 * No-argument function object that only calls viewModel.onNewsClick when invoked.
 */
package com.pelsavia.app.viewmodel.home

internal class NewsClickHandler(
    private val viewModel: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNewsClick()
    }
}
