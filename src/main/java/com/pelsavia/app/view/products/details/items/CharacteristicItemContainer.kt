/*
 * Shows a product's characteristics as a nested list that starts collapsed to a fixed set of names
 * and can be expanded with a button. bind connects the inner RecyclerView to one lazily created
 * GroupieAdapter and then calls update, which clears and refills that adapter using showDetails
 * and insoleLength. The button flips showDetails and refills the list in the same way. The button
 * is hidden when checkForDetails finds no names beyond the default set.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductDetailsCharacteristicContainerBinding
import com.pelsavia.app.models.products.ProductCharacteristicDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter

class CharacteristicItemContainer(
    private val characteristics: List<ProductCharacteristicDom>,
    private var insoleLength: String? = null
) : BaseBindingItem<ItemProductDetailsCharacteristicContainerBinding>(R.layout.item_product_details_characteristic_container) {

    companion object {
        /**
         * A characteristic with this name is shown only when insoleLength is non-empty, and it
         * takes that value as its content.
         */
        private const val INSOLE = "Длина стельки"
        /**
         * The names shown while the list is collapsed.
         */
        private val byDefault = listOf("Описание", "Состав", "На фото", "Код товара")
    }

    /**
     * Starts false, so the first fill shows only the byDefault names.
     */
    private var showDetails = false

    override fun bind(viewBinding: ItemProductDetailsCharacteristicContainerBinding, position: Int) {
        with(viewBinding) {
            with(rvChar) {
                adapter = itemsAdapter
                layoutManager = LinearLayoutManager(context)
            }
            btnExpandChar.setOnClickListener { toggleDetails(btnExpandChar) }
            btnExpandChar.visibility = if (checkForDetails()) View.VISIBLE else View.GONE
            update(insoleLength)
        }
    }

    private val itemsAdapter by lazy { GroupieAdapter() }

    override fun initializeViewBinding(view: View): ItemProductDetailsCharacteristicContainerBinding = ItemProductDetailsCharacteristicContainerBinding.bind(view)

    /**
     * Stores the insole value so later binds and toggles reuse it. Example: collapsed, the names
     * [Состав, INSOLE] give one row, because INSOLE is not in byDefault. Expanded with an empty
     * insole value, INSOLE is still dropped.
     */
    fun update(insole: String? = null) {
        insoleLength = insole
        with(itemsAdapter) {
            clear()
            characteristics.map { char ->
                if ((showDetails || byDefault.contains(char.name)).not()) return@map
                if (char.name == INSOLE && insoleLength.isNullOrEmpty()) return@map
                val newChar = if (char.name == INSOLE) ProductCharacteristicDom(char.name, insoleLength.orEmpty()) else char
                add(CharacteristicItem(newChar))
            }
        }
    }

    private fun toggleDetails(btnExpandChar: TextView) {
        showDetails = !showDetails
        with(btnExpandChar) {
            setText(if (showDetails) R.string.u_hide else R.string.u_show_all_chars)
            // Refills the list under the new flag while keeping the stored insole value.
            update(insoleLength)
        }
    }

    // True when some characteristics are hidden until the list is expanded
    private fun checkForDetails(): Boolean {
        // Copies the list, then removes every entry whose name is in byDefault; anything left is
        // only visible once the list is expanded.
        val showMoreList = mutableListOf<ProductCharacteristicDom>()
        val fullCharList = mutableListOf<ProductCharacteristicDom>()
        showMoreList.addAll(characteristics)
        fullCharList.addAll(characteristics)
        fullCharList.forEach {
            if (byDefault.contains(it.name)) {
                showMoreList.remove(it)
            }
        }
        return !showMoreList.isEmpty()
    }
}
