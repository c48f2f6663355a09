/*
 * Draws an 8 dp thick horizontal divider as a lazy list item separating sections.
 */
package app.orders.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SpacerItemLambda() {
    HorizontalDivider(thickness = 8.dp)
}
