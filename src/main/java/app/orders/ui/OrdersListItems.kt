package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.orders.mapping.OrderBo
import app.ui.components.formatPrice
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** The orders part's header under the orders title: a divider that sets the list apart. */
@Composable
fun OrdersHeaderContent() {
    HorizontalDivider(Modifier.padding(horizontal = 20.dp))
}

/** A section title of the orders list with the number of orders in it. */
@Composable
fun OrderTitleBar(activeCount: Int, title: String) {
    Row(Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp)) {
        Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.W600, style = MaterialTheme.typography.titleMedium)
        if (activeCount > 0) Text(activeCount.toString(), style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * One order of a paged section (items hold Pair<Int, OrderBo>): store, reference, date and total.
 * A tap sends OrderDetailState.OrderDetail (archived: done more than two days ago, ExpiryCheckAction);
 * the section's count follows the loaded items.
 */
@Composable
fun SectionItem(items: LazyPagingItems<*>, index: Int, sectionCount: MutableIntState, onItemClick: (Any?) -> Unit, locale: Locale) {
    SideEffect { sectionCount.intValue = items.itemCount }
    val order = (items[index] as? Pair<*, *>)?.second as? OrderBo ?: return
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { ExpiryCheckAction(order, onItemClick).invoke() }
            .padding(vertical = 12.dp)
    ) {
        Row(Modifier.fillMaxWidth()) {
            Text(order.store?.name.orEmpty(), modifier = Modifier.weight(1f), fontWeight = FontWeight.W600, style = MaterialTheme.typography.bodyLarge)
            Text(formatPrice(order.total / 100.0, locale), style = MaterialTheme.typography.bodyLarge)
        }
        Spacer(Modifier.height(4.dp))
        val date = (order.checkoutCompletedAt ?: order.createdAt)?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(locale))
        Text(listOfNotNull("#${order.reference}", date, order.state).joinToString(" · "), style = MaterialTheme.typography.bodyMedium)
    }
    HorizontalDivider()
}
