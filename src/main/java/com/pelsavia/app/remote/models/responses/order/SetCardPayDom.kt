/*
 * Holds a card payment result as a single payment flag.
 */
package com.pelsavia.app.remote.models.responses.order

data class SetCardPayDom(
    val isPayed: Boolean
)
