/*
 * Sort options, each pairing a display title with a field-direction value string.
 */
package com.pelsavia.app.models.news

enum class NewsSort(val title: String, val value: String) {
    NEW("Сначала новые", "publish_date-desc"), POPULAR("Сначала популярные", "views-desc")
}
