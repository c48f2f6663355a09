/*
 * Draws a full-width summary block with 20 dp padding. A top row holds a bold title, a small icon
 * and the formatted price. Below it come a caption, a 12 dp gap and a footer. The icon, price and
 * caption are dimmed with contentAlpha, while the title and footer have no alpha modifier. The
 * price is widened from Float to Double before formatPriceUs formats it.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.formatting.formatPriceUs
import app.ui.style.contentAlpha

class OrderSummaryRow(
    private val price: Float,
    private val caption: String,
    private val footer: String,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(all = 20.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take whatever width the icon and price leave, so long
                // titles shrink instead of pushing the price off the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold,
                )
                // A null contentDescription marks the icon as decorative for accessibility
                // services, and the end padding keeps it 4 dp from the price.
                Icon(
                    imageVector = d1.e_2.a(),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(contentAlpha())
                        .padding(end = 4.dp)
                        .size(14.dp),
                    tint = MaterialTheme.colorScheme.onBackground,
                )
                Text(
                    modifier = Modifier.alpha(contentAlpha()),
                    text = price.toDouble().formatPriceUs(),
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Text(
                modifier = Modifier.alpha(contentAlpha()),
                text = caption,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = footer,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
