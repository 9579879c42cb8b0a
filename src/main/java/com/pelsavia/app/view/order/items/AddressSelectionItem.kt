/*
 * Renders an address form row in a list from an optional SavedAddressesDom and reports user
 * actions through optional callbacks. initializeViewBinding sets the field hints, fills the fields
 * once through initData and attaches listeners. bind then refills the same fields on every rebind,
 * so the shown values come from savedAddressesDom each time. Taps on the street, house,
 * buildNumber and index fields go to onDeliveryClick, and a tap on selectedMap goes to
 * onCLickMapSelected. Only apartment and index text changes reach onChangeAddressListener, each
 * tagged with an AddressType.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.custom.edittext.CustomEditText
import com.pelsavia.app.databinding.ItemAdressSelectionBinding
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

/**
 * savedAddressesDom is a var only so that clear() can drop it. Every other constructor value stays
 * fixed for the item's life.
 */
class AddressSelectionItem(
    private var savedAddressesDom: SavedAddressesDom?,
    private val onCLickMapSelected: (() -> Unit)? = null,
    private val onDeliveryClick: (() -> Unit)? = null,
    private val isVisibleBlockTitle: Boolean = true,
    private val onChangeAddressListener: ((addressType: AddressType, text: String) -> Unit)? = null,
) : BaseBindingItem<ItemAdressSelectionBinding>(R.layout.item_adress_selection) {

    override fun bind(viewBinding: ItemAdressSelectionBinding, position: Int) {
        // Each rebind applies the title visibility and all field texts again, which replaces
        // whatever a recycled view last showed.
        initData(viewBinding)
    }

    override fun initializeViewBinding(view: View): ItemAdressSelectionBinding {
        val binding = ItemAdressSelectionBinding.bind(view)

        binding.street.setHint("Улица")
        binding.house.setHint("Дом*")
        binding.apartment.setHint("Квартира")
        binding.buildNumber.setHint("Корпус, строение")
        binding.index.setHint("Индекс")
        // The fields are filled here before any change listener below is attached, so these first
        // assignments cannot reach onAddressChange.
        initData(binding)

        with(binding) {

            selectedMap.setOnClickListener {
                onCLickMapSelected?.invoke()
            }

            setEventClick(street)
            setEventClick(house)
            setEventClick(buildNumber)
            setEventClick(index)

            apartment.setFocus(true)
            apartment.setChangeListener {
                onAddressChange(
                    customEditText = binding.apartment,
                    addressType = AddressType.APARTMENT,
                    text = it
                )
            }

            // index both forwards taps to onDeliveryClick and reports text changes, while street,
            // house and buildNumber only forward taps.
            index.setChangeListener {
                onAddressChange(
                    customEditText = binding.index,
                    addressType = AddressType.INDEX,
                    text = it
                )
            }


        }

        return binding
    }



    // Forwards changes only when they come from the user editing the field
    private fun onAddressChange(
        customEditText: CustomEditText,
        addressType: AddressType,
        text: String
    ) {
        if (customEditText.focusEditText) {
            onChangeAddressListener?.invoke(
                addressType,
                text
            )
        }
    }

    private fun initData(itemAdressSelectionBinding: ItemAdressSelectionBinding) {
        if (isVisibleBlockTitle) {
            itemAdressSelectionBinding.titleBlock.visible()
        } else {
            itemAdressSelectionBinding.titleBlock.gone()
        }

        // A null savedAddressesDom, as after clear(), falls back to a fresh SavedAddressesDom(),
        // so the fields are overwritten rather than left with a previous item's text.
        with(savedAddressesDom ?: SavedAddressesDom()) {
            itemAdressSelectionBinding.street.text = street
            // The street checkbox is checked when the street is empty and unchecked otherwise.
            itemAdressSelectionBinding.isStreet.isChecked = street.isEmpty()
            itemAdressSelectionBinding.house.text = houseNumber
            itemAdressSelectionBinding.apartment.text = appartementNumber
            itemAdressSelectionBinding.buildNumber.text =
                buildingNumber
            itemAdressSelectionBinding.index.text = zipCode

            // An error is raised only for the house number, the one field whose hint carries the
            // "*" mark.
            if (houseNumber.isEmpty()) {
                itemAdressSelectionBinding.house.errorMessages("Укажите номер дома")
            }
        }
    }



    private fun setEventClick(view: CustomEditText) {
        view.setOnClickListener {
            onDeliveryClick?.invoke()
        }
    }

    /**
     * Drops the saved address so that the next bind shows the defaults of SavedAddressesDom(). It
     * does not redraw an already bound view by itself.
     */
    fun clear() {
        savedAddressesDom = null
    }

    /**
     * Tags the field that a change came from; this item emits only APARTMENT and INDEX.
     */
    enum class AddressType {
        ADDRESS,
        HOUSE_NUMBER,
        APARTMENT,
        BUILD_NUMBER,
        INDEX,
    }
}
