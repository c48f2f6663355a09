package app.stores.screens

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Read inside snapshotFlow: true while the grid item at [index] is laid out on screen.
 */
class ChangeActionClick(
    private val listState: LazyGridState,
    private val index: Int
) : () -> Boolean {
    override fun invoke(): Boolean = listState.layoutInfo.visibleItemsInfo.any { it.index == index }
}
