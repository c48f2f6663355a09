/*
 * Picks a navigation item's color from its navigation subgraph, reading it from the current theme
 * colors except for loyalty.
 */
package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.support.AppTheme
import navbar.NavigationItem
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph
import ro.ixnenia.bringo.orders.navigation.OrdersNavigationSubgraph

class SubgraphTintProvider(val entry: NavigationItem) {
    @Composable
    operator fun invoke() = when (entry.navigationGraph) {
        is OrdersNavigationSubgraph -> Color(AppTheme.LocalThemeColors.current.orders.toULong())
        is LoyaltyNavigationSubgraph -> Color(0xFF2559A4)
        else -> Color(AppTheme.LocalThemeColors.current.primary.toULong())
    }
}
