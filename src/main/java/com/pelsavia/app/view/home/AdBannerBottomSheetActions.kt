/*
 * Defines bottom-sheet state for an advertising banner as three Compose mutable states, plus a
 * dismiss callback whose default does nothing. Each default getter builds a new state object on
 * every read.
 */
package com.pelsavia.app.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pelsavia.app.models.home.AdvertisingDom

interface AdBannerBottomSheetActions {
  val showBottomSheetState: MutableState<Boolean>
    get() = mutableStateOf(false)

  val hideBottomSheetState: MutableState<Boolean>
    get() = mutableStateOf(false)

  val advertisingState: MutableState<AdvertisingDom?>
    get() = mutableStateOf(null)

  fun onDismissedBottomSheet() {}
}
