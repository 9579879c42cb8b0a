/*
 * Shows advertising details (advertiser, the "ИНН" value and a token) in a full-width dialog
 * pinned to the bottom of the screen that slides up like a bottom sheet. AdBannerBottomSheet reads
 * a flag from the actions object and passes it to DialogLikeBottomSheet, which builds the dialog.
 * Outside taps, back presses and swipes on the surface all call onDismissedBottomSheet. The token
 * row copies its raw value to the clipboard and sets a flag that an effect clears three seconds
 * later. AdBannerItemColumn draws each label and value pair.
 */
package com.pelsavia.app.view.home

import android.view.Gravity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.noRippleClickable
import com.pelsavia.app.compose.swipeToDismiss
import com.pelsavia.app.models.home.AdvertisingDom
import kotlinx.coroutines.delay

@Composable
fun AdBannerBottomSheet(
    viewModel: AdBannerBottomSheetActions,
) {
    // Starts Expanded. Its only use here is the hide() call in the effect below.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )

    // The object from hideBottomSheetState is kept on first composition and read through
    // delegation. A change to its value recomposes this function and restarts the effect keyed on
    // it.
    val isOpenBottomSheet by rememberSaveable {
        viewModel.hideBottomSheetState
    }

    DialogLikeBottomSheet(
        showState = isOpenBottomSheet,
        viewModel = viewModel
    )

    // Runs on first composition and again whenever the flag changes. When the flag is false,
    // hide() suspends until the sheet animation finishes, and only then is onDismissedBottomSheet
    // called.
    LaunchedEffect(isOpenBottomSheet) {
        if (!isOpenBottomSheet) {
            sheetState.hide()
            viewModel.onDismissedBottomSheet()
        }
    }
}

@Composable
private fun DialogLikeBottomSheet(
    showState: Boolean,
    viewModel: AdBannerBottomSheetActions
) {
    // remember fixes this at first composition, so later changes to showState do not reach it. If
    // showState is true it starts at false and animates in. If showState is false it starts at
    // true, so the content appears with no slide.
    val transitionState = remember {
        MutableTransitionState(!showState).apply {
            targetState = true
        }
    }

    // True while the token has just been copied. The effect at the end of this function resets it.
    val copyState = remember {
        mutableStateOf(false)
    }

    val clipboardManager = LocalClipboardManager.current

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Dialog(
            onDismissRequest = { viewModel.onDismissedBottomSheet() },
            properties = DialogProperties(
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            // Inside Dialog content, the view's parent provides the dialog window. Setting BOTTOM
            // gravity keeps the full-width window at the screen's bottom edge instead of centred.
            // If the parent does not implement DialogWindowProvider, the cast throws.
            val dialogWindow = (LocalView.current.parent as DialogWindowProvider).window
            dialogWindow.setGravity(Gravity.BOTTOM)

            // Both offsets equal the content's own height, so it enters from fully below its
            // bounds and leaves the same way.
            AnimatedVisibility(
                visibleState = transitionState,
                enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
                exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight })
            ) {
                // Arrangement.Bottom pushes children to the bottom of the 302 dp column. The 12 dp
                // spacer plus the 250 dp surface take 262 dp, leaving 40 dp empty at the top.
                Column(
                    modifier = Modifier.height(302.dp),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    AnimatedVisibility(
                        copyState.value,
                        enter = expandHorizontally(),
                        exit = shrinkHorizontally()
                    ) {
                    }

                    Spacer(modifier = Modifier.height(12.dp))//top padding for ad banner

                    // Only the top corners are rounded, so the card blends into the bottom edge. A
                    // swipe here dismisses the same way as tapping outside.
                    Surface(
                        modifier = Modifier
                            .height(250.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                            .swipeToDismiss {
                                viewModel.onDismissedBottomSheet()
                            }
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Draws a 60 dp wide, 5 dp thick bar with rounded ends as a drag
                                // handle. The 12 dp top padding sits inside the 60 dp width.
                                HorizontalDivider(
                                    modifier = Modifier
                                        .width(60.dp)
                                        .padding(top = 12.dp)
                                        .clip(RoundedCornerShape(5.dp)),
                                    thickness = 5.dp,
                                    color = colorResource(id = R.color.gray_for_divider40)
                                )

                                Text(
                                    text = "Реклама",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp),
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Start,
                                    style = TextStyles.titleTextStyle.copy(fontSize = 21.sp)
                                )

                                Spacer(modifier = Modifier.height(12.dp))

                                // If advertisingState holds null, or a field is null, the row
                                // shows an empty string rather than failing.
                                AdBannerItemColumn(
                                    title = "Рекламодатель",
                                    value = viewModel.advertisingState.value?.advertiser.orEmpty()
                                )

                                Spacer(modifier = Modifier.height(12.dp))

                                AdBannerItemColumn(
                                    title = "ИНН",
                                    value = viewModel.advertisingState.value?.inn.orEmpty()
                                )

                                Spacer(modifier = Modifier.height(12.dp))

                                AdBannerItemColumn(
                                    title = "Токен",
                                    value = viewModel.advertisingState.value?.token.orEmpty(),
                                ) {
                                    // Receives the raw token as passed to AdBannerItemColumn,
                                    // before the &quot; replacement used for display.
                                    clipboardManager.setText(AnnotatedString(it))
                                    // A second copy within the three seconds leaves the value
                                    // true. The keyed effect is not restarted, so the timer still
                                    // counts from the first copy.
                                    if (!copyState.value) {
                                        copyState.value = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Keyed on the flag, so it restarts only when the value changes. When the flag becomes true it
    // waits 3000 ms, then clears it, and that change runs the effect once more as a no-op.
    LaunchedEffect(copyState.value) {
        if (copyState.value) {
            delay(3000)
            copyState.value = false
        }
    }
}

/**
 * Shows a small grey title above the value, with an optional icon on the right. Bottom alignment
 * keeps the icon level with the value line.
 */
@Composable
fun AdBannerItemColumn(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    onClickIcon: ((String) -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                color = colorResource(R.color.gray_custom),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                style = TextStyles.titleTextStyle
            )

            // The replacement affects display only. For example, the value `A &quot;B&quot;` is
            // shown as `A "B"`.
            Text(
                text = "$value".replace("&quot;", "\""),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                style = TextStyles.titleTextStyle.copy(fontSize = 14.sp)
            )
        }

        // The icon appears only when a callback is given. In this file only the token row passes
        // one. The callback receives the unreplaced value.
        if (onClickIcon != null) {
            Image(
                modifier = Modifier
                    .noRippleClickable { onClickIcon(value) }
                    .size(24.dp),
                painter = painterResource(id = R.drawable.ic_ad_banner_share),
                contentDescription = ""
            )
        }
    }
}

@Composable
private fun AdBannerBottomSheetPreview() {

    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    )

    AdBannerBottomSheet(
        object : AdBannerBottomSheetActions {
            // Each read of this getter builds a new state holding the same sample. The sample
            // advertiser contains &quot; entities, so the preview shows the quote replacement.
            override val advertisingState: MutableState<AdvertisingDom?>
                get() = mutableStateOf(
                    AdvertisingDom(
                        inn = "1234567890",
                        advertiser = "ООО &quot;Ромашка&quot;",
                        token = "TOKEN_PLACEHOLDER"
                    )
                )
        }
    )
}
