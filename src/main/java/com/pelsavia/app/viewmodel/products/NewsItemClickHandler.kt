/*
 * Passes the news string it receives unchanged to the view model's newsClicked method.
 */
package com.pelsavia.app.viewmodel.products

class NewsItemClickHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<String, Unit> {
    override fun invoke(news: String) {
        viewModel.newsClicked(news)
    }
}
