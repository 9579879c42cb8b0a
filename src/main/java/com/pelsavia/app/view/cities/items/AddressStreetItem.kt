/*
 * Renders one saved address as a list row. The city name goes in one text view, and a single line
 * built from the street plus any non-empty house, building and appartement parts goes in another.
 * That line is also kept on the item after each bind.
 */
package com.pelsavia.app.view.cities.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemAdressCityBinding
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class AddressStreetItem(val dom: SavedAddressesDom) :
    BaseBindingItem<ItemAdressCityBinding>(R.layout.item_adress_city) {

    /**
     * Empty until bind runs, then holds the last line shown: street "Main", house "5", no building
     * and appartement "12" give "Main 5 12".
     */
    var hintText = ""

    override fun bind(viewBinding: ItemAdressCityBinding, position: Int) {
        with(viewBinding) {
            city.text = dom.city?.name
            // Each non-empty part is appended after one space in a fixed order (house, building,
            // appartement), and empty parts add nothing.
            val builder = StringBuilder(dom.street)
            if(dom.houseNumber.isNotEmpty()){
                builder.append(" ${dom.houseNumber}")
            }
            if(dom.buildingNumber.isNotEmpty()){
                builder.append(" ${dom.buildingNumber}")
            }
            if(dom.appartementNumber.isNotEmpty()){
                builder.append(" ${dom.appartementNumber}")
            }
            hintText = builder.toString()
            address.text = hintText
        }
    }

    override fun initializeViewBinding(view: View): ItemAdressCityBinding =
        ItemAdressCityBinding.bind(view)
}
