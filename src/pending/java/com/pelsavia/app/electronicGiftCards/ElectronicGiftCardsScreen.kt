package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ElectronicGiftCardsScreen(
    coroutineScope: CoroutineScope,
    onNavigateBack: () -> Unit
) {

    // With skipPartiallyExpanded, show() opens the sheet straight to full height with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag decides whether the ModalBottomSheet is in composition at all. sheetState only
    // animates a sheet that is already composed.
    val isBottomSheetOpen = remember { mutableStateOf(false) }
    // Index of the chosen tab: 0 for for_myself, 1 for as_present.
    val selectedOption = remember { mutableStateOf(0) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_back_arrow),
                            contentDescription = null,
                            tint = Color.Black
                        )
                    }
                },
                actions = {
                    Button(onClick = { isBottomSheetOpen.value = true }) {
                        Text(
                            modifier = Modifier.padding(8.dp),
                            text = stringResource(id = R.string.proceed).uppercase(),
                            style = TextStyles.titleTextStyle,
                            color = Color.White
                        )
                    }
                }
            )
        },

        ) { paddingValues ->
        if (isBottomSheetOpen.value) {
            // The sheet is composed only while isBottomSheetOpen is true. Dismissing it clears the
            // flag, which removes the sheet.
            ModalBottomSheet(
                onDismissRequest = {
                    isBottomSheetOpen.value = false
                },
                sheetState = sheetState
            ) {

            }
        }

        // paddingValues keeps the content below the top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The indicator follows selectedOption, so each index must match the Tab whose
            // selected check uses it.
            TabRow(selectedTabIndex = selectedOption.value) {
                // Picking a tab also opens the sheet. The flag brings the sheet into composition,
                // and show() runs in the caller's scope because it suspends.
                Tab(
                    selected = selectedOption.value == 0,
                    onClick = {
                        selectedOption.value = 0
                        coroutineScope.launch { sheetState.show() }
                        isBottomSheetOpen.value = true
                    },
                    text = {
                        Text(
                            text = stringResource(id = R.string.for_myself).uppercase(),
                            fontSize = 15.sp,
                            style = TextStyles.titleTextStyle,
                        )
                    }
                )

                // This works like tab 0. Tapping a tab that is already selected still reopens the
                // sheet.
                Tab(
                    selected = selectedOption.value == 1,
                    onClick = {
                        selectedOption.value = 1
                        coroutineScope.launch { sheetState.show() }
                        isBottomSheetOpen.value = true
                    },
                    text = {
                        Text(
                            text = stringResource(id = R.string.as_present).uppercase(),
                            fontSize = 15.sp,
                            style = TextStyles.titleTextStyle,
                        )
                    }
                )
            }


        }

    }
}
