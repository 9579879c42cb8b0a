/*
 * Wraps a list of TemplateDom values, each carrying its own sort integer.
 */
package com.pelsavia.app.models

data class GiftCardTemplatesDom(
    val items: List<TemplateDom>
)
