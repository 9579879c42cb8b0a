/*
 * Holds a customer's email, name, phone and uuid, all as plain strings.
 */
package com.pelsavia.app.models

data class CustomerDom(
    val email: String,
    val name: String,
    val phone: String,
    val uuid: String
)
