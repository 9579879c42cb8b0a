/*
 * Reacts to the result of a gift card purchase request. On success it records an analytics event
 * and asks the view model to navigate to the payment web view with the returned link. In every
 * case it re-enables the pay button.
 */
package com.pelsavia.app.electronicGiftCards

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.order.CardPaymentDom
import com.pelsavia.app.models.web_view.WebViewParam
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class ElectronicGiftCardsBuyCardCollector(
    private val viewModel: ElectronicGiftCardsViewModel
) : FlowCollector<Result<CardPaymentDom>> {

    override suspend fun emit(value: Result<CardPaymentDom>) {

        if (value.isSuccess) {

            viewModel.lgAnalytics.buyGiftCertificate()

            val success = value.asSuccess()
            val webParam = WebViewParam(
                success.value.link,
                "",
                ""
            )

            val action =
                ElectronicGiftCardsFragmentDirections.actionElectronicGiftCardToElectronicGiftCardPayment(
                    webParam
                )
            viewModel.emit(action)
        }

        // This also runs for failures, so the button unlocks after any outcome, not only after a
        // successful purchase.
        viewModel._payButtonDisableState.value = false

    }

}
