/*
 * Renders one order return as a row in a Groupie list. bind fills in the date, the return and
 * order numbers and a status label from OrderReturnLightDom, then shows the track-number controls
 * that fit the status and wires callbacks back to the caller. Editing the track number is driven
 * by isTrackNumberEditing. The overlay view, the change button and the Enter key all flip this
 * flag, and setupTrackNumberEdit applies it to the views. An edited track number leaves the item
 * only through trackNumberListener, and orderReturn itself is never modified.
 */
package com.pelsavia.app.viewmodel.returns.items

import android.view.KeyEvent
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReturnBinding
import com.pelsavia.app.models.order_return.OrderReturnLightDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.disable
import com.pelsavia.base.extensions.enable
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.showKeyboard
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ReturnItem(
    private val orderReturn: OrderReturnLightDom,
    private val listener: (returnNumber: Int) -> Unit,
    private val setTrackNumberListener: (id: String) -> Unit,
    private val downloadApplicationListener: (id: Int) -> Unit,
    private val trackNumberListener: (id: String, track: String) -> Unit,
) : BaseBindingItem<ItemReturnBinding>(R.layout.item_return) {
    /**
     * Lives on the item instance, so it survives rebinds of the same ReturnItem; a newly built
     * item always starts out not editing.
     */
    private var isTrackNumberEditing = false
    override fun isSameAs(other: Item<*>): Boolean {
        // Matching on id lets Groupie treat a reloaded return as the same row and rebind it
        // instead of replacing it.
        return other is ReturnItem && other.orderReturn.id == orderReturn.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // A changed orderReturn with an unchanged id fails this equality check, which causes the
        // row to be rebound.
        return other is ReturnItem && other.orderReturn == orderReturn
    }

    override fun bind(viewBinding: ItemReturnBinding, position: Int) {
        // Each bind first shows the overlay again, even if isTrackNumberEditing is still true from
        // earlier.
        viewBinding.viewChangeTrackNumber.visible()
        viewBinding.root.setOnClickListener {
            listener(orderReturn.returnNumber.toInt())
        }
        // creationDate must match the "yyyy-MM-dd HH:mm:ss" pattern exactly, or parse throws. A
        // date equal to today or to yesterday gets a fixed word, any other date is shown as
        // dd.MM.yyyy, and an empty string leaves the label blank.
        val date = if (orderReturn.creationDate.isNotEmpty()) {
            val localDateTime = LocalDateTime.parse(
                orderReturn.creationDate,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
            when {
                localDateTime.toLocalDate().isEqual(LocalDate.now()) -> "Сегодня"
                localDateTime.toLocalDate().isEqual(LocalDate.now().minusDays(1)) -> "Вчера"
                else -> localDateTime.format(
                    DateTimeFormatter.ofPattern(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    )
                )
            }
        } else {
            ""
        }
        viewBinding.tvDate.text = date
        viewBinding.tvReturnNumber.text = "Возврат №${orderReturn.returnNumber}"
        viewBinding.tvOrderNumber.text = "Заказ №${orderReturn.returnOrderNumber}"
        // Any status not listed here shows an empty label.
        viewBinding.tvStatus.text = when (orderReturn.status) {
            "awating_goods" -> {
                "Ожидание поступления товара"
            }
            "return_received" -> {
                "Возврат получен"
            }
            "expertise" -> {
                "Отправлен на экспертизу"
            }
            "return_declined" -> {
                "Отказано в возврате"
            }
            "compensation_approved" -> {
                "Возврат денег"
            }
            "compensation_paid" -> {
                "Компенсация произведена"
            }
            "compensation_declined" -> {
                "Отказ в компенсации"
            }
            "application_received" -> "Заявление получено"
            "problem" -> "Проблема с возвратом"
            "client_declined" -> {
                "Клиент не явился"
            }
            else -> ""
        }
        // Track controls appear only for "awating_goods". A stored track number shows the change
        // layout, and an empty one shows the send layout. Every other status hides both.
        if (orderReturn.status == "awating_goods") {
            if (orderReturn.trackNumber.isNotEmpty()) {
                viewBinding.layoutChangeTrackNumber.visible()
                viewBinding.layoutSendTrackNumber.gone()
            } else {
                viewBinding.layoutChangeTrackNumber.gone()
                viewBinding.layoutSendTrackNumber.visible()
            }
        } else {
            viewBinding.layoutChangeTrackNumber.gone()
            viewBinding.layoutSendTrackNumber.gone()
        }

        viewBinding.btnSendTrackNumber.setOnClickListener {
            setTrackNumberListener(orderReturn.id.toString())
        }

        // setupTrackNumberEdit sets the same label again and also applies the field's enabled
        // state and focus.
        viewBinding.btnChangeTrackNumber.text = if (isTrackNumberEditing) {
            "Применить"
        } else {
            "Изменить"
        }
        setupTrackNumberEdit(viewBinding)


        // Resets the field to the stored track number on every bind, so unsent edits are lost when
        // the row is rebound.
        viewBinding.etEditTrackNumber.setText(orderReturn.trackNumber)
        viewBinding.viewChangeTrackNumber.setOnClickListener {
            if (!isTrackNumberEditing) {
                isTrackNumberEditing = true
                setupTrackNumberEdit(viewBinding)
                viewBinding.viewChangeTrackNumber.gone()
            }
        }
        viewBinding.btnChangeTrackNumber.setOnClickListener {
            // The flag flips no matter what. If editing is on and the field is empty, editing
            // simply ends without calling trackNumberListener. If editing is off, a tap turns it
            // on.
            if (isTrackNumberEditing && viewBinding.etEditTrackNumber.text.isNotEmpty()
            ) {
                viewBinding.viewChangeTrackNumber.visible()
                viewBinding.etEditTrackNumber.clearFocus()
                viewBinding.etEditTrackNumber.hideKeyboard()
                trackNumberListener(
                    orderReturn.id.toString(),
                    viewBinding.etEditTrackNumber.text.toString()
                )
            }
            isTrackNumberEditing = !isTrackNumberEditing
            setupTrackNumberEdit(viewBinding)
        }
        // Enter on key-down reuses the button's logic. Returning false lets the key event continue
        // to default handling.
        viewBinding.etEditTrackNumber.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                viewBinding.btnChangeTrackNumber.performClick()
            }
            return@setOnKeyListener false
        }
        // hasPdf can be null, and only an explicit true shows the download button.
        viewBinding.btnDownloadApplication.visible(orderReturn.hasPdf == true)
        viewBinding.btnDownloadApplication.setOnClickListener {
            downloadApplicationListener(orderReturn.id)
        }
    }

    /**
     * Keeps the button label, the field's enabled state and the keyboard in step with
     * isTrackNumberEditing. When editing, it places the cursor after the existing text.
     */
    private fun setupTrackNumberEdit(binding: ItemReturnBinding) {
        if (isTrackNumberEditing) {
            binding.btnChangeTrackNumber.text = "Применить"
            binding.etEditTrackNumber.enable()
            binding.etEditTrackNumber.requestFocus()
            binding.etEditTrackNumber.showKeyboard()
            binding.etEditTrackNumber.setSelection(
                binding.etEditTrackNumber.text.length
            )
        } else {
            binding.btnChangeTrackNumber.text = "Изменить"
            binding.etEditTrackNumber.disable()
        }
    }

    override fun initializeViewBinding(view: View): ItemReturnBinding {
        return ItemReturnBinding.bind(view)
    }
}
