/*
 * Lays out the checkout screen as a scrolling list that fills the space above a divider and a
 * confirm button. The count and confirm states are passed to both the list and the button, so list
 * edits directly drive the button's state and its result.
 */
package app.orders.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.data.CheckoutState
import app.ui.components2.TextButton
import ro.ixnenia.bringo.ma.R

@Composable
internal fun CartScreenContent(
    state: CheckoutState,
    countState: MutableState<Int?>,
    confirmState: MutableState<String?>,
    onConfirm: (Int) -> Unit
) {
    Column {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(top = 20.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(state, countState, confirmState) {
                // The builder is remembered per state and holder trio, so new list content is
                // created only when one of those objects changes.
                CartListBuilder(state, countState, confirmState)
            }
        )
        HorizontalDivider(modifier = Modifier.padding(bottom = 20.dp))
        // Enabled only when a main payment method type exists and a row has been tapped; on press
        // an empty quantity is sent as 0.
        TextButton(
            modifier = Modifier.padding(horizontal = 20.dp),
            enabled = state.cart?.mainPayment?.method?.type != null && confirmState.value != null,
            text = stringResource(R.string.orders_meal_tickets_settings_confirm)
        ) {
            onConfirm(countState.value ?: 0)
        }
        Spacer(Modifier.height(12.dp))
    }
}
