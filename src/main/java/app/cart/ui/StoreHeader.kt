/*
 * Wraps OrderSummaryContent in a rounded, faintly tinted card with 20dp side margins, passing
 * every argument straight through.
 */
package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StoreHeader(
    imageUrl: String?,
    storeName: String,
    itemsCount: Int,
    badge: String?,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        // The 5%-alpha onBackground tint matches QuantitySelector's default empty color.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        ) {
            OrderSummaryContent(onClick, imageUrl, badge, storeName, itemsCount)
        }
    }
}
