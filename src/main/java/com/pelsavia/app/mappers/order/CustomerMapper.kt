/*
 * Maps a customer response into CustomerDom and replaces a null response or any null field with an
 * empty string, so all five fields always hold text.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.order.CustomerDom
import com.pelsavia.app.remote.models.responses.order.CustomerResponse
import javax.inject.Inject

class CustomerMapper @Inject constructor() : Mapper<CustomerResponse?, CustomerDom> {

    override fun map(src: CustomerResponse?) =
        CustomerDom(
            name = src?.name ?: "",
            surname = src?.surname ?: "",
            phone = src?.phone ?: "",
            email = src?.email ?: "",
            patronymic = src?.patronymic ?: "",
        )
}
