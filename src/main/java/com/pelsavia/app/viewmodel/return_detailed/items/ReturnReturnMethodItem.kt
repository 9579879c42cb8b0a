/*
 * Renders a return-method card from a ReturnDataDom. bind picks the visible block by returnMethod:
 * "post" shows the mail text, and "store" shows the store block and fills it through
 * setupStoreInfo. The change button is shown only when showChangeButton is true, and its clicks go
 * to changeListener.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.custom.chip.CustomMetroChip
import com.pelsavia.app.databinding.ItemOrderReturnReturnMethodBinding
import com.pelsavia.app.models.order_return.ReturnDataDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible

class ReturnReturnMethodItem(
    private val returnData: ReturnDataDom,
    private val showChangeButton:Boolean = false,
    private val changeListener: () -> Unit = {}
    ) : BaseBindingItem<ItemOrderReturnReturnMethodBinding>(
R.layout.item_order_return_return_method
    ) {
    override fun bind(viewBinding: ItemOrderReturnReturnMethodBinding, position: Int) {
        // A returnMethod other than "post" or "store" changes neither view, so a recycled view
        // keeps the visibility from its previous bind.
        when(returnData.returnMethod){
            "post" ->{
                viewBinding.tvReturnMail.visible()
                viewBinding.layoutStore.gone()
            }
            "store" ->{
                viewBinding.tvReturnMail.gone()
                viewBinding.layoutStore.visible()
                setupStoreInfo(viewBinding)
            }
        }
        if(showChangeButton){
            viewBinding.btnChange.visible()
        }
        else {
            viewBinding.btnChange.gone()
        }
        // The click listener is attached even while the button is gone.
        viewBinding.btnChange.setOnClickListener { changeListener.invoke() }
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnReturnMethodBinding =
    ItemOrderReturnReturnMethodBinding.bind(view)

    private fun setupStoreInfo(viewBinding: ItemOrderReturnReturnMethodBinding){
        val store = returnData.returnStore
        viewBinding.name.text = store.name
        viewBinding.title.text = store.address
        // A null or empty metro list hides the chip group instead of leaving it empty.
        if(store.metros.isNullOrEmpty()){
            viewBinding.cgMetroChips.gone()
        } else {
            viewBinding.cgMetroChips.visible()
            // Removing old chips first keeps rebinding from stacking them; a store with 2 metros
            // bound twice would otherwise show 4 chips.
            viewBinding.cgMetroChips.removeAllViews()
            store.metros.forEach {
                viewBinding.cgMetroChips.addView(
                        CustomMetroChip(
                                viewBinding.root.context,
                                icon = it.icon,
                                iconHex = it.icon_hex,
                                it.name
                        )
                )
            }
        }
        // The store icon is loaded whether or not metro chips were built.
        viewBinding.icoStore.load(store.defaultIco)
    }
}
