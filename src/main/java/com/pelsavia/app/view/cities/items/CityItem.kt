/*
 * List row that shows only the name of the CityDom it was built with, bound to the item_city
 * layout, and keeps no other state.
 */
package com.pelsavia.app.view.cities.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCityBinding
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class CityItem(val dom: CityDom) :
    BaseBindingItem<ItemCityBinding>(R.layout.item_city) {

    override fun bind(viewBinding: ItemCityBinding, position: Int) {
        with(viewBinding) {
            cityName.text = dom.name
        }
    }

    override fun initializeViewBinding(view: View): ItemCityBinding = ItemCityBinding.bind(view)
}
