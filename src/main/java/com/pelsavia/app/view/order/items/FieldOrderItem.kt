package com.pelsavia.app.view.order.items

import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFieldOrderBinding
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.models.order.PositionField
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * One field of an order form: its title above, the edit text and an error line under it.
 * Each change reports (hint, whether the text is blank, this item, the text) to addField; when
 * the field loses focus its value goes to checkField. The hint is the field's key.
 */
class FieldOrderItem(
    private val id: Long,
    private val hint: String,
    text: String,
    private val typeAutho: TypeAutho = TypeAutho.FIELD,
    private val positionField: PositionField = PositionField.MIDDLE,
    private val isEnabledField: Boolean = true,
    private val isValid: Boolean = true,
    private val addField: (keyField: String, isEmpty: Boolean, field: FieldOrderItem, text: String) -> Unit,
    private val updateAction: () -> Unit,
    private val checkField: (FieldOrderItem) -> Unit,
) : BaseBindingItem<ItemFieldOrderBinding>(R.layout.item_field_order, clickable = false) {

    /** The key the view model knows this field by. */
    val key: String get() = hint

    /** The text as typed, without surrounding spaces. */
    var textSafe: String = text.trim()

    /** The phone as shown ("+7 (999) 000-00-01"); empty but for a phone field. */
    var number: String = if (typeAutho == TypeAutho.PHONE) text else ""

    private var error: String? = null
    private var binding: ItemFieldOrderBinding? = null
    private var watcher: TextWatcher? = null

    override fun getId(): Long = id

    override fun initializeViewBinding(view: View) = ItemFieldOrderBinding.bind(view)

    override fun bind(viewBinding: ItemFieldOrderBinding, position: Int) {
        binding = viewBinding
        with(viewBinding) {
            titleTop.text = hint
            // The first field of a form has its title shown above it from the start.
            if (positionField == PositionField.FIRST || textSafe.isNotEmpty()) titleTop.visible() else titleTop.gone()
            edit.hint = hint
            edit.inputType = when (typeAutho) {
                TypeAutho.PHONE -> InputType.TYPE_CLASS_PHONE
                TypeAutho.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            watcher?.let(edit::removeTextChangedListener)
            edit.setText(if (typeAutho == TypeAutho.PHONE) number else textSafe)
            edit.isEnabled = isEnabledField
            watcher = edit.doAfterTextChanged { editable ->
                val typed = editable?.toString().orEmpty()
                val shown = if (typeAutho == TypeAutho.PHONE) formatPhone(typed) else typed
                if (shown != typed) {
                    editable?.replace(0, editable.length, shown)
                    return@doAfterTextChanged
                }
                textSafe = shown.trim()
                if (typeAutho == TypeAutho.PHONE) number = shown
                if (shown.isNotEmpty()) titleTop.visible()
                hideError()
                addField(hint, textSafe.isEmpty(), this@FieldOrderItem, textSafe)
                updateAction()
            }
            // A field marked not valid (the phone taken from the profile) is not checked again.
            edit.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && isValid) checkField(this@FieldOrderItem)
            }
            showState(error)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemFieldOrderBinding>) {
        viewHolder.binding.edit.onFocusChangeListener = null
        watcher?.let(viewHolder.binding.edit::removeTextChangedListener)
        watcher = null
        binding = null
        super.unbind(viewHolder)
    }

    /** Shows the message under the field and marks its underline. */
    fun errorMessages(message: String) {
        error = message
        showState(message)
    }

    fun hideError() {
        error = null
        showState(null)
    }

    private fun showState(message: String?) {
        val binding = binding ?: return
        binding.stateField.text = message
        if (message.isNullOrEmpty()) binding.stateField.gone() else binding.stateField.visible()
        binding.underline.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (message.isNullOrEmpty()) R.color.color_text_field else R.color.color_red
            )
        )
    }

    private fun formatPhone(text: String): String =
        if (text.isEmpty()) text
        else Mask("+7 ([000]) [000]-[00]-[00]")
            .apply(CaretString(text, text.length, CaretString.CaretGravity.FORWARD(true)))
            .formattedText.string
}
