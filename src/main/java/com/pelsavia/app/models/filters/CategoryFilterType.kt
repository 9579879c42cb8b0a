/*
 * Lists the filter kinds; each subclass passes its fixed kind upward.
 */
package com.pelsavia.app.models.filters

enum class CategoryFilterType {
    Size,
    Range,
    Brand,
    Color,
    Shops,
    MultipleChoice,
    NewFilter,
    Other,
}
