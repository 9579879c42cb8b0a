package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.pelsavia.app.R
import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.models.TemplateDom

// Lays out the template images in rows of five and outlines the selected one.
@Composable
private fun CardSelectorComponent(
    modifier: Modifier = Modifier,
    imagesState: State<GiftCardTemplatesDom?>,
    imagesSelectedState: State<Int>,
    nominal: String,
    onImageClicked: (TemplateDom, Int) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val spacingDp = 3.dp
    val itemsInRow = 5
    // The width is the screen width minus four 3dp gaps and a 30dp margin, split five ways. On a
    // 360dp screen that is (360 - 12 - 30) / 5 = 63.6dp wide, and 63.6 / 1.5 = 42.4dp tall.
    val itemWidth: Dp = (screenWidth - spacingDp * (itemsInRow - 1) - 30.dp) / itemsInRow
    val aspectRatio = 1.5f // width:height ratio
    val itemHeight = itemWidth / aspectRatio


    // Nothing is drawn until the templates are present. A null value leaves this composable empty.
    imagesState.value?.let {
        Column(
            modifier = modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The chunk size and itemsInRow must agree, since the tile width assumes five tiles
            // per row. The last row may hold fewer tiles and then stays left-aligned.
            it.items.chunked(5).forEachIndexed { indexRow, row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(spacingDp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A tile gets a black outline when getPosition for its row and column equals
                    // the selected value. Other tiles get a transparent outline, so only the
                    // colour changes on selection.
                    row.forEachIndexed { index, item ->
                        Box(
                            modifier = Modifier
                                .height(itemHeight)
                                .width(itemWidth)
                                .border(
                                    1.dp,
                                    if (getPosition(indexRow, index) == imagesSelectedState.value)
                                        Color.Black
                                    else
                                        Color.Transparent,
                                    RoundedCornerShape(3.dp)
                                )
                                .background(Color.Transparent),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Only the inset image area is clickable. The click reports the
                            // template together with its getPosition value.
                            val toto = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 2.dp, vertical = 3.dp)
                                .clickable {
                                    onImageClicked(item, getPosition(indexRow, index))
                                }

                            AsyncImage(
                                model = ImageRequest.Builder(
                                    context = LocalContext.current
                                )
                                    .data(item.imageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = toto
                            )

                            // Every non-digit is dropped, so "25.50" shows as "2550".
                            Text(
                                text = nominal.replace(Regex("\\D"), ""),// removing all non-digit chars
                                modifier = Modifier.padding(start = 7.dp, top = 6.dp)
                                    .align(Alignment.TopStart),
                                color = if (item.lightBg) Color.Black else Color.White,
                                style = TextStyle(
                                    fontSize = 4.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )

                            // Both overlays use black text on templates marked lightBg and white
                            // text otherwise, so they stay readable on the card image.
                            Text(
                                text = stringResource(R.string.gift_card_number_placeholder),
                                modifier = Modifier.padding(end = 7.dp, bottom = 5.dp)
                                    .align(Alignment.BottomEnd),
                                color = if (item.lightBg) Color.Black else Color.White,
                                style = TextStyle(
                                    fontSize = 3.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
