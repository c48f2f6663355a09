/*
 * Builds the item lambda for a lazy list of paged orders: each call looks up the entry at the
 * given index, stores the entry's own number in listState, and draws the order as a ProductCard
 * inside a flat, rounded Card, with UI events going to content.
 */
package app.orders.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.orders.mapping.OrderBo
import app.ui.lazylist.UiEvent
import java.util.Locale

/**
 * Reading LazyPagingItems by index also tells the pager which item was accessed; a null entry,
 * such as a placeholder not yet loaded, draws nothing.
 */
fun orderItemsRenderer(
    entries: LazyPagingItems<Pair<Int, OrderBo>>,
    listState: MutableIntState,
    content: (UiEvent) -> Unit,
    locale: Locale,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    entries[index]?.let { it1 ->
        val (idx, order) = it1
        // Remembers the position of the last rendered entry.
        listState.intValue = idx

        Card(
            modifier = Modifier.padding(horizontal = 8.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            ProductCard(
                order = order,
                locale = locale,
                content = content,
            )
        }
    }
}
