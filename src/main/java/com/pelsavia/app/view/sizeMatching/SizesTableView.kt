/*
 * Renders a size-conversion table by regrouping the input's columns into one row per size name. A
 * fixed-width label column sits on the left, and a horizontally scrolling grid of values sits on
 * the right. Label heights are measured after layout into shared state and fed back to size each
 * grid row, so the two sides line up row for row. The grid's measured width is stored the same way
 * and sizes the horizontal dividers. Both values start unknown or at a default on the first frame
 * and take effect after a recomposition.
 */
package com.pelsavia.app.view.sizeMatching

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.remote.models.responses.size_matching.Size
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatching

/**
 * Transposes sizeMatching.columns: each inner list holds one column's Size entries, and the result
 * has one row per distinct non-empty name with one cell per column. Example: in the preview the
 * first column has 16 names and the other 12 have 3, so 16 rows of 13 cells come out, and rows
 * from Ava Mercer4 on show a value only in the first cell and "-" in the other 12.
 */
@Composable
fun SizesTableView(sizeMatching: SizeMatching) {
    val density = LocalDensity.current

    // Keyed by the untrimmed name, and mutableMapOf keeps insertion order, so rows appear in the
    // order names are first met, scanning columns left to right. Names that differ only by
    // surrounding spaces stay separate rows even though their labels are shown trimmed.
    val mapped = mutableMapOf<String, MutableList<String>>()

    // Собираем все заголовки и строки
    sizeMatching.columns.forEachIndexed { column, sizes ->
        sizes.forEach { size ->
            if (size.name.isNotEmpty()) {
                // A name first seen in a later column gets a list pre-filled with empty strings
                // for every column, so positions where it never appears stay "" and later render
                // as "-". If a name repeats within one column, the last value wins.
                val existing = mapped.getOrPut(size.name) { MutableList(sizeMatching.columns.size) { "" } }
                existing[column] = size.value
                mapped[size.name] = existing
            }
        }
    }

    // headers and rows share index order: rows[i] holds the values for headers[i], and the grid
    // below relies on this to borrow headerHeights[i].
    val headers = mapped.keys.toList()
    val rows = headers.map { header -> (mapped[header] ?: MutableList(sizeMatching.columns.size) { "" }).toList() }

    // Width of the label column; it stays 150.dp in this function, leaving 118dp for label text
    // after the 16dp horizontal padding on each side, so longer names wrap onto more lines.
    var tableWidth by remember { mutableStateOf(150.dp) }
    // Measured width of the scrolling grid, used for the horizontal dividers; 150.dp is only the
    // value before the first measurement.
    var contentWidth by remember { mutableStateOf(150.dp) }

    // One slot per label, null until that label has been laid out; the grid reads these to make
    // each row as tall as its label. It is remembered without a key, so its size is fixed by the
    // header count at first composition.
    val headerHeights = remember { mutableStateListOf<Dp?>().apply { addAll(List(headers.size) { null }) } }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top
    ) {
        // Label column: a fixed-width shaded strip whose inner column spaces every child 8dp
        // apart, dividers included, so consecutive labels are 8 + 1.5 + 8 = 17.5dp apart.
        Column(
            modifier = Modifier
                .width(tableWidth)
                .background(colorResource(R.color.backgrounds_light_secondary))
                .padding(vertical = 1.dp)
        ) {
            Column(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // columnIndex here counts rows, that is labels. Each label's Box reports its
                // height in pixels, which is converted to dp with the current density and written
                // into headerHeights, recomposing the grid with the new height.
                headers.forEachIndexed { columnIndex, header ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .onSizeChanged { headerHeights[columnIndex] = with(density) { it.height.toDp() } }
                    ) {
                        Text(
                            text = header.trim(),
                            modifier = Modifier.align(Alignment.CenterStart),
                            style = TextStyles.textNormal.copy(
                                color = colorResource(R.color.black_opacity_50),
                                fontSize = 14.sp
                            )
                        )
                    }

                    // Dividers go only between labels, mirroring the grid, which also draws none
                    // after its last row.
                    if (columnIndex != headers.lastIndex) {
                        HorizontalDivider(thickness = 1.5.dp, color = Color.White)
                    }
                }
            }
        }

        // Содержимое таблицы
        Column {
            // Top border of the grid, drawn outside the scroll area so it does not move
            // horizontally.
            HorizontalDivider(
                modifier = Modifier.width(contentWidth),
                thickness = 1.5.dp,
                color = colorResource(R.color.backgrounds_light_secondary)
            )

            // Remembered here so the scroll position survives the recompositions caused by the
            // measured heights and width.
            val state = rememberScrollState()

            Column(
                modifier = Modifier
                    .horizontalScroll(state)
                    .onSizeChanged {
                        // Placed after horizontalScroll, this measures the scrolled content rather
                        // than the visible viewport, so with 80dp cells and 13 columns it records
                        // 1040dp; that is what lets the dividers span the whole grid.
                        contentWidth = with(density) { it.width.toDp() }
                    }
            ) {
                rows.forEachIndexed { columnIndex, sizes ->
                    val headerHeight = headerHeights[columnIndex]
                    // Once the matching label has a height, the row is that height plus 16dp,
                    // which with the 1.5dp divider gives the same 17.5dp pitch as the labels; the
                    // first row gets 15.75dp instead. Example: a 20dp label yields a 36dp row.
                    val heightModifier = if (headerHeight != null) {
                        Modifier.height(headerHeight + (if (columnIndex == 0) 15.75.dp else 16.dp))
                    } else {
                        // Before the label is measured, the cell takes its text height plus 16dp
                        // top and bottom, so rows can shift once heights arrive.
                        Modifier.padding(vertical = 16.dp)
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One 80dp cell per column; each name's list has columns.size entries, so
                        // every row has the same cell count and cells line up vertically.
                        sizes.forEach { size ->
                            Box(
                                modifier = heightModifier
                                    .width(80.dp)
                            ) {
                                // Empty strings, including the fillers for columns lacking this
                                // name, show as "-".
                                Text(
                                    text = size.ifEmpty { "-" },
                                    modifier = Modifier.align(Alignment.Center),
                                    style = TextStyles.textNormal.copy(
                                        color = colorResource(R.color.black_opacity_50),
                                        fontSize = 14.sp
                                    )
                                )

                                // Right edge of each cell, so the last column also ends with a
                                // line.
                                VerticalDivider(
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    thickness = 1.5.dp,
                                    color = colorResource(R.color.backgrounds_light_secondary)
                                )
                            }
                        }
                    }
                    // Same between-rows rule as the label side, sized to contentWidth so each
                    // divider spans all cells and scrolls with them.
                    if (columnIndex != rows.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.width(contentWidth),
                            thickness = 1.5.dp,
                            color = colorResource(R.color.backgrounds_light_secondary)
                        )
                    }
                }
            }

            // Bottom border, outside the scroll area like the top one.
            HorizontalDivider(
                modifier = Modifier.width(contentWidth),
                thickness = 1.5.dp,
                color = colorResource(R.color.backgrounds_light_secondary)
            )
        }
    }
}

/**
 * Preview with one long column and twelve short ones, exercising wrapped labels, horizontal
 * scrolling and "-" fills. The trailing three strings and 0 fill SizeMatching's other constructor
 * parameters, which SizesTableView does not read.
 */
@Preview
@Composable
private fun SizesTableViewPreview() {
    SizesTableView(
        SizeMatching(
            listOf(
                listOf(
                    Size("Международный (ВМ)", "XXXL-4XL"),
                    Size("Ava Mercer2 Ava Mercer2", "20"),
                    Size("Ava Mercer3", "30"),
                    Size("Ava Mercer4", "30"),
                    Size("Ava Mercer5", "30"),
                    Size("Ava Mercer6", "30"),
                    Size("Ava Mercer7", "30"),
                    Size("Ava Mercer8", "30"),
                    Size("Ava Mercer9", "30"),
                    Size("Ava Mercer10 Ava Mercer10", "30"),
                    Size("Ava Mercer11", "30"),
                    Size("Ava Mercer12 Mercer12 Mercer12", "30"),
                    Size("Ava Mercer13", "30"),
                    Size("Ava Mercer14", "30"),
                    Size("Ava Mercer15", "30"),
                    Size("Ava Mercer16", "30")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                ),
                listOf(
                    Size("Международный (ВМ)", "101"),
                    Size("Ava Mercer2 Ava Mercer2", "201"),
                    Size("Ava Mercer3", "301")
                )
            ),
            "",
            "",
            "",
            0
        )
    )
}
