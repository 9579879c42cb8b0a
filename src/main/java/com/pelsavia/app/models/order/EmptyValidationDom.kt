/*
 * Wraps one read-only string property named empty and nothing else.
 */
package com.pelsavia.app.models.order

data class EmptyValidationDom(
    val empty: String
)
