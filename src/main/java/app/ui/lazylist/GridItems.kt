/*
 * Builds a grid inside a lazy list from a plain list, emitting one lazy item per row plus separate
 * spacer items for the top padding, the gaps between rows and the bottom padding. Each row item is
 * a Row of columnCount equal-weight cells with fixed gaps. Start and end padding are applied to
 * each row, but vertical padding becomes spacer items so it scrolls with the content. An empty
 * list produces no rows and no padding spacers.
 */
package app.ui.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

/**
 * Adds a full-width lazy item that only takes up the given height, so vertical gaps scroll like
 * content.
 */
fun LazyListScope.itemSpacer(
    spacing: Dp,
) {
    item {
        Spacer(modifier = Modifier.height(spacing).fillParentMaxWidth())
    }
}

fun LazyListScope.itemsInGrid(
    items: List<Any?>,
    columnCount: Int,
    contentPadding: PaddingValues,
    spacing: Dp,
    rowSpacing: Dp,
    itemContent: @Composable LazyItemScope.(Any?) -> Unit,
) {
    // Rounds up so a partial last row still counts, e.g. 7 items in 3 columns give 2 + 1 = 3 rows;
    // a columnCount of zero throws ArithmeticException here.
    val rowCount = if (items.size % columnCount == 0) {
        items.size / columnCount
    } else {
        items.size / columnCount + 1
    }
    for (rowIndex in 0 until rowCount) {
        // Top padding is emitted once, just before the first row.
        if (rowIndex == 0) {
            itemSpacer(contentPadding.calculateTopPadding())
        }

        item {
            val layoutDirection = LocalLayoutDirection.current
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = contentPadding.calculateStartPadding(layoutDirection),
                        end = contentPadding.calculateEndPadding(layoutDirection),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                repeat(columnCount) { columnIndex ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Row-major index, e.g. row 2, column 1 with 3 columns gives 7; cells past
                        // the end stay empty but keep their weight so columns line up.
                        val itemIndex = rowIndex * columnCount + columnIndex
                        if (itemIndex < items.size) {
                            itemContent(items[itemIndex])
                        }
                    }
                    if (columnIndex < columnCount - 1) {
                        Spacer(Modifier.width(spacing))
                    }
                }
            }
        }

        // Rows are separated by rowSpacing, and the bottom padding follows only the last row.
        if (rowIndex < rowCount - 1) {
            itemSpacer(rowSpacing)
        } else {
            itemSpacer(contentPadding.calculateBottomPadding())
        }
    }
}
