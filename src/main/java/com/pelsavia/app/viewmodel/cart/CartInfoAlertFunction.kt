/*
 * Turns a message into an info alert and emits it on the view model's alerts flow within its
 * coroutine scope.
 */
package com.pelsavia.app.viewmodel.cart

internal class CartInfoAlertFunction(private val viewModel: CartViewModel) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        viewModel.launchInVMScope {
            viewModel.alertsSharedFlow.emit(viewModel.createInfoAlert(message))
        }
    }
}
