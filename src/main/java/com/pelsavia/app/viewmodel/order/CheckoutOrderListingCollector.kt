/*
 * Turns the cart-info result into the checkout listing and posts it to the view model's listing
 * LiveData for this user; a failed result still yields a listing, built without cart data.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.profile.UserDom
import kotlinx.coroutines.flow.FlowCollector

class CheckoutOrderListingCollector<T>(private val viewModel: CheckoutOrderViewModel, private val userDom: UserDom) : FlowCollector<Result<InfoCartOrderDom>> {
    override suspend fun emit(result: Result<InfoCartOrderDom>) {

        // При ошибке строим список без данных корзины
        if (result.isSuccess.not()) {
            // A null cart argument makes processListing build the listing from the user alone, so
            // the screen is not left empty.
            viewModel._listingLiveData.postValue(viewModel.processListing(userDom, null))
        } else {
            viewModel._listingLiveData.postValue(viewModel.processListing(userDom, with(viewModel) { result.getIfSuccess() }))
        }
    }
}
