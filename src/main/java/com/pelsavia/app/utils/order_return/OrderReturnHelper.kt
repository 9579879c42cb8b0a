/*
 * Collects the pieces of an order return request while the user moves through its steps. As a
 * @Singleton with an injectable empty constructor, one instance is shared by every injection point
 * in the component, so one step writes a field and a later step reads it. Fields start null or
 * empty.
 */
package com.pelsavia.app.utils.order_return

import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.order.CustomerDom
import com.pelsavia.app.models.order.OrderDom
import com.pelsavia.app.models.order_return.CheckingAccountDom
import com.pelsavia.app.models.order_return.OrderReturnMethod
import com.pelsavia.app.models.order_return.OrderReturnRequestProductDom
import com.pelsavia.app.models.order_return.OrderReturnType
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderReturnHelper @Inject constructor() {

    var orderId: Int? = null
    var order: OrderDom? = null
    var returnType: OrderReturnType? = null
    var products = mutableListOf<OrderReturnRequestProductDom>()
    var customer: CustomerDom? = null
    var passportInfo: PassportDom? = null
    var address: SavedAddressesDom? = null
    var checkingAccount: CheckingAccountDom? = null
    var returnMethod: OrderReturnMethod? = null
    var returnStore: AvailableStoreDom? = null
    var returnStoreCode: String? = null

    /**
     * Resets the request, but order and returnStore keep their values, and products is emptied in
     * place rather than replaced.
     */
    fun clear() {
        orderId = null
        returnType = null
        products.clear()
        customer = null
        passportInfo = null
        address = null
        checkingAccount = null
        returnMethod = null
        returnStoreCode = null
    }
}
