package app.loyalty.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.loyalty.bo.VoucherBo
import app.ui.support.VoucherItem

@Composable
fun LazyItemScope.SurpriseListItem(
    surprise: VoucherBo,
    onClick: (LoyaltyCardAction) -> Unit
) {
    // The item is always drawn as selected. A tap opens the details for this voucher.
    VoucherItem(
        null, surprise, selected = true
    ) { onClick(OpenDetailsAction(surprise)) }
}
