/*
 * Maps each message type to its lowercase string value.
 */
package com.pelsavia.app.models.message_banner

enum class MessagesTypes(val value: String) {
    PREPAY("prepay"),
    PREPAY_UNAVAILABLE("prepay_unavailable"),
    PAY_UNAVAILABLE("pay_unavailable")
}
