/*
 * A Compose text field with a floating label, a length limit and a scrollbar that fades in only
 * when the text overflows its box. When the field is empty and unfocused, the label sits centred
 * over it; once the field is focused or holds non-blank text, the label moves to the top in a
 * smaller font. Each text layout writes its measured height back into the field's constraint and
 * into the scrollbar. Each focus change scrolls the enclosing content to its end. Edits longer
 * than textLimit are dropped whole rather than truncated.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.drawVerticalScrollbar
import kotlinx.coroutines.launch

/**
 * The field always shows text.value, so onValueChange must write accepted edits back into that
 * state or typing has no visible effect. contentScrollState belongs to the surrounding scrollable
 * container, not to this field.
 */
@Composable
fun LabelAndPlaceHolderScrollable(
    text: State<String>,
    onValueChange: (String) -> Unit,
    onFocusChange: () -> Unit = {},
    textLabel: String,
    isDisabled: State<Boolean>? = null,
    textLimit: Int,
    contentScrollState: ScrollState,
) {
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )
    val focusManager = LocalFocusManager.current
    val focus = remember {
        mutableStateOf(false)
    }
    val scrollState = rememberScrollState()
    val alpha = remember { Animatable(0f) }
    // Starts at 20 pixels and is replaced by the measured text height after the first layout.
    val textHeight = remember { mutableFloatStateOf(20f) }
    val coroutineScope = rememberCoroutineScope()
    // Starts at 30.dp and is replaced with the laid-out text height converted from pixels to dp.
    val heightState = remember { mutableStateOf(30.dp) }
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .heightIn(min = 54.dp)
    ) {
        val (labelText, textContent, divider) = createRefs()
        // The lambda reads heightState.value each time constraints are applied, so a new height
        // takes effect even though the remembered key stays the same object.
        val textConstraint: ConstrainScope.() -> Unit = remember(heightState) {
            {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.preferredValue(heightState.value)
                width = Dimension.fillToConstraints
            }
        }
        BasicTextField(
            value = text.value,
            onValueChange = remember(textLimit, onValueChange) {
                { clickText: String ->
                    if (clickText.length <= textLimit) {
                        onValueChange(clickText)
                    }
                }
            },
            modifier = Modifier
                .constrainAs(textContent, textConstraint)
                .drawVerticalScrollbar(scrollState, textHeight.floatValue, alpha, false)
                .verticalScroll(scrollState)
                .onFocusChanged {
                    // This runs on both focus gain and focus loss, so onFocusChange and the outer
                    // scroll fire in both directions.
                    focus.value = it.isFocused
                    onFocusChange.invoke()
                    coroutineScope.launch {
                        // Int.MAX_VALUE is larger than any real offset, so the outer content
                        // scrolls as far down as it can go.
                        contentScrollState.animateScrollTo(Int.MAX_VALUE)
                    }
                },
            enabled = isDisabled?.value != true,
            textStyle = TextStyles.textNormal.copy(
                color = if (isDisabled?.value == true) {
                    colorResource(
                        id = R.color.gray_custom
                    )
                } else {
                    Color.Black
                },
                textIndent = TextIndent(firstLine = 0.sp)
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            onTextLayout = {
                heightState.value = (it.size.height / it.layoutInput.density.density).dp
                textHeight.floatValue = it.size.height.toFloat()
                coroutineScope.launch {
                    // The height above is pixels divided by density, so a 60 px layout at density
                    // 2.0 gives 30.dp. The scrollbar alpha springs to 1 only while
                    // scrollState.maxValue is positive, that is, when the text is taller than its
                    // box, and back to 0 otherwise.
                    alpha.animateTo(
                        if (scrollState.maxValue <= 0) {
                            0f
                        } else {
                            1f
                        },
                        spring()
                    )
                }
            },
            cursorBrush = SolidColor(colorResource(id = R.color.color_text_field))
        )
        val labelConstraint: ConstrainScope.() -> Unit = remember(focus, text, textContent) {
            {
                // This is the same condition that picks the 12.sp or 17.sp label size below, so
                // position and size always change together.
                val topTextIsActive = focus.value || text.value.isNotBlank()
                if (topTextIsActive) {
                    top.linkTo(parent.top)
                } else {
                    // An idle label overlays the empty field, standing in as its placeholder.
                    centerVerticallyTo(textContent)
                }
                start.linkTo(textContent.start)
                // A raised label sits between the top edge and the text, not over it
                bottom.linkTo(if (topTextIsActive) textContent.top else textContent.bottom)
            }
        }
        Text(
            modifier = Modifier.constrainAs(labelText, labelConstraint),
            text = textLabel,
            color = colorResource(id = R.color.gray_custom),
            fontSize = if (focus.value || text.value.isNotBlank()) 12.sp else 17.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            style = TextStyles.titleTextStyle
        )
        // The divider sits directly under the text field and stretches across its full width, so
        // it follows the field as its height changes.
        val dividerConstraint: ConstrainScope.() -> Unit = remember(textContent) {
            {
                top.linkTo(textContent.bottom)
                start.linkTo(textContent.start)
                end.linkTo(textContent.end)
                width = Dimension.fillToConstraints
            }
        }
        HorizontalDivider(
            modifier = Modifier.constrainAs(divider, dividerConstraint),
            color = colorResource(id = R.color.color_text_field),
        )
    }
}
