/*
 * Shows an order's delivery-info block when the order has one, and draws nothing otherwise. The
 * block is a full-size, horizontally centered column with a divider, a 12dp gap and a lazy list.
 * That list holds one item, DeliveryInfoSection, which receives every input unchanged.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.data.OrderViewState
import app.orders.ui.SlotSelectAction

@Composable
fun ColumnScope.FillScreenContent(
    state: OrderViewState,
    windowSize: WindowSizeClass?,
    onSlotSelected: (SlotSelectAction) -> Unit,
    actions: a7.c_2
) {
    // A null order and an order without delivery info both end in the empty branch. The local val
    // lets the smart cast pass a non-null value to DeliveryInfoSection.
    val deliveryInfo = state.order?.deliveryInfo
    if (deliveryInfo != null) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalDivider()
            Spacer(Modifier.height(12.dp))
            // The one-item LazyColumn makes the section scrollable with 20dp side padding. Its
            // remembered list state keeps the scroll position across recompositions.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(horizontal = 20.dp)
            ) {
                item {
                    DeliveryInfoSection(
                        windowSize = windowSize,
                        deliveryInfo = deliveryInfo,
                        actions = actions,
                        state = state,
                        onSlotSelected = onSlotSelected
                    )
                }
            }
        }
    }
}
