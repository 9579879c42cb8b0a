/*
 * Shows the gift card check step as a dialog pinned to the bottom of the screen that slides in
 * like a bottom sheet. The view-model overload reads a flag from the view model and renders
 * DialogLikeBottomSheet. When the flag turns false, it hides the sheet state and reports the
 * dismissal through onDismissedBottomSheet. DialogLikeBottomSheet fixes its height once from the
 * receiver phone and congratulation text and leaves the body to dialogLikeBottomSheetContent.
 */
package com.pelsavia.app.electronicGiftCards

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelsavia.app.compose.TextStyles
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Bare buy button: the click goes straight to onBuyClick, and the label uses the title style in
 * white.
 */
@Composable
fun ElectronicGiftCardsBottomSheet(
    onBuyClick: () -> Unit
) {

    Button(onClick = onBuyClick) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = "Купить",
            style = TextStyles.titleTextStyle,
            color = Color.White
        )
    }


}

@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun ElectronicGiftCardsBottomSheet(viewModel: IElectronicGiftCardsViewModel) {

    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )

    // The flag comes from the view model's hideBottomSheetState. It feeds both the dialog's
    // starting transition state and the effect below.
    val isOpenBottomSheet by rememberSaveable {
        viewModel.hideBottomSheetState
    }
    DialogLikeBottomSheet(
        showState = isOpenBottomSheet,
        viewModel = viewModel,
    )

    // The effect is keyed on the flag, so it restarts on every change. Only a change to false
    // hides the sheet, and onDismissedBottomSheet runs after the suspending hide() returns.
    LaunchedEffect(isOpenBottomSheet) {
        if (!isOpenBottomSheet) {
            state.hide()
            viewModel.onDismissedBottomSheet()
        }
    }
}

//adapt Modal BottomSheet (material2) to a Dialog anchored to the bottom of the screen
@Composable
private fun DialogLikeBottomSheet(
    showState: Boolean,
    viewModel: IElectronicGiftCardsViewModel,
    dragHandle: @Composable (() -> Unit)? = null,
) {
    // The same dismissal serves the dialog's back and dismiss request, since clicks outside are
    // switched off below.
    val onDismiss = { viewModel.onDismissedBottomSheet() }
    // The state starts at the opposite of showState and targets true. When showState is true, the
    // content starts hidden and slides in on first composition. When it is false, the content
    // starts visible with nothing to animate.
    val transitionState = remember { MutableTransitionState(!showState)
        .apply { targetState = true }
    }

    val textReceiverTelephone = viewModel.textReceiverTelephone.collectAsStateWithLifecycle().value
    val textCongratulation = viewModel.textCongratulation.collectAsStateWithLifecycle().value


    // sheet grows by 22dp for every 40 characters of congratulation text
    val finalHeight = remember { mutableStateOf(
        if (textReceiverTelephone.isNotBlank()) {
            if (textCongratulation.isNotBlank()) {
                // Example: with a receiver phone and a 100-character congratulation, integer
                // division gives 100 / 40 = 2, so the height is 424 + 44 = 468dp. Without a
                // receiver phone it is 324dp whatever the text. The value is remembered without
                // keys, so later text changes do not resize the sheet.
                424 + 22* (textCongratulation.length / 40)
            } else {
                424
            }.dp
        } else {
            324.dp
        }
    )
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Inside Dialog content, the hosting view's parent provides the dialog window, and BOTTOM
        // gravity anchors that window to the screen edge. The cast throws if this code runs
        // outside a Dialog.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        dialogWindowProvider.window.setGravity(Gravity.BOTTOM)

        // Both slides offset by the content's full height, so it enters from just below the screen
        // edge and leaves the same way.
        AnimatedVisibility(
            visibleState = transitionState,
            enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
            exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight })
        ) {
            dialogLikeBottomSheetContent(finalHeight, viewModel, dragHandle, textReceiverTelephone)
        }
    }
}

@Preview
@Composable
private fun AuthBottomSheetPreview() {
    Box(Modifier.fillMaxSize())
    ElectronicGiftCardsBottomSheet(
        object : IElectronicGiftCardsViewModel {
            override val textReceiverTelephone: StateFlow<String>
                get() = MutableStateFlow("79990000000")

            override val textGiverTelephone: StateFlow<String>
                get() = MutableStateFlow("79990000000")

            override val textCongratulation: StateFlow<String>
                get() = MutableStateFlow("asdsad klkmasmdlk dsadk  asdjj shksahd jkashjkd hsakjd kjsajkd  asd asd ad ad a sd asd asd d  ad sa kskljd klsad klsnkldn sakldnkls andkl nsakldn asklndkl naskndkl ns sankn sknd ksnd klasn ldnsakld nsalkd nkll sn knsaklsdn ksand ")
        }
    )
}
