package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.loyalty.ui2.DeedItem

internal class VouchersListItem(
    private val uiState: BenefitsViewState,
    private val item: ItemSellableBo,
    private val isExpanded: Boolean,
    private val onClick: (ItemSellableBo) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        // Missing loyalty points are passed on as 0 available points.
        DeedItem(
            null,
            item,
            uiState.loyaltyPoints?.available ?: 0, isExpanded, onClick
        )
    }
}
