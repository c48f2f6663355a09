/*
 * Draws a full-width tappable row with an info icon and the empty shared-carts message. Tapping
 * anywhere on the row calls the supplied actions with no arguments.
 */
package app.orders.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.ui.FeedbackTitleProvider
import ro.ixnenia.bringo.ma.R

@Composable
internal fun EmptyCartsRow(
    actions: FeedbackTitleProvider,
) {
    // clickable comes before padding, so the touch area includes the 20dp and 8dp padding.
    // fillMaxWidth comes last, so the row spans the parent's width.
    Row(
        modifier = Modifier
            .clickable(onClick = { actions() })
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null content description, screen readers skip the icon and read only the text.
        Icon(
            painter = painterResource(id = R.drawable.orders_ic_info_24),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.orders_empty_shared_carts),
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
