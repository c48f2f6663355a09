/*
 * Picks between two quantity layouts. An empty-state surface appears when quantity is zero and
 * collapsing is on; otherwise a stepper surface appears. Error state changes each surface's fill
 * differently.
 */
package app.cart.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun QuantitySelector(
    modifier: Modifier,
    quantity: Int,
    maxQuantity: Int,
    onQuantityChanged: (Int) -> Unit,
    onAddClick: () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean,
    emptyContainerColor: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    collapseWhenEmpty: Boolean = true,
    decreaseEnabled: Boolean = true,
    isError: Boolean,
    shape: Shape = RoundedCornerShape(10.dp),
) {
    // With collapseWhenEmpty false, a zero quantity still shows the stepper rather than the empty
    // content.
    if (quantity == 0 && collapseWhenEmpty) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = shape,
            color = if (isError) {
                // The empty surface takes a 10% error tint, whatever collapseWhenEmpty is.
                MaterialTheme.colorScheme.error.copy(alpha = 0.1f)
            } else {
                emptyContainerColor
            },
        ) {
            // Only this branch receives onAddClick.
            EmptyQuantityContent(enabled, isError, onQuantityChanged, onAddClick)
        }
    } else {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = shape,
            color = if (isError && collapseWhenEmpty) {
                // The solid error fill applies only when collapsing is on; otherwise an error
                // still uses containerColor.
                MaterialTheme.colorScheme.error
            } else {
                containerColor
            },
        ) {
            // Only the stepper receives maxQuantity and decreaseEnabled.
            QuantityStepperContent(
                isError,
                quantity,
                decreaseEnabled,
                onQuantityChanged,
                enabled,
                maxQuantity,
                collapseWhenEmpty,
            )
        }
    }
}
