/*
 * Suspend block, launched by LaunchAlertAction, that builds an info alert from its message and
 * emits it on the view model's alertsSharedFlow for its subscribers.
 */
package com.pelsavia.app.viewmodel.products

import kotlinx.coroutines.CoroutineScope

internal class ShowInfoAlertLambda(
    private val model: ProductDetailsViewModel,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.alertsSharedFlow.emit(model.createInfoAlert(message))
    }
}
