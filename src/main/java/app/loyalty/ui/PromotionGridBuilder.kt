/*
 * Fills a lazy grid with one keyed item per promotion, in list order. In the active section, a
 * badge item goes before a promotion that starts a new availability group. A group is new when its
 * availability is non-null, differs from the view state's current availability, and differs from
 * the previous promotion's. Consecutive promotions that share an availability therefore get one
 * badge between them.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo

class PromotionGridBuilder(
    private val promotions: List<ItemSellableBo>,
    private val uiState: BenefitsViewState,
    private val selectedState: MutableState<SectionKt>,
    private val onPromotionClick: (String) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        promotions.forEachIndexed { index, promotion ->
            val availability = promotion.availability
            // This flag is also passed to each PromotionItem along with the view state.
            val isCurrentAvailability = availability == uiState.currentAvailability
            // In the active section a badge row opens every new availability group
            if (selectedState.value == SectionKt.ACTIVE && !isCurrentAvailability && availability != null) {
                // getOrNull compares index 0 with null, so a qualifying first promotion always
                // opens a group. For example, availabilities A, A, B give badges before the first
                // A and before B.
                val previous = promotions.getOrNull(index - 1)?.availability
                if (availability != previous) {
                    // Badge keys combine the start date with the id of the promotion opening the
                    // group, so groups sharing a start date still get distinct keys.
                    lazyVerticalGrid.item(
                        key = "available_from_" + availability.startDate + "_" + promotion.id,
                        span = BadgeItemSpan(),
                        contentType = "badge",
                        content = composableLambdaInstance(1050322757, true, AvailabilityBadge(promotion)),
                    )
                }
            }
            // Promotion keys come from the id alone. Their prefix differs from the badge keys, so
            // the two kinds never collide.
            lazyVerticalGrid.item(
                key = "voucher_" + promotion.id,
                contentType = "promotion",
                content = composableLambdaInstance(
                    735169088,
                    true,
                    PromotionItem(uiState, promotion, isCurrentAvailability, onPromotionClick),
                ),
            )
        }
    }
}
