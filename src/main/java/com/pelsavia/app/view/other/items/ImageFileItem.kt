/*
 * Renders one attached file. It shows a bitmap preview when one is given, and otherwise the file
 * extension as text with a centred image. It also shows the file name and a formatted size, and
 * wires a delete click to onDeleteClicked.
 */
package com.pelsavia.app.view.other.items

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.pelsavia.app.databinding.ItemImageFileBinding
import com.pelsavia.app.models.other.FeedbackFileDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.other.PickerActivity

import java.math.BigDecimal
import java.math.RoundingMode

import com.pelsavia.app.R

class ImageFileItem(
    val feedbackFileDom: FeedbackFileDom,
    val fileSizeMb: Int,
    val type: PickerActivity.MediaType,
    val bitmap: Bitmap?,
    val onDeleteClicked: () -> Unit,
) : BaseBindingItem<ItemImageFileBinding>(R.layout.item_image_file) {
    override fun bind(viewBinding: ItemImageFileBinding, position: Int) {

        if (bitmap != null) {
            viewBinding.photoView.setImageBitmap(bitmap)
            viewBinding.photoView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The format label is cleared when there is a preview, since a recycled view may still
            // hold another item's extension.
            viewBinding.tvFormat.text = ""
        } else {
            // A null name falls back to the media type's enum name; a name with no dot yields the
            // whole name.
            viewBinding.tvFormat.text = feedbackFileDom.name?.substringAfterLast(".") ?: type.name
            viewBinding.photoView.scaleType = ImageView.ScaleType.CENTER
        }
        // Shows only the part after the last slash, or the whole name if there is no slash.
        viewBinding.nameTextview.text = feedbackFileDom.name?.substringAfterLast("/")
        // Values under 1024 are shown as they are with the Кб suffix; larger ones are divided by
        // 1024 to two places, rounding half up, so 1536 gives 1.50 Мб.
        viewBinding.sizeTextview.text = when {
            fileSizeMb < 1024 -> "$fileSizeMb Кб"
            else -> {
                BigDecimal.valueOf(fileSizeMb.toLong())
                    .divide(BigDecimal(1024), 2, RoundingMode.HALF_UP).toString() + " Мб"
            }
        }

        viewBinding.clickableDeleteView.setOnClickListener { onDeleteClicked() }
    }

    override fun initializeViewBinding(view: View): ItemImageFileBinding {
        return ItemImageFileBinding.bind(view)
    }
}
