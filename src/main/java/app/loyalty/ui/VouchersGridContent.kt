/*
 * Fills a lazy grid for one of two tabs chosen by availabilityState: promotions when it is
 * AVAILABLE, redeemed vouchers otherwise. Either list, when null or empty, is replaced by a single
 * full-width placeholder that receives placeholderState. Promotions whose badge the customer has
 * not reached get a full-width header before each run of equal badges. Each item gets a key and a
 * content type, so the grid can reuse compositions.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.loyalty.BenefitsViewState
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo
import app.loyalty.bo.isAvailableForBadge
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

class VouchersGridContent(
    private val availabilityState: MutableState<LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation>,
    private val availableVouchers: List<PromotionBo>?,
    private val redeemedVouchers: List<VoucherBo>?,
    private val placeholderState: MutableIntState,
    private val loyaltyInfo: BenefitsViewState,
    private val onVoucherClick: (UiEvent) -> Unit,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(gridScope: LazyGridScope): Unit {
        if (availabilityState.value == LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.AVAILABLE) {
            val vouchers = availableVouchers
            if (vouchers == null || vouchers.isEmpty()) {
                gridScope.item(
                    key = "empty_placeholder",
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "placeholder",
                ) {
                    AvailablePromotionsPlaceholder(placeholderState)
                }
            } else {
                for ((i, voucher) in vouchers.withIndex()) {
                    val badge = voucher.badge
                    // The result of isAvailableForBadge, which compares the promotion's badge with
                    // the customer's, decides the headers and is also passed to BenefitsListItem
                    // as isAfterMonthGroup.
                    val isAfterMonthGroup = isAvailableForBadge(badge, loyaltyInfo.customerBadge)
                    // A header precedes the first promotion of each badge not yet reached
                    if (!isAfterMonthGroup && badge != null) {
                        // Comparing with the previous promotion's badge starts a new header at
                        // each change. For example, unreached badges [B1, B1, B2] get headers
                        // before index 0, where getOrNull(-1) gives null, and before index 2.
                        val other = vouchers.getOrNull(i - 1)?.badge
                        if (badge != other) {
                            gridScope.item(
                                key = "available_from_" + badge.id,
                                span = { GridItemSpan(maxLineSpan) },
                                contentType = "badge",
                            ) {
                                AvailableFromBadge(voucher)
                            }
                        }
                    }
                    // Each promotion is emitted after its header, so the header sits directly
                    // above the first item of its run.
                    gridScope.item(
                        key = "voucher_" + voucher.id,
                        contentType = "promotion",
                    ) {
                        BenefitsListItem(redeemedVouchers, voucher, isAfterMonthGroup, loyaltyInfo, onVoucherClick)
                    }
                }
            }
        } else {
            val vouchers = redeemedVouchers
            if (vouchers == null || vouchers.isEmpty()) {
                gridScope.item(
                    key = "empty_placeholder",
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "placeholder",
                ) {
                    EmptyVouchersContent(placeholderState)
                }
            } else {
                // Redeemed vouchers get no headers and keep the list order.
                for (voucher in vouchers) {
                    gridScope.item(
                        key = "voucher_" + voucher.id,
                        contentType = "voucher",
                    ) {
                        SurpriseListItem(voucher, onVoucherClick)
                    }
                }
            }
        }
        return Unit
    }
}
