/*
 * Unpacks gift card customer and user results, storing successful values on the view model and
 * publishing profile content built from both.
 */
package com.pelsavia.app.viewmodel.profile

import by.kirich1409.result.Result

import com.pelsavia.app.models.giftCards.GiftCardCustomerDom
import com.pelsavia.app.models.profile.UserDom

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckAuthUserHandler(
    private val viewModel: ProfileUserViewModel,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke(pair: Pair<Result<GiftCardCustomerDom>, Result<UserDom>>) {
        with(viewModel) { pair.first.getIfSuccess() }?.let { giftCardCustomer ->
            viewModel._giftCardCustomer = giftCardCustomer

            // Reached only when the gift card result succeeded; a failed user result then leaves
            // just _giftCardCustomer updated.
            with(viewModel) { pair.second.getIfSuccess() }?.let { userFullDom ->
                viewModel.userInteractor.saveUserInfo(userFullDom)
                // saveUserInfo completes before invoke returns; content generation runs in a new
                // coroutine on scope, unawaited.
                scope.launch {
                    viewModel._userData = userFullDom
                    val content =
                        viewModel.generationContent(
                            userFullDom,
                            giftCardCustomer
                        )
                    viewModel._profileItems.postValue(content)
                }
            }
        }
    }
}
