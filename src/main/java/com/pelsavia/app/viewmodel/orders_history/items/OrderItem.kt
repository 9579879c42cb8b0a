/*
 * Renders one order as a row in the Groupie-based order history list. bind fills the status label,
 * a summary line (number, creation date, product count, grouped price), a pay-by deadline, and up
 * to four product thumbnails with an overflow counter. It also shows or hides the pay block and
 * the track button from the order's status, payment type, paid flag and delivery type. The three
 * callbacks come from the caller and are only invoked from the click handlers set in bind.
 */
package com.pelsavia.app.viewmodel.orders_history.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderBinding
import com.pelsavia.app.models.order.OrderLightDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class OrderItem(
    private val order: OrderLightDom,
    private val clickListener: (orderId: Int) -> Unit,
    private val trackOrderListener: (order: OrderLightDom) -> Unit = { },
    private val payListener: (order: OrderLightDom) -> Unit = { },
) : BaseBindingItem<ItemOrderBinding>(
    R.layout.item_order,
) {
    // Identity is the order id alone, so Groupie treats a changed order with the same id as the
    // same row and then uses hasSameContentAs to decide whether to rebind it.
    override fun isSameAs(other: Item<*>): Boolean {
        return other is OrderItem && other.order.id == order.id
    }

    // Relies on OrderLightDom's equals, so a rebind happens only when that comparison reports a
    // difference.
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is OrderItem && other.order == order
    }

    override fun bind(viewBinding: ItemOrderBinding, position: Int) = with(viewBinding) {
        root.setOnClickListener { clickListener(order.id) }
        // Set on every bind, so a row reused for another order pays that order. The debounced
        // listener keeps rapid taps from calling payListener repeatedly.
        btnPay.setDebouncedClickListener { payListener(order) }
        tvStatus.bindDateStatus()
        tvOrderNumber.bindOrderNumber()
        // The deadline is the creation instant, converted to the device zone, plus two hours. For
        // example, an order created at 10:00+03:00 on a device at +03:00 shows 12:00. If parsing
        // or formatting throws, the exception is swallowed and alertTitle keeps whatever text the
        // view already had.
        try {
            val mustBePaidTill =
                ZonedDateTime.parse(order.creationDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .plusHours(2).format(
                        DateTimeFormatter.ofPattern("HH:mm dd.MM.yyyy", Locale.getDefault()))
            alertTitle.text =
                root.context.getString(R.string.order_must_be_paid_in, mustBePaidTill)
        } catch (e: Exception) {
        }
        ivOne.bindImages(ivTwo, ivThree, ivFour, tvMoreProductCount)

        // The pay block needs all three conditions: status "registered", a payment type id from
        // the five online ids, and isPaid false. A cash order or an already paid order keeps it
        // hidden.
        val registered = order.status == "registered"
        val paymentTypeOnlinePayment =
            order.paymentType.id == "card_in_app" || order.paymentType.id == "apple_pay"
                    || order.paymentType.id == "google_pay"
                    || order.paymentType.id == "sbp"
                    || order.paymentType.id == "halva"
        if (registered && paymentTypeOnlinePayment && !order.isPaid) {
            layoutPay.visible()
        } else {
            layoutPay.gone()
        }

        val inDelivery = order.status == "delivery"
        val delivery = order.deliveryType == "delivery"
        // The click listener is attached only in the visible branch. A hidden button keeps any
        // listener from an earlier bind, but that listener cannot be tapped while the button is
        // gone.
        if (inDelivery && delivery) {
            btnTrackOrder.visible()
            btnTrackOrder.setOnClickListener {
                trackOrderListener(order)
            }
        } else {
            btnTrackOrder.gone()
        }
    }

    override fun initializeViewBinding(view: View): ItemOrderBinding = ItemOrderBinding.bind(view)

    private fun TextView.bindDateStatus() {
        // Any status outside the seven known values yields an empty label rather than an error.
        val dateStatus = when (order.status) {
            "registered" -> rootView.resources.getString(R.string.registered)
            "clarification" -> rootView.resources.getString(R.string.confirmation)
            "assembly" -> rootView.resources.getString(R.string.assembly)
            "delivery" -> rootView.resources.getString(R.string.in_delivery)
            "pickup" -> rootView.resources.getString(R.string.ready_for_pickup_)
            "received" -> rootView.resources.getString(R.string.received)
            "canceled" -> rootView.resources.getString(R.string.order_cancelled)
            else -> ""
        }
        text = dateStatus
    }

    private fun TextView.bindOrderNumber() {
        // LocalDateTime.parse with an offset formatter drops the offset, so the date shown is the
        // one written in creationDate. It is not converted to the device zone, unlike the deadline
        // above. An empty creationDate gives an empty date.
        val date = if (order.creationDate.isNotEmpty()) {
            val localDateTime = LocalDateTime.parse(
                order.creationDate,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )

            localDateTime.format(
                DateTimeFormatter.ofPattern(
                    "dd.MM.yyyy",
                    Locale.getDefault()
                )
            )
        } else ""
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        val productsCount = rootView.resources.getQuantityString(
            R.plurals.products_count,
            order.products.size,
            order.products.size
        )
        // groups the digits of the price by thousands, separated by spaces
        val finalPrice = order.finalPrice
            .toString()
            .reversed()
            .chunked(3)
            .joinToString(" ")
            .reversed()
        text = rootView.resources.getString(
            R.string.order_number_string,
            order.orderNumber,
            date,
            productsCount,
            finalPrice
        )
    }

    // Products 0 to 3 fill the four image slots in order using their x1 image, and each slot with
    // no product is hidden. The counter shows only the remainder beyond four, so six products show
    // "+2" and exactly four show no counter.
    private fun ImageView.bindImages(
        ivTwo: ImageView,
        ivThree: ImageView,
        ivFour: ImageView,
        tvMoreProductCount: TextView,
    ) {
        if (order.products.isNotEmpty()) {
            visible()
            load(order.products[0].image.x1)
        } else {
            gone()
        }
        if (order.products.size > 1) {
            ivTwo.visible()
            ivTwo.load(order.products[1].image.x1)
        } else {
            ivTwo.gone()
        }
        if (order.products.size > 2) {
            ivThree.visible()
            ivThree.load(order.products[2].image.x1)
        } else {
            ivThree.gone()
        }
        if (order.products.size > 3) {
            ivFour.visible()
            ivFour.load(order.products[3].image.x1)
        } else {
            ivFour.gone()
        }
        if (order.products.size > 4) {
            tvMoreProductCount.visible()
            tvMoreProductCount.text = "+${order.products.size - 4}"
        } else {
            tvMoreProductCount.gone()
        }
    }
}
