/*
 * List row showing a city's name and region, with a selection marker visible only when the row's
 * city id equals the selectedId passed in.
 */
package com.pelsavia.app.view.cities.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCityWithRegionBinding
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.visible

class CityWithRegionItem(val dom: CityDom, val selectedId: String? = null) :
    BaseBindingItem<ItemCityWithRegionBinding>(R.layout.item_city_with_region) {

    override fun bind(viewBinding: ItemCityWithRegionBinding, position: Int) {
        with(viewBinding) {
            cityName.text = dom.name
            regionName.text = dom.region
            // A null selectedId marks no row. The else branch sets the marker to GONE, so a view
            // bound earlier to the selected city loses its mark.
            if(selectedId != null && dom.id == selectedId){
                selected.visible()
            } else {
                selected.visibility = View.GONE
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemCityWithRegionBinding =
        ItemCityWithRegionBinding.bind(view)
}
