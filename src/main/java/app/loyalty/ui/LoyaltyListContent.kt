/*
 * Adds one lazy-list row per sellable item, each drawn by ItemListContent with the shared click
 * callback and the selected-tab state.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.loyalty.bo.ItemSellableBo

fun LazyListScope.LoyaltyListContent(
    items: List<ItemSellableBo>,
    callback: (ItemSellableBo) -> Unit,
    selectedTab: MutableState<Section>
) {
    items(
        count = items.size,
        contentType = { items.get(it) }
    ) { index ->
        ItemListContent(
            item = items[index],
            callback = callback,
            selectedTab = selectedTab,
        )
    }
}
