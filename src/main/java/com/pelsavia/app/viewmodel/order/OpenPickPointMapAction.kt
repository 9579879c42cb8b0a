/*
 * Callback that turns on the don't-show-brands setting, then opens the pick point map.
 */
package com.pelsavia.app.viewmodel.order

internal class OpenPickPointMapAction(
    private val model: DeliveryOrderViewModel
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        model.userInteractor.setDontShowBrands(true)
        model.openPickPointMap()
    }
}
