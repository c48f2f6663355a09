/*
 * Shows a centred two-line delivery estimate: a localized caption above an approximate minute
 * count built from key. The caption colour is the theme's onBackground with an alpha picked from
 * the surrounding content colour and a light/dark check. The count uses the default text colour.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

class DeliveryEstimateLabel(
    private val key: Int,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.orders_label_order_delivery_time_estimate),
                // Medium-emphasis alpha chosen from the content colour's luminance and the theme.
                color = MaterialTheme.colorScheme.onBackground.run {
                    val contentColor = LocalContentColor.current
                    // The light/dark check reads the Material 2 theme colors, while the base
                    // colour comes from the Material 3 colorScheme.
                    val isDark = !androidx.compose.material.MaterialTheme.colors.isLight
                    val luminance = contentColor.luminance()
                    // Example: in a dark theme, content luminance 0.2 gives 0.74 and 0.8 gives
                    // 0.6; in a light theme, 0.8 gives 0.74 and 0.2 gives 0.6. A luminance of
                    // exactly 0.5 gives 0.6 in both.
                    val alpha = if (isDark) {
                        if (luminance < 0.5) 0.74f else 0.6f
                    } else {
                        if (luminance > 0.5) 0.74f else 0.6f
                    }
                    copy(alpha = alpha)
                },
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            // key is printed unchanged, so 25 shows as "~25 min", and the suffix is a literal
            // rather than a string resource.
            Text(
                text = "~$key min",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}
