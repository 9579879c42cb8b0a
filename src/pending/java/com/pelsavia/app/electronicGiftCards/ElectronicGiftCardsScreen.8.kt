package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.utils.compose.PhoneMask
import com.pelsavia.app.utils.compose.PhoneVisualTransformation

/**
 * The displayed value always comes from text. Edits reach the caller only through onValueChange,
 * so the field changes only if the caller writes the new value back into text.
 */
@Composable
fun LabelAndPlaceHolder(
    text: State<String>,
    onValueChange: (String) -> Unit,
    onFocusChange: () -> Unit = {},
    textLabel: String,
    isPhone: Boolean = false,
    isNumber: Boolean = false,
    isEmail: Boolean = false,
    errorState: MutableState<Boolean>? = null,
    isDisabled: State<Boolean>? = null
) {
    val focusManager = LocalFocusManager.current
    val isLabelFocused = remember { mutableStateOf(false) }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The field is forced 16dp wider than the available width and shifted 8dp left.
        // clipToBounds cuts off whatever spills past the box.
        BoxWithConstraints(
            modifier = Modifier.clipToBounds()
        ) {
            TextField(
                value = text.value,
                textStyle = TextStyles.textNormal.copy(
                    color = if (isDisabled?.value == true) colorResource(R.color.gray_custom) else Color.Black,
                    textIndent = TextIndent(0.sp)
                ),
                onValueChange = {
                    // Phone and number fields only accept digits
                    when {
                        // Phone is tested before the number and email flags, so if several flags
                        // are set, phone filtering wins. Pasting "+7 (900) 12" passes on only
                        // "790012".
                        isPhone -> onValueChange(it.filter { char -> char.isDigit() })
                        isNumber -> onValueChange(it.filter { char -> char.isDigit() })
                        // trim() removes only leading and trailing whitespace. Spaces inside the
                        // address are passed on unchanged.
                        isEmail -> onValueChange(it.trim())
                        else -> onValueChange(it)
                    }
                },
                modifier = Modifier
                    .requiredWidth(maxWidth + 16.dp)
                    .offset((-8).dp)
                    .height(54.dp)
                    .onFocusChanged {
                        isLabelFocused.value = it.isFocused
                        // onFocusChange runs only when focus is lost, not when it is gained.
                        // Pressing Done clears focus, so it also triggers this callback.
                        if (!it.isFocused) {
                            onFocusChange()
                        }
                    },
                keyboardOptions = when {
                    // Phone and number fields share the numeric keyboard. Every variant uses Done
                    // so the onDone action can clear focus.
                    isPhone || isNumber -> {
                        KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        )
                    }

                    isEmail -> {
                        KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        )
                    }

                    else -> {
                        KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        )
                    }
                },
                label = {
                    Text(text = textLabel, color = colorResource(R.color.color_text_field))
                },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                visualTransformation = if (isPhone) {
                    // The stored value stays plain digits. The phone mask is only applied when
                    // drawn, so callers never see mask characters.
                    PhoneVisualTransformation(
                        PhoneMask.RU.type,
                        PhoneMask.RU.maskNumber
                    )
                } else {
                    VisualTransformation.None
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    cursorColor = errorState?.value?.let {
                        // A null errorState falls back to the normal color, the same as false. The
                        // three color rules below must stay in step.
                        if (it) colorResource(R.color.red_custom) else colorResource(R.color.color_text_field)
                    } ?: colorResource(R.color.color_text_field),
                    focusedIndicatorColor = errorState?.value?.let {
                        if (it) colorResource(R.color.red_custom) else colorResource(R.color.color_text_field)
                    } ?: colorResource(R.color.color_text_field),
                    unfocusedIndicatorColor = errorState?.value?.let {
                        if (it) colorResource(R.color.red_custom) else colorResource(R.color.color_text_field)
                    } ?: colorResource(R.color.color_text_field),
                ),
                enabled = isDisabled?.value?.not() ?: true
            )
        }
        // Without an error, a 16dp spacer takes the place of the message below the field.
        if (errorState?.value == true) {
            Text(
                text = stringResource(id = R.string.gift_card_error_message),
                color = colorResource(R.color.red_custom),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.titleTextStyle
            )
        } else {
            Spacer(modifier = Modifier.height(height = 16.dp))
        }
    }
}
