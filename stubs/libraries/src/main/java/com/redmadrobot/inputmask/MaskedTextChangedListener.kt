/*
 * Stands in for input-mask's text watcher (com.redmadrobot.inputmask), which no registry here
 * serves: installed on an EditText, it rewrites every edit through the mask (of the primary and
 * affine formats, the one that fits the text best), keeps the caret in place, and tells the value
 * listeners whether the mask is filled, the digits entered and the masked text. Written from the
 * app's calls; listener and valueListener are both told of each change (callers use either name).
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val autocomplete: Boolean,
    private val autoskip: Boolean,
    private val field: EditText,
    private val listener: ValueListener?,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val masks: List<Mask> = (listOf(primaryFormat) + affineFormats).distinct().map { Mask(it) }
    private var pending: Mask.Result? = null
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editing) return
        val text = s?.toString().orEmpty()
        val gravity = if (before > 0 && count == 0) {
            CaretString.CaretGravity.BACKWARD(autoskip)
        } else {
            CaretString.CaretGravity.FORWARD(autocomplete)
        }
        val caretString = CaretString(text, start + count, gravity)
        pending = masks
            .map { it.apply(caretString) }
            .reduce { best, next ->
                val bestAffinity = affinityCalculationStrategy.affinity(text, best.formattedText.string)
                if (affinityCalculationStrategy.affinity(text, next.formattedText.string) > bestAffinity) next else best
            }
    }

    override fun afterTextChanged(edit: Editable?) {
        val result = pending ?: return
        if (editing || edit == null) return
        pending = null
        val formatted = result.formattedText.string
        editing = true
        if (edit.toString() != formatted) edit.replace(0, edit.length, formatted)
        if (field.text === edit) field.setSelection(result.formattedText.caretPosition.coerceIn(0, edit.length))
        editing = false
        // In this stub `listener` is a ValueListener told of each masked value, like
        // `valueListener`; in input-mask it is a TextWatcher that receives the raw watcher
        // callbacks.
        listener?.onTextChanged(result.complete, result.extractedValue, formatted)
        valueListener?.onTextChanged(result.complete, result.extractedValue, formatted)
    }

    /**
     * installOn here only adds the text watcher, whereas input-mask also makes the listener the
     * field's focus listener, which with autocomplete writes the leading literals when the field
     * gains focus; here they appear only once typing starts.
     */
    companion object {
        /** Puts a new listener on editText as its text watcher and returns it. */
        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String> = emptyList(),
            affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
            listener: ValueListener? = null,
            autocomplete: Boolean = true,
            autoskip: Boolean = false,
            valueListener: ValueListener? = null
        ): MaskedTextChangedListener = MaskedTextChangedListener(
            primaryFormat, affineFormats, affinityCalculationStrategy, autocomplete, autoskip,
            editText, listener, valueListener
        ).also { editText.addTextChangedListener(it) }
    }
}
