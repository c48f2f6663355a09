package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/** Supplies the count of active orders (the first active order's page total) to the navigation bar's orders badge. */
interface SelectedOrderIndexProvider {
    @Composable
    fun Render()

    @Composable
    fun rememberSelectedIndex(): MutableIntState
}
