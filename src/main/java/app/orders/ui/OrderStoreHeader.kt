/*
 * Builds a composable lambda for a store's row: logo, name, product count, an optional action
 * button and an expand toggle. The row keeps no state of its own. `expanded` is only drawn, and
 * the caller must change it in response to `onToggle` for the icon to change.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.components.StoreLogo
import app.orders.mapping.OrderStoreBo
import ro.ixnenia.bringo.ma.R

/**
 * Store row of an order: logo, name, product count, an optional action and the expand toggle.
 */
fun orderStoreHeaderContent(
    store: OrderStoreBo,
    onStoreAction: (() -> Unit)?,
    onToggle: () -> Unit,
    productCount: Int,
    expanded: Boolean,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = StoreRowStartPadding, top = 4.dp, end = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo address comes from `store.logo.url` with the given path argument, drawn at a
        // fixed 44dp.
        StoreLogo(Modifier.size(44.dp), store.logo.url("cache/sylius_medium/"))
        // The weighted column takes the width between the logo and the buttons, which keeps the
        // buttons at the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
        ) {
            Text(
                text = store.name,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Two resources combine here: the plural label chosen by `productCount` is passed,
            // along with the number, into `orders_num_products`. A count of 1 picks the label's
            // form for one.
            Text(
                text = stringResource(
                    R.string.orders_num_products,
                    productCount,
                    pluralStringResource(R.plurals.orders_label_products, productCount),
                ),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // When `onStoreAction` is null no action button is drawn, and the toggle sits directly
        // after the text column.
        if (onStoreAction != null) {
            IconButton(onClick = onStoreAction, content = StoreActionIcon)
        }
        IconButton(
            onClick = onToggle,
            modifier = Modifier.padding(start = 4.dp),
        ) {
            // The icon reflects only the `expanded` value captured when this lambda was built.
            ExpandIcon(expanded = expanded)
        }
    }
}
