/*
 * Draws one grid row from an in-memory list as a composable function object for a lazy list item.
 * The instance owns its row index and works out each cell's absolute index as rowIndex times
 * columnCount plus the column. Cells past the end of the list stay as empty weighted boxes, so the
 * columns stay aligned. Unlike the paged version, the row is not forced to a min intrinsic height,
 * so cells keep their own heights and are aligned to the top.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

class LazyGridRowListAlt(
    private val contentPadding: PaddingValues,
    private val columnCount: Int,
    private val spacing: Dp,
    private val rowIndex: Int,
    private val items: List<Any?>,
    private val itemContent: @Composable LazyItemScope.(Int, Any?) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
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
                    // For example, row 1 with 4 columns covers indexes 4 to 7.
                    val itemIndex = rowIndex * columnCount + columnIndex
                    // This bound check keeps the last, partly filled row from reading past the
                    // list.
                    if (itemIndex < items.size) {
                        itemContent.invoke(scope, itemIndex, items[itemIndex])
                    }
                }
                // No spacer follows the last column, so the row width splits into columnCount
                // cells and columnCount - 1 gaps.
                if (columnIndex < columnCount - 1) {
                    Spacer(Modifier.width(spacing))
                }
            }
        }
    }
}
