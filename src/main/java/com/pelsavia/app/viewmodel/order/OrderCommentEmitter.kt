package com.pelsavia.app.viewmodel.order

/**
 * Suspending, pushes the comment text into the view model's orderComment flow.
 */
internal suspend fun ConfirmationOrderViewModel.emitOrderComment(comment: String) {
    orderComment.emit(comment)
}
