/*
 * Pairs a characteristic name with its content; either may be null.
 */
package com.pelsavia.app.remote.models.responses.products

class ProductCharacteristicResponse(
    val name: String?,
    val content: String?,
)
