/*
 * Asks the view model's characteristic item container to refresh itself.
 */
package com.pelsavia.app.viewmodel.products

internal fun addItemToCartUpdate(model: ProductDetailsViewModel) {
    model.characteristicItemContainer.update()
}
