/*
 * Shows the voucher grid only after state.vouchers is non-null and draws nothing before that.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import app.loyalty.VouchersViewState
import app.loyalty.bo.VoucherBo

@Composable
fun CardSectionScreen(
  state: VouchersViewState,
  points: Float,
  isEnabled: Boolean,
  onVoucherSelected: (VoucherAction) -> Unit,
  vouchers: List<VoucherBo>,
  showSortOrderOptions: MutableState<LoyaltyTab>,
  sortedVouchers: List<VoucherBo>,
  gridWidth: androidx.compose.runtime.MutableIntState
) {
  if (state.vouchers != null) {
    // Adaptive(320.dp) fits as many columns of at least 320dp as the width allows. For example,
    // 700dp minus 40dp of side padding leaves 660dp, and two columns need 320 + 16 + 320 = 656dp,
    // so the grid shows two. Each measured size goes to GridSizeObserver along with points and the
    // caller's gridWidth holder.
    LazyVerticalGrid(
      columns = GridCells.Adaptive(320.dp),
      modifier = Modifier.fillMaxSize().onSizeChanged(GridSizeObserver(points, gridWidth)),
      contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 20.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      content = VoucherGridContent(state, vouchers, sortedVouchers, onVoucherSelected,
          showSortOrderOptions, isEnabled)
    )
  }

}
