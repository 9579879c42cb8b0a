/*
 * Holds the list of nominal records read from the JSON key items.
 */
package com.pelsavia.app.remote.models.responses

data class GiftCardNominalsResponse(
    val items: List<CardNominalResponse>
)
