/*
 * Builds the content lambda for a dialog of fixed size 350 by 450dp. The content is a title, a
 * scrollable list of the order's items between two dividers, and a confirm button. Both the list
 * content and the button handler are remembered and wired to the same `onAction`.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.mapping.OrderBo
import app.ui.callbacks.CallbackAction
import app.ui.components.PrimaryButton
import ro.ixnenia.bringo.ma.R

/**
 * Order summary dialog: title, scrollable list of the order's items and a confirmation button.
 */
fun orderSummaryDialogContent(
    order: OrderBo,
    onAction: (Any?) -> Unit,
): @Composable () -> Unit = {
    Column(modifier = Modifier.size(350.dp, 450.dp)) {
        Text(
            text = stringResource(R.string.orders_title_summary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        HorizontalDivider()
        // `weight(1f, fill = false)` lets the list shrink to its content but never grow past the
        // space the title and button leave. `heightIn` asks for at least 180dp, and its 600dp cap
        // is above the whole column's height.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .heightIn(180.dp, 600.dp),
            state = rememberLazyListState(),
            content = remember(order, onAction) { OrderSummaryItems(order, onAction) },
        )
        HorizontalDivider()
        // The button handler is remembered on `onAction` alone.
        PrimaryButton(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.orders_action_understood),
            onClick = remember(onAction) { CallbackAction(onAction, 1) },
        )
    }
}
