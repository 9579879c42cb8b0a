/*
 * Holds a person's name and bank details for a refund; only inn may be null.
 */
package com.pelsavia.app.models.order_return

data class CheckingAccountDom(
    val name: String,
    val surname: String,
    val patronymic: String,
    val bankName: String,
    val bankIdentifyCode: String,
    val bankCardNumber: Long,
    val personalAccountNumber: String,
    val inn: String?
)
