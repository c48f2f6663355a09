package app.loyalty.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.loyalty.bo.UserLoyaltyCardBo

class LoyaltyListItems(private val vouchers: List<UserLoyaltyCardBo>,
                       private val onItemClick: (UserLoyaltyCardBo) -> Unit,
                       private val tabState: MutableState<LoyaltyTab>,
                       private val filterState: MutableState<String?>
) : @Composable() LazyItemScope.(Int) -> Unit {

    @Composable
    override operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be below vouchers.size, or get throws. The list's item count has to match
        // this list.
        vouchers.get(index).let { voucher ->
            LoyaltyCardItem(tabState, filterState, voucher, onItemClick)
        }
    }
}
