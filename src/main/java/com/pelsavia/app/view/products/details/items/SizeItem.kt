/*
 * Shows one product size as a tappable cell. Bind disables and fades out-of-stock sizes, picks the
 * label for the requested size type and colours the background and text by the checked flag.
 * Clicks are reported through onSizeSelected, and the click handler changes nothing visual itself.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSizeBinding
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem

/**
 * Шаблон для размеров и их нюансов
 */
class SizeItem(
    private val size: ProductSizeDom,
    private val sizeType: String,
    private val onSizeSelected: ((size: ProductSizeDom) -> Unit)? = null
) : BaseBindingItem<ItemSizeBinding>(
    R.layout.item_size
) {

    override fun bind(viewBinding: ItemSizeBinding, position: Int) {
        //тут происходит логика по отображению цветов
        accessible(viewBinding.container, !size.outOfStock)

        val tv = viewBinding.sizeRu.apply {
            // The first sizeValue whose type equals sizeType is shown. For example, with sizeType
            // "EU" and values of types RU and EU, the EU value appears. If nothing matches, the
            // fallback literal is used.
            text = size.sizeValues.firstOrNull { it.type == sizeType }?.value ?: "Б/Р"
        }
        updateTextView(tv)
        viewBinding.container.background = ContextCompat.getDrawable(viewBinding.root.context,
            if(size.checked) R.drawable.bg_size_item_checked else R.drawable.bg_size_item_not_checked)
        viewBinding.container.setOnClickListener {
            onSizeSelected?.invoke(size)
        }

    }

    override fun initializeViewBinding(view: View): ItemSizeBinding =
        ItemSizeBinding.bind(view)

    private fun updateTextView(tv: TextView) {
        tv.setTextColor(
            ContextCompat.getColor(tv.context, if(size.checked) R.color.white else R.color.black)
        )
    }

    private fun accessible(layout : LinearLayout, value : Boolean){
        layout.isEnabled = value
        // Out-of-stock cells are disabled and drawn at half opacity, and in-stock cells are
        // enabled at full opacity.
        layout.alpha = if(value) 1F else 0.5F
    }


}
