/*
 * Holds a customer's name parts and contact details, all of them nullable.
 */
package com.pelsavia.app.remote.models.responses.order

data class CustomerResponse(
    val name: String?,
    val surname: String?,
    val phone: String?,
    val email: String?,
    val patronymic: String?
)
