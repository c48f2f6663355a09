/*
 * Composable list item for dropping the shared cart: a chip, then a 12 dp gap, then an 8 dp thick
 * divider, stacked from the top and aligned to the start in a Column.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.Chip
import app.loyalty.ui.SwitchableClickAction
import ro.ixnenia.bringo.ma.R

@Composable
fun LazyItemScope.EvreVelDropItem(onDrop: SwitchableClickAction) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The chip is inset 20 dp on both sides with no vertical padding, and tapping it invokes
        // onDrop with no arguments.
        Chip(
            modifier =
                Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 0.dp,
                ),
            label = stringResource(R.string.orders_shared_cart_drop),
            onClick = { onDrop() },
        )

        Spacer(
            modifier =
                Modifier.height(12.dp),
        )

        // The thick divider closes off the block visually below the chip.
        HorizontalDivider(thickness = 8.dp)
    }
}
