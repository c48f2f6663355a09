/*
 * Renders a clickable row summarizing one store's cart: store logo with an optional badge overlay,
 * then the store name and item count, then a trailing arrow. StoreHeader places it inside a
 * rounded, tinted surface.
 */
package app.cart.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R
import components.StoreLogo

@Composable
internal fun OrderSummaryContent(
    onClick: () -> Unit,
    imageUrl: String?,
    badge: String?,
    storeName: String,
    itemsCount: Int,
) {
    // The whole row is the click target, so taps on logo, text or arrow all reach onClick.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            // The 8dp padding around the 44dp logo makes the Box 60dp square, which leaves room
            // for the badge at its corner.
            StoreLogo(Modifier.padding(8.dp).size(44.dp), imageUrl)

            // The badge text is never displayed; its presence alone shows a fixed users icon, even
            // if the string is empty.
            if (badge != null) {
                // Aligned to the Box's top end, it overlaps the logo's upper-right padding; the
                // 20%-black border separates it from the logo.
                Surface(
                    modifier = Modifier.align(Alignment.TopEnd),
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    contentColor = MaterialTheme.colorScheme.primary,
                    border = BorderStroke(1.dp, Color.Black.copy(alpha = 0.2f)),
                    content = { Icon(painterResource(R.drawable.orders_ic_users_24), contentDescription = null, modifier = Modifier.padding(2.dp).size(14.dp)) },
                )
            }
        }

        // weight(1f) gives the text all width left between the logo and the arrow, pushing the
        // arrow to the row's end.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(
                storeName,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )

            // itemsCount is both the format argument and the plural selector. For 3, the string
            // gets 3 and the plural form chosen for 3.
            Text(
                stringResource(
                    R.string.orders_carts_list_items_num,
                    itemsCount,
                    pluralStringResource(R.plurals.orders_label_products, itemsCount),
                ),
                style = MaterialTheme.typography.titleSmall,
            )
        }

        // The arrow is decorative, so it has no content description; the auto-mirrored icon flips
        // to point left in right-to-left layouts.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.padding(end = 20.dp),
        )
    }
}
