/*
 * Headerless section that wraps the given items as one block.
 */
package com.pelsavia.app.view.search.items

import com.pelsavia.base.view.Item
import com.xwray.groupie.Section

class ProductStringHintsSection(items: List<Item<*>>) : Section(items)
