/*
 * Renders one voucher cell of a lazy grid by index and sends a SelectVoucher action when the cell
 * is tapped.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.ui.VoucherAction
import app.loyalty.bo.VoucherBo
import app.loyalty.ui.VoucherAction.SelectVoucher
import app.loyalty.ui2.VoucherItem

class VoucherItemContent(
    val items: List<VoucherBo>,
    val enabled: Boolean,
    val onClick: (VoucherAction) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, itemIndex: Int) {

        val voucher = items[itemIndex]

        VoucherItem(
            modifier = Modifier
                .padding(horizontal = 4.dp),
            voucher = voucher,
            onClick = if(enabled && voucher.isAvailable) {
                { onClick(SelectVoucher(voucher)) }
            } else {
                {}
            },
        )
    }
}
