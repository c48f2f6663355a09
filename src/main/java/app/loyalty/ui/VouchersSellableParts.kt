/*
 * Builds the top bar of the sellable vouchers list from the app's top bar with an info button laid
 * over its right end. Back sends UiEvent.Back and the info button sends Destination.SectionInfo,
 * both through the same onAction.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/** Top bar of the sellable vouchers list (same bar as the other benefits lists). */
@Composable
fun VouchersTopBar(promotionType: String, onAction: (UiEvent) -> Unit) = VouchersTopBarFor(R.string.loyalty_vouchers_info_title, onAction)

@Composable
private fun VouchersTopBarFor(title: Int, onAction: (UiEvent) -> Unit) {
    // The Box stacks the button over the bar, so the icon sits on the bar's end rather than in an
    // action slot.
    androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth()) {
        components.AppTopBar(title = { androidx.compose.material3.Text(text = stringResource(title)) }, onBack = { onAction(UiEvent.Back) })
        androidx.compose.material3.IconButton(
            onClick = { onAction(Destination.SectionInfo) },
            modifier = Modifier.align(androidx.compose.ui.Alignment.CenterEnd)
        ) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Outlined.Info, contentDescription = null)
        }
    }
}
