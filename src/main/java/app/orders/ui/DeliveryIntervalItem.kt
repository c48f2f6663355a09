/*
 * Composable grid cell that shows the pick-delivery-interval label in bodyLarge style, with a gap
 * below it whose height the caller passes in.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import ro.ixnenia.bringo.ma.R
import app.ui.layout.VerticalSpacer

@Composable
fun LazyGridItemScope.DeliveryIntervalItem(spacer: Dp) {
    Column {
        Text(
            text = stringResource(R.string.orders_label_pick_delivery_interval),
            style = MaterialTheme.typography.bodyLarge,
        )

        // The spacer sits under the text inside the Column, so spacer sets the extra height of
        // this cell.
        VerticalSpacer(
            modifier = Modifier,
            height = spacer,
        )
    }
}
