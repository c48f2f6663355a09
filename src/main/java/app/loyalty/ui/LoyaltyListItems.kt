/*
 * Renders the list item at a given index. It looks up that loyalty card and hands it to
 * LoyaltyCardItem, along with the shared tab state, the filter state and the click handler.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.loyalty.bo.UserLoyaltyCardBo
import app.ui.lazylist.UiEvent

class LoyaltyListItems(private val vouchers: List<UserLoyaltyCardBo>,
                       private val onItemClick: (UiEvent) -> Unit,
                       private val tabState: MutableState<Boolean>,
                       private val filterState: MutableState<Int?>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within vouchers; otherwise get throws IndexOutOfBoundsException.
        vouchers.get(index).let { voucher ->
            LoyaltyCardItem(tabState, filterState, voucher, onItemClick)
        }
    }
}
