/*
 * List row that shows a title from a string resource and passes taps on the whole row to an
 * optional callback. The type value is held for other code to tell kinds of title rows apart, and
 * bind never reads it.
 */
package com.pelsavia.app.view.cities.items

import android.view.View

import androidx.annotation.StringRes

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemIdentifyGeolocationBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ShowTitleUnderLine(
    @StringRes private val idRes: Int,
    val type: TypeTitleUnderLine,
    private val onClicked: (() -> Unit)? = null,
) : BaseBindingItem<ItemIdentifyGeolocationBinding>(R.layout.item_identify_geolocation) {

    override fun bind(viewBinding: ItemIdentifyGeolocationBinding, position: Int) {
        with(viewBinding) {
            title.setText(idRes)
        }
    }

    override fun initializeViewBinding(view: View): ItemIdentifyGeolocationBinding {
        val itemBinding = ItemIdentifyGeolocationBinding.bind(view)
        with(itemBinding) {
            // The listener is attached once when the binding is created, not on each bind. Without
            // a callback a tap does nothing.
            root.setOnClickListener { onClicked?.invoke() }
            return this
        }
    }

    companion object {
        enum class TypeTitleUnderLine {
            LOCATION, MAP, EMAIL_CONFIRMATION
        }
    }
}
