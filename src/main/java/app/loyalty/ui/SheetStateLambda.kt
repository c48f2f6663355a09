/*
 * Draws the add/edit loyalty card header with the dismiss callback and a flag that is true only
 * when the sheet holds a card whose id is not -1.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.loyalty.bo.UserLoyaltyCardBo
import app.ui.lazylist.UiEvent

// ===================== SheetState =====================

class SheetStateLambda(
    val onDismiss: (UiEvent) -> Unit,
    val sheetState: MutableState<UserLoyaltyCardBo?>,
)
{
    @Composable
    operator fun invoke() {
        // A null card and a card with id -1 both give false.
        var show = sheetState.value != null && sheetState.value?.id != -1

        AddEditLoyaltyCardHeader(show, onDismiss)
    }
}
