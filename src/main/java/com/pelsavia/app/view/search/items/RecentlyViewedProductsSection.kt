/*
 * Groups the given items under a search header that shows the recently viewed title.
 */
package com.pelsavia.app.view.search.items

import com.pelsavia.app.R
import com.pelsavia.base.view.Item
import com.xwray.groupie.Section

class RecentlyViewedProductsSection (items: List<Item<*>>) : Section(SearchSectionHeaderItem(R.string.recently_viewed_title), items)
