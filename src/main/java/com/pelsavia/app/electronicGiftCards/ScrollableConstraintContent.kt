/*
 * Composes the body of a ConstraintLayout with a scrollable text input, a floating label and a
 * divider under the input. Each pass marks the content as composed, resets the scope, creates
 * three refs and constrains every child against them. The input's box height comes from
 * columnHeight, which is also handed, with textHeight, scrollState and alpha, to a text-layout
 * listener; the scrollbar draws from the same states. After each successful composition, a
 * SideEffect snapshots the declared constraints into start and end or sends them to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.pelsavia.app.electronicGiftCards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.drawVerticalScrollbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class ScrollableConstraintContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val columnHeight: MutableState<Dp>,
    private val scrollState: ScrollState,
    private val textHeight: MutableFloatState,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val text: State<String>,
    private val isDisabled: State<Boolean>?,
    private val textLimit: Int,
    private val onValueChange: (value: String) -> Unit,
    private val focus: MutableState<Boolean>,
    private val textLabel: String,
    private val onFocusChange: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val contentScrollState: ScrollState,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke() {
        // Setting this shared state records that the content lambda has run.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the previous pass means the refs created below and the constraints later
        // snapshotted come only from this pass.
        scope.reset()
        // Refs are taken by position: first for the label, second for the input, third for the
        // divider.
        val refs = scope.createRefs()
        val textRef = refs.component1()
        val contentRef = refs.component2()
        val dividerRef = refs.component3()

        // textHeight is read here during composition, so a change to it recomposes this content
        // and redraws the scrollbar with the new height.
        val contentModifier = with(scope) {
            Modifier.constrainAs(
                contentRef,
                remember(columnHeight) { ColumnHeightConstraints(columnHeight) }
            )
        }
            .drawVerticalScrollbar(
                scrollState,
                textHeight.floatValue,
                alpha
            )
            .verticalScroll(scrollState)
            .onFocusChanged(
                FocusChangeListener(
                    focus,
                    onFocusChange,
                    coroutineScope,
                    contentScrollState
                )
            )
        // Disabled fields show their text in gray
        val textColor = if (isDisabled?.value == true) {
            colorResource(R.color.gray_custom)
        } else {
            Color.Black
        }
        val cursorColor = colorResource(R.color.color_text_field)
        // Remembered per limit and callback, so the same filter instance survives recompositions
        // until either of them changes.
        val limitedValueChange = remember(textLimit, onValueChange) {
            TextLimitFilter(textLimit, onValueChange)
        }
        // A null isDisabled counts as enabled. The Done key runs ClearFocusAction with the focus
        // manager.
        BasicTextField(
            value = text.value,
            onValueChange = limitedValueChange,
            modifier = contentModifier,
            enabled = !(isDisabled?.value ?: false),
            textStyle = TextStyles.textNormal.copy(
                color = textColor,
                textIndent = TextIndent(firstLine = 0.sp)
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = ClearFocusAction(focusManager)),
            onTextLayout = TextLayoutListener(
                columnHeight,
                textHeight,
                coroutineScope,
                scrollState,
                alpha
            ),
            cursorBrush = SolidColor(cursorColor)
        )

        // The label's constraints take the input's ref, so the label is positioned relative to the
        // input box.
        val labelConstraints = remember(focus, text, contentRef) {
            FloatingLabelConstraints(
                focus,
                text,
                contentRef
            )
        }
        // The label stays gray regardless of disabled state. Its size uses the same rule as the
        // shared label: 12sp when focused or non-blank, otherwise 17sp.
        Text(
            text = textLabel,
            modifier = with(scope) { Modifier.constrainAs(textRef, labelConstraints) },
            color = colorResource(R.color.gray_custom),
            fontSize = if (focus.value || text.value.isNotBlank()) {
                12.sp
            } else {
                17.sp
            },
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            style = TextStyles.titleTextStyle
        )

        // Keyed only on contentRef, so the divider's constraints are rebuilt only when the input
        // ref changes.
        val dividerConstraints = remember(contentRef) {
            BelowBoxConstraints(
                contentRef
            )
        }
        HorizontalDivider(
            modifier = with(scope) { Modifier.constrainAs(dividerRef, dividerConstraints) },
            color = colorResource(R.color.color_text_field)
        )

        // SideEffect runs after the composition is applied, so the snapshot includes all three
        // constrainAs calls made in this pass.
        SideEffect(
            ConstraintSetUpdater(
                scope,
                start,
                end,
                channel
            )
        )
    }
}
