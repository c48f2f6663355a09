/*
 * Draws the two layouts the quantity selector picks between: a single "+" box for an empty
 * quantity and a "-", count, "+" stepper. Neither layout keeps state. Each reports the wanted
 * quantity through onQuantityChanged and leaves the caller to store it and redraw. Disabled
 * controls stay visible at half alpha rather than disappearing.
 */
package app.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Add-style layout of QuantitySelector for a zero quantity: a tap asks for one item and runs
 * onAddClick.
 */
@Composable
internal fun EmptyQuantityContent(
    enabled: Boolean,
    isError: Boolean,
    onQuantityChanged: (Int) -> Unit,
    onAddClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) {
                // The request for one item goes out before onAddClick fires, so callers get the
                // quantity change first and the add callback second.
                onQuantityChanged(1)
                onAddClick()
            }
            .alpha(if (enabled) 1f else 0.5f)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "+",
            color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Stepper layout of QuantitySelector: "-", the quantity and "+". Increasing stops at maxQuantity
 * and decreasing at zero; the error tint applies only where the selector collapses when empty.
 */
@Composable
internal fun QuantityStepperContent(
    isError: Boolean,
    quantity: Int,
    decreaseEnabled: Boolean,
    onQuantityChanged: (Int) -> Unit,
    enabled: Boolean,
    maxQuantity: Int,
    collapseWhenEmpty: Boolean,
) {
    // The error tint needs both flags. For example, isError true with collapseWhenEmpty false
    // still draws in onPrimary.
    val contentColor = if (isError && collapseWhenEmpty) MaterialTheme.colorScheme.onError else MaterialTheme.colorScheme.onPrimary
    // A zero quantity disables "-", so the stepper never reports a negative value. For example,
    // quantity 0 gives canDecrease false even when decreaseEnabled is true.
    val canDecrease = enabled && decreaseEnabled && quantity > 0
    // With quantity 5 and maxQuantity 5, "+" is disabled. A maxQuantity of 0 or less disables it
    // at every non-negative quantity.
    val canIncrease = enabled && quantity < maxQuantity
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "-",
            modifier = Modifier
                .clickable(enabled = canDecrease) { onQuantityChanged(quantity - 1) }
                .alpha(if (canDecrease) 1f else 0.5f)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = contentColor,
            fontWeight = FontWeight.Bold,
        )
        // The count takes all the remaining width, so the two buttons sit at the row's edges.
        Text(
            text = quantity.toString(),
            modifier = Modifier.weight(1f),
            color = contentColor,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = "+",
            modifier = Modifier
                .clickable(enabled = canIncrease) { onQuantityChanged(quantity + 1) }
                .alpha(if (canIncrease) 1f else 0.5f)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = contentColor,
            fontWeight = FontWeight.Bold,
        )
    }
}
