/*
 * Handles the result of saving an order comment: success hides the loader and puts the new comment
 * into the view model's comment item, also after showing any server messages as a top alert, while
 * failure hides the loader and goes to the shared error handling.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetOrderDetailsCommentCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ConfirmationOrderViewModel,
    private val comment: String
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            when (val result = value.asSuccess()) {
                is Result.Success.Empty -> {
                    // orderCommentItem is lateinit and is skipped while not yet set
                    val commentItem = try {
                        viewModel.orderCommentItem
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // The text used is the one passed to the constructor, not anything from the
                    // response.
                    commentItem?.updateComment(comment)
                }

                else -> {
                    (result.messages?.state as? ErrorMessagesDom)?.let {
                        // A null from messageErrorAnalysis means no alert; the comment is updated
                        // either way below.
                        model.messageErrorAnalysis(it)
                            ?.let { errorPopUpParams ->
                                model.alertsTopSharedFlow.emit(errorPopUpParams)
                            }
                    }

                    // orderCommentItem is lateinit and is skipped while not yet set
                    val commentItem = try {
                        viewModel.orderCommentItem
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    commentItem?.updateComment(comment)
                }
            }
        } else {
            model.hideLoading()
            // On failure the comment item is left as it was.
            model.processError(value.asFailure())
        }
    }
}
