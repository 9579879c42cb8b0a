/*
 * Wraps ProductDetailsViewModel.newsClicked as a function taking a news id string.
 */
package com.pelsavia.app.viewmodel.products

internal class NewsClickedReference(private val receiver: ProductDetailsViewModel) : Function1<String, Unit> {

    override fun invoke(newsId: String) {
        receiver.newsClicked(newsId)
    }
}
