package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.support.AppTheme
import app.ui.theme.ThemeEntry
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph
import ro.ixnenia.bringo.orders.navigation.OrdersNavigationSubgraph

class SubgraphTintProvider(val entry: ThemeEntry) {
    @Composable
    operator fun invoke() = when (entry.destination) {
        is OrdersNavigationSubgraph -> AppTheme.LocalThemeColors.current.orders
        is LoyaltyNavigationSubgraph -> Color(0xFF2559A4)
        else -> AppTheme.LocalThemeColors.current.primary
    }
}
