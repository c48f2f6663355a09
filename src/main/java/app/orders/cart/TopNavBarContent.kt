/*
 * Draws an icon button in a row scope that calls onBack when tapped, using
 * ComposableHolderPlain.third as its content.
 */
package app.orders.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class TopNavBarContent(private val onBack: () -> Unit) {
    @Composable
    fun RowScope.TopNavBar() {
        IconButton(
            onClick = onBack,
            content = ComposableHolderPlain.third,
        )
    }
}
