/*
 * Shows an order event's updatedAt text centred in a fixed 72 by 36 dp box, in W600 weight with
 * the theme's bodyMedium style.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.orders.mapping.OrderEventBo
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

@Composable
fun MessageBanner(message: OrderEventBo) {
    val boxModifier = Modifier.width(72.dp).height(36.dp)
    Box(boxModifier, contentAlignment = Alignment.Center) {
        val style = MaterialTheme.typography.bodyMedium
        // The text is drawn as given, and no date formatting happens here.
        Text(message.updatedAt, fontWeight = FontWeight.W600, style = style)
    }
}
