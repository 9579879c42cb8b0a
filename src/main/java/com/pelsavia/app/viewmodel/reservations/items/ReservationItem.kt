/*
 * Fills one reservation row from a ReserveDom with product details, a colour swatch, size text,
 * the order number, a date and status line, and action buttons. The cancel and in-shop buttons
 * pass the reservation id or the whole reservation to the callbacks given to the constructor.
 * Which actions are shown depends on isCancelled, canBeCancelled and whether the status is
 * "reserved".
 */
package com.pelsavia.app.viewmodel.reservations.items

import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReservationBinding
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ReservationItem(
    private val reserve: ReserveDom,
    private val cancelReserveListener: (reserveId: Int) -> Unit,
    private val shopListener: (reserveDom:ReserveDom) -> Unit,
) : BaseBindingItem<ItemReservationBinding>(R.layout.item_reservation) {

    override fun bind(viewBinding: ItemReservationBinding, position: Int) = with(viewBinding) {

        productNameText.text = reserve.product.name
        brandNameText.text = reserve.product.brand.name

        // Lower-casing lets the checks below match hex codes in any case; a null hex stays null
        // and matches neither of them.
        val colorCode: String? = reserve.product.color.hex?.lowercase(Locale.getDefault())

        when {
            // A white swatch gets a black border and a black swatch a white one; any other
            // non-empty hex colours both views; a null or empty hex sets nothing here.
            colorCode.equals("ffffff") -> {
                itemColorBorder.setBackgroundColor(Color.parseColor("#000000"))
                itemColor.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            colorCode.equals("000000") -> {
                itemColorBorder.setBackgroundColor(Color.parseColor("#ffffff"))
                itemColor.setBackgroundColor(Color.parseColor("#000000"))
            }
            else -> {
                if (!colorCode.isNullOrEmpty()) {
                    itemColor.setBackgroundColor(Color.parseColor("#$colorCode"))
                    itemColorBorder.setBackgroundColor(Color.parseColor("#$colorCode"))
                }
            }
        }

        // This replaces every border colour set above, so the border ends up black or transparent
        // based only on drawBorder.
        if (reserve.product.color.drawBorder) {
            itemColorBorder.setBackgroundColor(Color.BLACK)
        } else {
            itemColorBorder.setBackgroundColor(Color.TRANSPARENT)
        }
        productImage.load(reserve.product.image.x1)
        colorName.text = reserve.product.color.title
        sizeText.text = getTextBySize(reserve.product.size.sizeValues)
        itemCode.text = reserve.product.size.productCode

        tvOrderNumber.text =
            root.context.getString(R.string.order_number, reserve.reserveOrderNumber)

        // creationDate must match the pattern, or parse throws; a date equal to today or yesterday
        // gets a word label, and any other date is shown as day.month.year.
        val formattedDate = if (reserve.creationDate.isNotEmpty()) {
            val date = LocalDateTime.parse(
                reserve.creationDate,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
            when {
                date.toLocalDate().isEqual(LocalDate.now()) -> "Сегодня"
                date.toLocalDate().isEqual(LocalDate.now().minusDays(1)) -> "Вчера"
                else -> date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault()))
            }
        } else ""
        // A cancelled reservation always reads as cancelled, whatever its status; an unknown
        // status gives empty text.
        val status = if (reserve.isCancelled) "Отменен"
        else when (reserve.status) {
            "created" -> "Принят"
            "reserved" -> "Зарезервирован"
            "canceled" -> "Отменен"
            "rejected_outstock" -> "Нет в наличии"
            "completed" -> "Выкуплен"
            "delivered" -> "Выдан"
            else -> ""
        }

        with(tvDateStatus) {
            // For a row created yesterday with status "created", this gives "Вчера - Принят"; with
            // an empty date, only the status is shown.
            text = buildString {
                if (formattedDate.isNotEmpty())
                    append("$formattedDate - ")
                append(status)
            }
        }

        btnCancel.setOnClickListener { cancelReserveListener(reserve.id) }
        btnInShop.setOnClickListener { shopListener(reserve) }

        val isCancelled = reserve.isCancelled
        val canBeCancelled = reserve.canBeCancelled
        val isReserved = reserve.status == "reserved"
        // The cancelled label is hidden first and is shown only by the cancelled branch.
        tvReserveCancelled.gone()

        if (isCancelled) {
            layoutAdditional.gone()
            tvReserveCancelled.visible()
        } else if (canBeCancelled || isReserved) {
            layoutAdditional.visible()
            if (isReserved) {
                btnInShop.visible()
                tvInShop.visible()
                // The date-time pattern parses waitingTill, which must include a time part, and
                // only the date is kept.
                val parsedDate = LocalDate.parse(
                    reserve.waitingTill,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
                val formattedDeadline = parsedDate.format(
                    DateTimeFormatter.ofPattern("dd MMMM", Locale("ru"))
                )
                tvInShop.text = "Хранение до $formattedDeadline включительно"
            } else {
                btnInShop.gone()
                tvInShop.gone()
            }
            // The cancel button depends only on canBeCancelled, so a reserved row can show the
            // in-shop action without a cancel button.
            if (canBeCancelled) btnCancel.visible() else btnCancel.gone()
        } else {
            layoutAdditional.gone()
        }
    }

    override fun initializeViewBinding(view: View): ItemReservationBinding {
        return ItemReservationBinding.bind(view)
    }

    /**
     * With more than one entry, the last non-default entry gives "value (country " and the default
     * value closes it, e.g. {default "S-M"}, {ru "44"} gives "44 (ru S/M)".
     */
    private fun getTextBySize(sizes: List<ProductSizeDom.SizeValueDom>): CharSequence {
        return if (sizes.size > 1) {
            var countrySize = ""
            var defaultSize = ""
            for (size in sizes) {
                if (size.type == "default") defaultSize = size.value.replace("-", "/")
                else countrySize = "${size.value} (${size.country} "
            }
            "$countrySize$defaultSize)"
        } else {
            // With one entry or none, only a default entry is shown, as "(value)"; otherwise the
            // result is "()".
            sizes.firstOrNull { it.type == "default" }
                ?.let {
                    return "(${it.value.replace("-", "/")})"
                }
            "()"
        }
    }
}
