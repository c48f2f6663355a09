package grid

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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

/** Adds one list item that is only an empty gap of [height]. */
fun LazyListScope.verticalSpacer(height: Dp) {
    item { Spacer(Modifier.height(height)) }
}

/**
 * Draws row [rowIndex] of [items] laid out in [columnCount] equal columns, [spacing] apart, with
 * the horizontal part of [contentPadding] around the row. A short last row keeps empty cells so
 * its columns line up with the rows above.
 */
@Composable
fun <T> LazyItemScope.ProductGridItemRow(
    contentPadding: PaddingValues,
    columnCount: Int,
    spacing: Dp,
    rowIndex: Int,
    items: List<T>,
    itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
) {
    val direction = LocalLayoutDirection.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            start = contentPadding.calculateStartPadding(direction),
            end = contentPadding.calculateEndPadding(direction),
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        for (column in 0 until columnCount) {
            val index = rowIndex * columnCount + column
            Box(modifier = Modifier.weight(1f)) {
                if (index < items.size) itemContent(index, items[index])
            }
        }
    }
}
