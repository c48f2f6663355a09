/*
 * Draws a header row with a bold title on the left and an icon button on the right, then a divider
 * after the row. Tapping the icon runs an ActionInvoker built from onAction and the number 1.
 * remember keeps that handler across recompositions and rebuilds it only when onAction changes.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.ActionInvoker
import ro.ixnenia.bringo.ma.R

class FlashCartSection(
    private val onAction: (Any) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Row(
            modifier = Modifier.padding(all = 4.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the icon button leaves, which pushes the
            // button to the row's end.
            Text(
                modifier = Modifier.padding(start = 20.dp).weight(1f),
                text = stringResource(R.string.orders_flash_cart_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
            )
            IconButton(
                onClick = remember(onAction) { ActionInvoker(onAction, 1) },
                content = OrderComposables.iconContent,
            )
        }
        // The divider is emitted outside the Row, so where it sits relative to the row depends on
        // the layout that calls this section.
        HorizontalDivider()
    }
}
