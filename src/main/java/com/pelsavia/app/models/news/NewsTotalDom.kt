/*
 * Bundles news groups and news items with a separately stored total count.
 */
package com.pelsavia.app.models.news

data class NewsTotalDom(
    val newsGroups: List<NewsGroupDom>,
    val news: List<NewsDom>,
    val totalNews: Int
)
