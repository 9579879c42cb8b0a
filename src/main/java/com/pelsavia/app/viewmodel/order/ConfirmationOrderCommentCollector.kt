/*
 * Forwards each emitted string, an empty one included, straight to the view model as the order
 * details comment.
 */
package com.pelsavia.app.viewmodel.order

import kotlinx.coroutines.flow.FlowCollector

/** Пересылает текст комментария в модель. */
internal class ConfirmationOrderCommentCollector(
    private val viewModel: ConfirmationOrderViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.setOrderDetailsComment(value)
    }
}
