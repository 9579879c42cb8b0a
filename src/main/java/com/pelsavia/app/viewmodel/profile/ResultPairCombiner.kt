/*
 * Pairs a gift card customer result with a user result unchanged, failures included, in the Pair
 * shape that CheckAuthUserHandler accepts.
 */
package com.pelsavia.app.viewmodel.profile

import by.kirich1409.result.Result

import com.pelsavia.app.models.giftCards.GiftCardCustomerDom
import com.pelsavia.app.models.profile.UserDom

import kotlin.Pair

class ResultPairCombiner {

    suspend operator fun invoke(
        giftCardCustomerResult: Result<GiftCardCustomerDom>,
        userResult: Result<UserDom>
    ): Pair<Result<GiftCardCustomerDom>, Result<UserDom>> = Pair(giftCardCustomerResult, userResult)
}
