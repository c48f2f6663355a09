package app.orders.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Looked up by class from the composable providers: the header drawn under the orders title.
 * content is the orders part's own header; onClick runs when the header is tapped.
 */
interface OrdersHeaderProvider {
    fun headerContent(onClick: () -> Unit, content: @Composable () -> Unit): @Composable () -> Unit
}

/** The provider the app registers: the orders header as given, tappable. */
class OrdersHeaderProviderImpl : OrdersHeaderProvider {
    override fun headerContent(onClick: () -> Unit, content: @Composable () -> Unit): @Composable () -> Unit = {
        Box(Modifier.clickable(onClick = onClick)) { content() }
    }
}
