/*
 * Renders one promotion row in a lazy list through an object that implements the LazyItemScope
 * composable function type. It passes the promotion, its voucher count, a gift flag and the click
 * callback to PromotionItem.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.loyalty.BenefitsViewState
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo

internal class BenefitsListItem (
        private val items: List<VoucherBo>?,
        private val promotion: PromotionBo,
        private val showHeader: Boolean,
        private val profile: BenefitsViewState,
        private val onItemClick: (PromotionBo) -> Unit
    ) : @Composable LazyItemScope.() -> Unit {

        @Composable
        override fun invoke(itemScope: LazyItemScope) {
            // Counts the vouchers whose promotion id matches this promotion, with 0 for a null
            // list; the count is recomputed only when the items instance changes.
            val count = remember(items) { items?.count { it.promotion.id == promotion.id } ?: 0 }
            // Example: a price of 500 points with 300 available gives isGift false. Missing
            // loyalty points count as 0 available, and showHeader false always gives false.
            PromotionItem(
                promotion = promotion,
                count = count,
                // Gift only when the available points cover the promotion's price
                isGift = showHeader && if (promotion.priceInPoints > (profile.loyaltyPoints?.available ?: 0)) false else true,
                onSelected = onItemClick,
            )
        }
    }
