package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelsavia.app.R
import com.pelsavia.app.models.CardNominalDom
import com.pelsavia.app.models.GiftCardNominalsDom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun RadioButtonChose(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The toggle calls onCheckedChange with the negation of isChecked, so the caller must store it
    // for the image to switch.
    IconToggleButton(
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
    ) {
        // The padding is asymmetric, 16 dp at the start and 8 dp at the end.
        Image(
            painter = painterResource(
                when {
                    isChecked -> R.drawable.checked_box
                    else -> R.drawable.unchecked_box
                }
            ),
            contentDescription = null,
            modifier = Modifier.padding(
                start = 16.dp,
                bottom = 0.dp,
                top = 0.dp,
                end = 8.dp
            )
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ElectronicGiftCardsScreenPreview() {
    val model = object : IElectronicGiftCardsViewModel {
        // Each read of nominals builds a new flow holding the same four nominals.
        override val nominals: StateFlow<GiftCardNominalsDom>
            get() = MutableStateFlow(
                GiftCardNominalsDom(
                    listOf(
                        CardNominalDom(1000, 300000, "", "", "", ""),
                        CardNominalDom(5000, 5000, "", "", "", ""),
                        CardNominalDom(10000, 10000, "", "", "", ""),
                        CardNominalDom(25000, 25000, "", "", "", ""),
                    )
                )
            )
    }
    // The empty lambda makes the preview's first callback do nothing.
    ElectronicGiftCardsScreen(
        { },
        model = model
    )
}

// Rows after the first are shifted by (indexRow + 1)^2 + 1.
fun getPosition(indexRow: Int, index: Int) =
    when {
        // Worked numbers: row 0 keeps the index, row 1 index 0 gives 5, and row 2 index 0 gives
        // 10.
        indexRow != 0 -> index + ((indexRow + 1) * (indexRow + 1)) + 1
        else -> index
    }

// 1.15 for three lines, plus 0.2 for every further line.
fun multiplyHeight(lineCount: Int): Float =
    1.15f + (0.2f * (lineCount - 3))
