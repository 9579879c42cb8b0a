/*
 * Pairs a mutable list of purchases with a separate total transaction count.
 */
package com.pelsavia.app.models.bonus_card

data class PurchaseListDom(val totalTransactions: Int, val transactions: MutableList<PurchaseDom>)
