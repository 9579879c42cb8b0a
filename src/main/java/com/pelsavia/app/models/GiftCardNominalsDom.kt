/*
 * Wraps a list of CardNominalDom values, and the list may be empty.
 */
package com.pelsavia.app.models

data class GiftCardNominalsDom(
//Item => CardNominalDom
    val items: List<CardNominalDom>
)
