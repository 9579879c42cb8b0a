/*
 * Headerless section holding a further run of product hint items.
 */
package com.pelsavia.app.view.search.items

import com.pelsavia.base.view.Item
import com.xwray.groupie.Section

class ProductHintsSectionSecondPart(items: List<Item<*>>) : Section(items)
