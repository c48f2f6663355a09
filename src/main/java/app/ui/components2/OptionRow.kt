/*
 * Lays out one option as a row: an HTML label that takes the remaining width, an 8dp gap, and a
 * 50dp slot holding either progress dots or a switch. Both the label and the switch reflect
 * selected. Link taps go to onLinkClick and switch changes go to onToggle. The row keeps no state,
 * so the switch moves only when the caller passes a new selected.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.html.HtmlText
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

@Composable
fun OptionRow(
    label: String,
    selected: Boolean,
    onLinkClick: (String) -> Unit,
    showProgress: Boolean,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(20.dp, 8.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            HtmlText(
                modifier = Modifier.weight(1f, true),
                text = label,
                selected = selected,
                onLinkClick = onLinkClick
            )
            androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))

            // The fixed 50dp width keeps the label's width the same whether the dots or the switch
            // is shown.
            Box(
                modifier = Modifier.width(50.dp).align(androidx.compose.ui.Alignment.CenterVertically)
            ) {
                // While showProgress is true the switch is not composed, so enabled and onToggle
                // have no effect until it turns false.
                if (showProgress) {
                    ProgressDots(
                        dotSize = 8.dp,
                        spacing = 4.dp,
                        minAlpha = 0.3f
                    )
                    androidx.compose.foundation.layout.Spacer(Modifier.height(8.dp))
                } else {
                    androidx.compose.material3.Switch(
                        enabled = enabled,
                        onCheckedChange = onToggle,
                        checked = selected
                    )
                }
            }
        }
    }
}
