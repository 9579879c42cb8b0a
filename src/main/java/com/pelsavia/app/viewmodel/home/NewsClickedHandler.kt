/*
 * Function object that forwards a news id unchanged to viewModel.newsClicked.
 */
package com.pelsavia.app.viewmodel.home

internal class NewsClickedHandler(
    private val viewModel: HomeViewModel,
) : (String) -> Unit {
    override fun invoke(newsId: String) {
        viewModel.newsClicked(newsId)
    }
}
