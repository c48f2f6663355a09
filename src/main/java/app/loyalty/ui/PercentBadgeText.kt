package app.loyalty.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The points badge text: only positive values get a plus sign, so 5 gives "+5 pct", 0 gives
 * "0 pct" and -3 gives "-3 pct".
 */
@Composable
fun PercentBadge(webDisplayValue: Int) {
    Text(
        text = (if (webDisplayValue > 0) "+" else "") + webDisplayValue + " pct",
        modifier = Modifier.padding(horizontal = 4.dp),
        style = MaterialTheme.typography.labelMedium,
    )
}
