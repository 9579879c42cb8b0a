/*
 * Holds a customer's name parts and contacts as non-null strings.
 */
package com.pelsavia.app.models.order

data class CustomerDom(
    val name: String,
    val surname: String,
    val phone: String,
    val email: String,
    val patronymic: String
)
