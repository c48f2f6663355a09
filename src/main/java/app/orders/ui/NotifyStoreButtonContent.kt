/*
 * Defines, as a value, the content lambda for a button: a fixed-size icon, the standard Material
 * gap after it, and a bold label that fills the rest of the row.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/**
 * Content of the button that notifies the store about picking the order.
 */
val NotifyStoreButtonContent: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // `requiredSize` keeps the icon at 24dp whatever the parent allows. A null description
        // leaves the label as the only text for accessibility services.
        Icon(
            painterResource(R.drawable.orders_ic_notify_store_for_picking_order),
            contentDescription = null,
            modifier = Modifier.requiredSize(24.dp),
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        // With `weight(1f)` the label takes only the leftover width, so long text wraps rather
        // than squeezing the icon. The color is set to `onPrimary` explicitly rather than
        // inherited.
        Text(
            text = stringResource(R.string.orders_label_notify_store_for_picking_order),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
