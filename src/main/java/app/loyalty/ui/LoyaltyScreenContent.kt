/*
 * Builds the detail view of a sellable loyalty item inside a Box. It shows a scrolling column with
 * the item's card and name and, for items available now, a bottom bar with a quantity stepper. The
 * bar is enabled only when three things hold: the quantity is positive, the item's availableFrom
 * matches the view state's current badge, and the available points cover quantity times unit
 * price. Buying hands the item, context, action callback and quantity state to
 * DonateMessageAction.
 */
package app.loyalty.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.ui.lazylist.UiEvent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.loyalty.ui2.QuantityStepper

class LoyaltyScreenContent(
    private val item: ItemSellableBo?,
    private val viewModel: BenefitsViewState,
    private val context: Context,
    private val onAction: (UiEvent) -> Unit,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // With no item nothing is drawn, neither the details nor the bar.
        val item = item ?: return

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 50.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            showAdaptiveCard(item)

            Spacer(Modifier.height(12.dp))
            HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp))
            Spacer(Modifier.height(12.dp))

            Text(
                item.name, style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(horizontal = 20.dp),
            )


            Spacer(Modifier.weight(1f))

            Spacer(Modifier.height(20.dp))
        }

        // Items not available now show only the details column, with no stepper.
        if (!item.isAvailableNow) return

        // Quantity starts at 1 and is remembered without a key, so it is kept across
        // recompositions even if the item changes.
        val itemAmount = remember { mutableIntStateOf(1) }
        // Keyed only on item, so a change in currentBadge alone does not recompute this flag.
        val isExpired = remember(item) { item.availableFrom != viewModel.currentBadge }
        // True when available points are below the total cost. For example, 500 available,
        // quantity 3 and price 200 give 500 < 600, so the limit is reached. Missing points count
        // as 0.
        val limitReached = remember(viewModel.loyaltyPoints, item, itemAmount.intValue) {
            (viewModel.loyaltyPoints?.available ?: 0) < itemAmount.intValue * item.priceInPoints
        }
        val enabled = remember(itemAmount.intValue, isExpired, limitReached) {
            !isExpired && itemAmount.intValue > 0 && !limitReached
        }

        // Drawn after the scrolling column in the same Box and aligned to its bottom, so the bar
        // lies over the column's lower edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(MaterialTheme.colorScheme.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalDivider(modifier = Modifier.padding(bottom = 12.dp))

            Surface(
                modifier = Modifier.padding(horizontal = 20.dp),
                shape = RoundedCornerShape(12.dp),
                color = if (enabled) MaterialTheme.colorScheme.primary else Color.LightGray,
            ) {
                QuantityStepper(
                    quantity = itemAmount.intValue,
                    maxQuantity = item.maxUsagePerCustomer,
                    pricePerItem = item.priceInPoints,
                    hasInsufficientPoints = limitReached,
                    enabled = enabled,
                    onQuantityChanged = { itemAmount.intValue = it },
                    onBuy = { DonateMessageAction(item, context, onAction, itemAmount).invoke() }
                )
            }
        }
    }
}
