/*
 * Lays out the orders screen as a LazyColumn inside a column scope, whose item content comes from
 * an OrdersScreenLambda built with 1, the view state and the click handler.
 */
package app.orders.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.orders.data.CheckoutViewState
import app.orders.ui.CartAction
import app.orders.ui.OrdersScreenLambda

class ScreenContent(
    private val navigator: CheckoutViewState,
    private val onClick: (CartAction) -> Unit,
) {
    @Composable
    fun ColumnScope.Screen() {
        val contentPadding = PaddingValues(top = 20.dp, bottom = 20.dp)
        val verticalArrangement = Arrangement.spacedBy(8.dp)
        // Remembered with navigator and onClick as keys, so the content lambda is rebuilt only
        // when one of them changes.
        val content = remember(navigator, onClick) { OrdersScreenLambda(1, navigator, onClick) }
        LazyColumn(
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            content = content,
        )
    }
}
