/*
 * Groups the customer, saved address and passport for a return; any of them may be null.
 */
package com.pelsavia.app.models.order_return

import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.order.CustomerDom

data class CustomerDataDom(
    val customer: CustomerDom?,
    val address: SavedAddressesDom?,
    val passport: PassportDom?
)
