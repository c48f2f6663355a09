/*
 * Draws the header above the loyalty voucher list: an add-voucher button and, when vouchers exist
 * and the view is not locked, two filter buttons that switch between the active and history tabs.
 * The selected tab lives in a MutableState owned by the caller, so writing it here recomposes
 * every reader of that state. The counts come from lists the caller has already split.
 */
package app.loyalty.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.VouchersViewState
import app.ui.components2.FilterButtonWithSubtitle
import ro.ixnenia.bringo.ma.R

@Composable
fun LoyaltyTabsHeader(
    onSelect: (VoucherAction) -> Unit,
    state: VouchersViewState,
    isLocked: Boolean,
    activeItems: List<Any?>,
    selectedTab: MutableState<LoyaltyTab>,
    historyItems: List<Any?>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
    ) {
        AddVoucherButton(
            onClick = onSelect
        )
        // The tabs are hidden when vouchers is null or empty, or when isLocked is true. The
        // selected tab value is left untouched, so the caller still reads whichever tab was chosen
        // last.
        if (!state.vouchers.isNullOrEmpty() && !isLocked) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
            ) {
                // Both buttons take weight(1f), so they split the row width equally after the 12
                // dp spacer.
                FilterButtonWithSubtitle(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.loyalty_tab_active),
                    subtitle = activeItems.size.takeIf { it > 0 }?.toString(),
                    selected = selectedTab.value == LoyaltyTab.ACTIVE,
                    onClick = { selectedTab.value = LoyaltyTab.ACTIVE }
                )
                Spacer(modifier = Modifier.width(12.dp))
                FilterButtonWithSubtitle(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.loyalty_voucher_history),
                    subtitle = historyItems.size.takeIf { it > 0 }?.toString(),
                    selected = selectedTab.value == LoyaltyTab.HISTORY,
                    onClick = { selectedTab.value = LoyaltyTab.HISTORY }
                )
            }
        }
    }
}
