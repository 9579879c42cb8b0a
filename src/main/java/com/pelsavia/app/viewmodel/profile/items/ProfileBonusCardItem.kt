/*
 * Renders a bonus card with a status color, the total and available bonuses, a Code 128 barcode of
 * the card number, and an optional details button. bind sets every view each time, including alpha
 * and layout in the details mode, and calls encodeAsBitmap to draw a barcode sized to the screen
 * width.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.setMargins
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProfileBonusCardBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class ProfileBonusCardItem(
    private val bonusCard: BonusCardDom,
    private val showDetailsButton: Boolean = false,
    private val detailsListener: (BonusCardDom) -> Unit = {},
    private val isBonusCardDetails: Boolean = false,
    private val isProfileFilled: Boolean = true
) : BaseBindingItem<ItemProfileBonusCardBinding>(R.layout.item_profile_bonus_card) {

    override fun bind(viewBinding: ItemProfileBonusCardBinding, position: Int) {
        // In the details mode the row fills the parent width and the card gets a 16-unit margin on
        // every side through toPx.
        if (isBonusCardDetails) {
            viewBinding.root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            viewBinding.cardViewBonus.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(16.toPx())
                }
        }

        // An empty hex leaves the layout's tint. Color.parseColor throws IllegalArgumentException
        // when the text is not a color it can parse.
        if (bonusCard.hex.isNotEmpty()) {
            viewBinding.ivCardStatus.imageTintList =
                ColorStateList.valueOf(Color.parseColor(bonusCard.hex))
        }
        viewBinding.tvBonusCardStatus.text = viewBinding.root.resources.getString(
            R.string.bonus_card_status_and_bonuses_string,
            bonusCard.typeDscription,
            viewBinding.root.context.resources.getQuantityString(
                R.plurals.bonus_card_status_and_bonuses,
                bonusCard.totalBonuses.toIntOrNull() ?: 0,
                bonusCard.totalBonuses
            )
        )

        viewBinding.tvBonusesAvailable.text = viewBinding.root.context.resources.getQuantityString(
            R.plurals.available_to_spend_bonuses,
            bonusCard.availableBonuses.toIntOrNull() ?: 0,
            bonusCard.availableBonuses
        )

        // Screen width minus four 16dp gaps. At density 3 with 1080px this gives 1080 - 48 * 4 =
        // 888px.
        val imgWidth =
            SizeUtils.screenWidth(viewBinding.root.context, true) - SizeUtils.dp2px(16) * 4
        val imgHeight = 94.toPx()

        viewBinding.ivBarcode.setImageBitmap(
            encodeAsBitmap(
                bonusCard.number,
                imgWidth,
                imgHeight
            )
        )
        // FIT_XY stretches the barcode bitmap to fill the view, whatever size the writer produced.
        viewBinding.ivBarcode.scaleType = ImageView.ScaleType.FIT_XY
        viewBinding.tvCardNumber.text = bonusCard.number

        // The details button is shown only when showDetailsButton and isProfileFilled are both
        // true.
        if (showDetailsButton && isProfileFilled) viewBinding.btnDetails.visible() else viewBinding.btnDetails.gone()

        viewBinding.btnDetails.setOnClickListener {
            detailsListener.invoke(bonusCard)
        }

        // The else branch resets alpha to 1, so a reused view that was dimmed before shows at full
        // opacity.
        if (!isProfileFilled) {
            viewBinding.apply {
                tvBonusCard.alpha = .5f
                tvBonusCardStatus.alpha = .5f
                tvBonusesAvailable.alpha = .5f
                tvCardNumber.alpha = .5f
                ivCardStatus.alpha = .5f
            }
        } else {
            viewBinding.apply {
                tvBonusCard.alpha = 1f
                tvBonusCardStatus.alpha = 1f
                tvBonusesAvailable.alpha = 1f
                tvCardNumber.alpha = 1f
                ivCardStatus.alpha = 1f
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemProfileBonusCardBinding =
        ItemProfileBonusCardBinding.bind(view)

    // Uri.encode percent-encodes every character outside its unreserved set, so the barcode text
    // is plain ASCII. An all-digit number such as 1234 passes through unchanged.
    private fun encodeAsBitmap(contents: String, imgWidth: Int, imgHeight: Int): Bitmap? {
        val formatId = "utf-8"
        val finalData = Uri.encode(contents, formatId) ?: return null

        val hints: MutableMap<EncodeHintType, Any> = HashMap()
        // MARGIN 1 keeps the quiet zone on each side of the barcode small.
        hints[EncodeHintType.MARGIN] = 1

        val result: BitMatrix = MultiFormatWriter().encode(
            finalData,
            BarcodeFormat.CODE_128, imgWidth, imgHeight, hints
        )
        // The bitmap takes the size of the matrix, and for one-dimensional formats the writer may
        // make it wider than the requested width.
        val w = result.width
        val h = result.height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // ARGB color ints: -0x1 is 0xFFFFFFFF, opaque white, and -0x1000000 is 0xFF000000, opaque
        // black.
        val white = -0x1
        val black = -0x1000000
        for (y in 0 until h) {
            for (x in 0 until w) {
                // Every set bit in the matrix becomes a black pixel and every clear bit a white
                // one, pixel by pixel.
                bitmap.setPixel(x, y, if (result[x, y]) black else white)
            }
        }
        return bitmap
    }
}
