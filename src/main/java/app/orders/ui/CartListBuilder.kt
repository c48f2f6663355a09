/*
 * Fills a lazy list for one order. Fixed header and footer items frame one of two bodies: a single
 * EvreVelHeader when showHeader is set, or else the store footer, the section content and, for
 * active orders that are not finalized and that the user owns or takes part in, a CartSectionItem.
 * cartsSection is appended last in both cases.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.orders.mapping.OrderBo

internal class CartListBuilder(
    private val viewModel: OrderBo,
    private val onItemClick: (OrderBo) -> Unit,
    private val showHeader: Boolean
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) = scope.run {
        item(content = ComposeStyles.listHeader)

        if (showHeader) {
            item {
                EvreVelHeader(viewModel, onItemClick)
            }
        } else {
            // This item is skipped entirely when the order has no store.
            viewModel.store
                ?.let { orderStore ->
                    item {
                        CartFooterItem(orderStore, onItemClick)
                    }
                }
            item {
                SectionItemContent(viewModel, onItemClick)
            }
            if (!viewModel.isFinalized()) {
                if (OrderBo.isActive(viewModel) && (viewModel.isOwner() || viewModel.isParticipant())) {
                    item {
                        CartSectionItem(viewModel, onItemClick)
                    }
                }
            }
        }


        item(content = ComposeStyles.listFooter)
        scope.cartsSection(viewModel, quality = Quality.LowQuality, isPrincipalInvites = false, onSelect = onItemClick)

    }
}
