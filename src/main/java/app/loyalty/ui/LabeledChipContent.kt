/*
 * Lays out one row of a labelled chip: a 24 dp icon, a bold label and an optional trailing text,
 * all centred vertically. The icon is a drawable resource id read through painterResource, and
 * nothing here keeps state.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Inside of LabeledChip: the icon, then the label in bold and, when given, the text after it.
 */
@Composable
fun LabeledChipContent(icon: Int, text: String?, label: String) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
        // content colour.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = 8.dp),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodyMedium
        )
        // A null text adds nothing, so the row ends right after the label with no extra 8 dp gap.
        text?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
