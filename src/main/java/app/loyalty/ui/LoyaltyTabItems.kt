package app.loyalty.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.loyalty.bo.ItemSellableBo
import app.loyalty.ui2.showEmptyList
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/** The active tab button of LoyaltyTabsScreen: selects the active experiences (each tab keeps its grid state). */
class SelectActiveTab(
    private val gridState: LazyGridState,
    private val selectedTab: MutableState<LoyaltyTab>,
) : () -> Unit {
    override fun invoke() {
        selectedTab.value = LoyaltyTab.ACTIVE
    }
}

/** The completed tab button of LoyaltyTabsScreen: selects the experiences of the history. */
class SelectCompletedTab(
    private val gridState: LazyGridState,
    private val selectedTab: MutableState<LoyaltyTab>,
) : () -> Unit {
    override fun invoke() {
        selectedTab.value = LoyaltyTab.COMPLETED
    }
}

/** Keeps the grid's measured height in dp, which the empty message fills. */
class ListHeightMeasurer(
    private val density: Float,
    private val height: MutableFloatState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        height.floatValue = size.height / density
    }
}

/**
 * The experiences of the chosen tab, each with the chances bought of it ([boughtById], by the
 * experience's id), or the empty message over the grid's height.
 */
class LoyaltyTabItems(
    private val items: List<ItemSellableBo>?,
    private val boughtById: Map<Long, Int>?,
    private val onAction: (UiEvent) -> Unit,
    private val selectedTab: MutableState<LoyaltyTab>,
    private val emptyListHeight: MutableFloatState,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        if (items != null && items.isEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                showEmptyList(
                    Modifier.fillMaxWidth().height(emptyListHeight.floatValue.dp),
                    stringResource(R.string.loyalty_empty_experiences_list)
                )
            }
        }
        scope.items(items.orEmpty()) { item -> ExperienceListItem(item, boughtById?.get(item.id) ?: 0, onAction) }
    }
}
