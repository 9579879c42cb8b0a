/*
 * Shows one brand in a simple list row by putting the brand's name into the row's text view.
 */
package com.pelsavia.app.view.brands.items

import com.pelsavia.app.databinding.ItemSimpleListBinding
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.view.base.items.SimpleListItem

class BrandListItem(
    val brand: BrandDom,
) : SimpleListItem() {

    override fun bind(viewBinding: ItemSimpleListBinding, position: Int) {
        viewBinding.listItemText.setText(brand.name)
    }

}
