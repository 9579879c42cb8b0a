/*
 * Groups product hint items under a section header labelled with the products string.
 */
package com.pelsavia.app.view.search.items

import com.pelsavia.app.R
import com.pelsavia.base.view.Item
import com.xwray.groupie.Section

class ProductHintsSection(items: List<Item<*>>) : Section(
    SearchSectionHeaderItem(R.string.products, false, 8),
    items
)
