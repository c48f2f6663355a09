/*
 * Draws the flash-cart dialog's title as full-width text in the theme's titleLarge style at weight
 * 600, padded 20 dp sideways and 16 dp vertically.
 */
package flashcart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/**
 * Title row of the flash-cart info dialog, followed by a divider.
 */
@Composable
fun FlashCartHeader() {
    Text(
        text = stringResource(R.string.orders_flash_cart_title),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
        fontWeight = FontWeight.W600,
        style = MaterialTheme.typography.titleLarge
    )
    // Both nodes are emitted straight into the caller's layout, so the caller decides how they
    // stack.
    HorizontalDivider()
}
