/*
 * No-argument action delegating to showLeaveReview on the given view model.
 */
package com.pelsavia.app.viewmodel.profile

/**
 * Оставить отзыв
 *
 */
class ShowLeaveReviewAction(
    private val viewModel: ProfileUserViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.showLeaveReview()
    }
}
