/*
 * Holds a recipient's email, name, phone and congratulationComment, and GiftCardsDom embeds one.
 */
package com.pelsavia.app.models

data class RecipientDom(
    val congratulationComment: String,
    val email: String,
    val name: String,
    val phone: String
)
