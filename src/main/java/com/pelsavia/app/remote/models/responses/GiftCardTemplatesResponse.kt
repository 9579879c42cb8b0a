/*
 * Holds the list of template records read from the JSON key items.
 */
package com.pelsavia.app.remote.models.responses

data class GiftCardTemplatesResponse(
    val items: List<TemplateResponse>
)
