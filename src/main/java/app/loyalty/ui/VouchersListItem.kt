/*
 * Wraps one sellable item and its expansion flag as a grid cell; invoking it inside a lazy grid
 * renders a DeedItem together with the user's available loyalty points.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.loyalty.ui2.DeedItem

internal class VouchersListItem(
    private val uiState: BenefitsViewState,
    private val item: ItemSellableBo,
    private val isExpanded: Boolean,
    private val onClick: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        // Available points default to 0 when the state has no loyaltyPoints.
        DeedItem(
            Modifier,
            item,
            uiState.loyaltyPoints?.available ?: 0, isExpanded, onClick
        )
    }
}
