/*
 * Draws one row of a paged grid as the content of a single lazy list item, and is a composable
 * function object that takes the LazyItemScope. A caller builds one instance per row index, and
 * the row maps its columns to absolute indexes in the paged items. Each cell gets both that index
 * and the loaded value, which may be null while its page is still loading. Min intrinsic height
 * gives every cell the height of the tallest one, so cells can fill the row vertically.
 */
package app.ui.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems

class LazyGridRowItem(
    private val contentPadding: PaddingValues,
    private val columnCount: Int,
    private val spacing: Dp,
    private val rowIndex: Int,
    private val items: LazyPagingItems<*>,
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
                )
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Every column gets an equal-weight Box even when it has no item, so the last row
            // keeps the same column widths.
            repeat(columnCount) { columnIndex ->
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // For example, row 3 with 2 columns gives indexes 6 and 7.
                    val itemIndex = rowIndex * columnCount + columnIndex
                    // Indexing LazyPagingItems, unlike peek, reports the access to the paging
                    // library, which can start loading more pages.
                    if (itemIndex < items.itemCount) {
                        itemContent.invoke(scope, itemIndex, items[itemIndex])
                    }
                }
                // Gaps go only between columns, so n columns have n - 1 spacers.
                if (columnIndex < columnCount - 1) {
                    Spacer(Modifier.width(spacing))
                }
            }
        }
    }
}
