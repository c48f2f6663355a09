/*
 * Shows a voucher as a highlighted VoucherItem in a lazy list. Each click builds an
 * OpenDetailsAction for that voucher and runs it, passing onClick along.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.loyalty.bo.VoucherBo
import app.loyalty.ui2.VoucherItem
import androidx.compose.ui.Modifier
import app.ui.lazylist.UiEvent

@Composable
fun LazyItemScope.SurpriseListItem(
    surprise: VoucherBo,
    onClick: (UiEvent) -> Unit
) {
    VoucherItem(
        Modifier, surprise, highlighted = true
    ) { OpenDetailsAction(surprise, onClick).invoke() }
}
