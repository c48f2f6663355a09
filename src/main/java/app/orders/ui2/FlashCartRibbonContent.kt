/*
 * Renders one of three ribbon contents chosen by the screen number: 0 draws a padded full-width
 * row with a badge followed by the flash-cart created text, 1 shows the long leave-screen alert
 * title, and any other value delegates to previewTwo.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.drawBadge
import app.policies.screen.previewTwo
import f3.stringResource
import app.ui.support.LocalTypography
import app.ui.support.Text
import ro.ixnenia.bringo.ma.R

class FlashCartRibbonContent(private val screen: Int, marker: Byte) {
    // The single-argument constructor selects the given screen with a zero marker.
    constructor(screen: Int) : this(screen, 0)

    @Composable
    operator fun invoke() {
        when (screen) {
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                drawBadge(null, true)
                // The 8dp start padding separates the text from the badge drawn just before it;
                // the style is read from the current LocalTypography.
                Text(
                    text = stringResource(R.string.orders_flash_cart_created_text),
                    modifier = Modifier.padding(start = 8.dp),
                    style = LocalTypography.current.l
                )
            }
            1 -> Text(
                text = stringResource(R.string.payments_leave_screen_alert_title_long)
            )
            else -> previewTwo()
        }
    }
}
