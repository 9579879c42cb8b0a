/*
 * Turns a message into a view-model-scoped coroutine that shows it through ShowInfoAlertLambda.
 */
package com.pelsavia.app.viewmodel.products

internal class LaunchAlertAction(
    private val model: ProductDetailsViewModel,
) : (String) -> Unit {

    override fun invoke(message: String) {
        model.launchInVMScope(block = ShowInfoAlertLambda(model = model, message = message))
    }
}
