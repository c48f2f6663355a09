package app.orders.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.InfoIcon
import app.orders.data.ShoppingProgress
import app.orders.status.statusColor
import app.orders.status.statusIcon
import ro.ixnenia.bringo.ma.R

@Composable
fun ProgressSheet(
    icon: Painter = rememberVectorPainter(InfoIcon),
    title: AnnotatedString,
    bg: Color,
    textColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Clicks are ignored while enabled is false.
    Surface(
        onClick = onClick,
        enabled = enabled,
        color = bg,
    ) {
        EvreVelInfoContent(
            backgroundColor = bg,
            icon = icon,
            textColor = textColor,
            text = title,
        )
    }
}

/**
 * Emits its three elements straight into the caller's layout, so it is meant to be placed inside a
 * Row.
 */
@Composable
fun StatusCount(count: String, status: String) {
    Image(
        painter = painterResource(statusIcon(status)),
        contentDescription = null,
        modifier = Modifier.padding(horizontal = 3.dp).size(16.dp),
    )
    Text(
        text = count,
        color = statusColor(status),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium,
    )
    // Trailing gap separates adjacent counts and also follows the last one.
    Spacer(Modifier.size(16.dp))
}

@Composable
fun ShoppingProgressCard(progress: ShoppingProgress) {
    Row(
        modifier = Modifier.padding(horizontal = HorizontalPadding).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.orders_label_order_progress),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Share of lines already handled (found, partially found or not found)
        val progressPct = ((progress.partialLines + progress.unfoundLines + progress.foundLines) * 100.0 /
            progress.totalLines).toInt()
        // Truncates toward zero, e.g. 3 found, 1 partial and 1 unfound of 8 lines gives 62.5,
        // shown as 62. When totalLines and all counts are 0, the Double result is NaN and toInt()
        // yields 0.
        Text(
            text = stringResource(R.string.orders_progress_percent, progressPct),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    // The breakdown row and its spacing appear only when the order has lines. The divider below is
    // always drawn.
    if (progress.totalLines > 0) {
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the found count carries the total as its denominator. Statuses with a zero
            // count are left out entirely.
            if (progress.foundLines > 0) {
                StatusCount("${progress.foundLines}/${progress.totalLines}", "found")
            }
            if (progress.partialLines > 0) {
                StatusCount(progress.partialLines.toString(), "found_partial")
            }
            if (progress.unfoundLines > 0) {
                StatusCount(progress.unfoundLines.toString(), "unfound")
            }
        }
        Spacer(Modifier.height(10.dp))
    }
    HorizontalDivider(thickness = 8.dp)
}
