/*
 * Keeps the field's state (textSafe, number, error, visibility) in the item, so it survives view
 * recycling, and holds the binding only between bind and unbind. bind rebuilds the view from that
 * state and installs fresh listeners, and unbind removes them. The public setters write the state
 * first and touch the view only when one is bound. Typed text goes through the phone format or a
 * digit mask, and the watcher reports a change only after the shown text is already formatted.
 */
package com.pelsavia.app.view.order.items

import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFieldOrderBinding
import com.pelsavia.app.extensions.formatByPhoneNumber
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
    private var hint: String,
    text: String,
    private val typeAutho: TypeAutho = TypeAutho.FIELD,
    private val positionField: PositionField = PositionField.MIDDLE,
    private val isEnabledField: Boolean = true,
    private val isValid: Boolean = true,
    private val addField: (keyField: String, isEmpty: Boolean, field: FieldOrderItem, text: String) -> Unit,
    private val updateAction: () -> Unit,
    private val checkField: (FieldOrderItem) -> Unit,
) : BaseBindingItem<ItemFieldOrderBinding>(R.layout.item_field_order, clickable = false) {

    /** The key the view model knows this field by (its title; a form may change it, e.g. to drop the asterisk). */
    var key: String
        get() = hint
        set(value) { hint = value }

    /** The text as typed, without surrounding spaces. */
    var textSafe: String = text.trim()

    /** The phone as shown ("+7 (999) 000-00-01"); empty but for a phone field. */
    var number: String = if (typeAutho == TypeAutho.PHONE) text else ""

    /**
     * Kept so that an error set while no view is bound, or from another thread, is shown again by
     * the next bind.
     */
    private var error: String? = null
    /**
     * Kept so that a hidden field stays hidden when its view is bound again.
     */
    private var shown = true
    private var binding: ItemFieldOrderBinding? = null
    /**
     * The last listener added, held so that bind and unbind can remove it; without this, each
     * rebind would stack another watcher on the recycled EditText.
     */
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
                // A card number is shown in groups: the phone keyboard takes the spaces the digits one doesn't.
                TypeAutho.PHONE, TypeAutho.CARD_NUMBER -> InputType.TYPE_CLASS_PHONE
                TypeAutho.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                TypeAutho.BIC_NUMBER, TypeAutho.ACCOUNT_NUMBER, TypeAutho.INN -> InputType.TYPE_CLASS_NUMBER
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            // Removed before setText so that filling in the field does not fire the old watcher
            // and report the text as typed.
            watcher?.let(edit::removeTextChangedListener)
            // A phone field shows number, its formatted form, and every other field shows the
            // trimmed text.
            edit.setText(if (typeAutho == TypeAutho.PHONE) number else textSafe)
            edit.isEnabled = isEnabledField
            watcher = edit.doAfterTextChanged { editable ->
                val typed = editable?.toString().orEmpty()
                // For a card field, typing 12345 keeps the digits 12345, which the mask lays out
                // as "1234 5". A phone field goes through formatByPhoneNumber instead, and a field
                // with no mask keeps the text as typed.
                val shown = if (typeAutho == TypeAutho.PHONE) typed.formatByPhoneNumber() else numberMask?.let { format(it, typed.filter(Char::isDigit)) } ?: typed
                // When formatting changed the text, it is replaced in place. replace fires this
                // watcher again with the formatted text, which then passes this check, so the
                // reporting below runs once per change and only with formatted text.
                if (shown != typed) {
                    editable?.replace(0, editable.length, shown)
                    return@doAfterTextChanged
                }
                textSafe = shown.trim()
                if (typeAutho == TypeAutho.PHONE) number = shown
                // The title is only ever shown here: emptying the field does not hide it again
                // until the next bind.
                if (shown.isNotEmpty()) titleTop.visible()
                hideError()
                // hint is read when the change happens, so a key changed through key after bind is
                // the one reported.
                addField(hint, textSafe.isEmpty(), this@FieldOrderItem, textSafe)
                updateAction()
            }
            // A field marked not valid (the phone taken from the profile) is not checked again.
            edit.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && isValid) checkField(this@FieldOrderItem)
            }
            // Restores any error kept from before the view was recycled.
            showState(error)
            root.visibility = if (shown) View.VISIBLE else View.GONE
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemFieldOrderBinding>) {
        // Both listeners are cleared so that a recycled view bound to another item no longer calls
        // this item's callbacks.
        viewHolder.binding.edit.onFocusChangeListener = null
        watcher?.let(viewHolder.binding.edit::removeTextChangedListener)
        watcher = null
        binding = null
        super.unbind(viewHolder)
    }

    /** Shows the message under the field and marks its underline. */
    fun errorMessages(message: String) {
        // Stored first because the posted update reads error when it runs, so it shows the latest
        // message even if another call came in between.
        error = message
        // The checkout's server check calls this off the main thread: the view is then updated on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) showState(message) else Handler(Looper.getMainLooper()).post { showState(error) }
    }

    /** Puts [text] in the field, as if typed (a form filling its fields in). */
    fun updateText(text: String) {
        textSafe = text.trim()
        // Setting the text fires the watcher, which formats it and reports it through addField and
        // updateAction just as typing would.
        binding?.edit?.setText(textSafe)
    }

    /** Shows or hides the whole field (a form's field that only some answers need). */
    fun updateVisibility(visible: Boolean) {
        shown = visible
        binding?.root?.visibility = if (visible) View.VISIBLE else View.GONE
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

    /** The bank details of a refund are typed through their masks: digits only, grouped for a card. */
    private val numberMask: String? = when (typeAutho) {
        TypeAutho.CARD_NUMBER -> "[0000] [0000] [0000] [0000] [999]"
        TypeAutho.BIC_NUMBER -> "[000000000]"
        TypeAutho.ACCOUNT_NUMBER -> "[00000000000000000000]"
        TypeAutho.INN -> "[000000000000]"
        else -> null
    }

    private fun format(mask: String, text: String): String =
        Mask(mask).apply(CaretString(text, text.length, CaretString.CaretGravity.FORWARD(false))).formattedText.string
}
