/*
 * Compose building blocks for a section header: a row with a bold title and trailing slot content,
 * a text button that animates in and out, and a vertically centred switch. The header's content
 * lambda runs in the row's RowScope, so the two RowScope extensions can be placed into it.
 */
package app.orders.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton

@Composable
fun SectionHeaderRow(modifier: Modifier, labelRes: Int, content: @Composable RowScope.() -> Unit) {
    // The passed modifier is applied first; padding and sizing are chained onto it.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 46.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 with fill gives the title all width left after the trailing content is
        // measured, so a long title wraps instead of pushing that content out of the row.
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.weight(1.0f, fill = true),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold
            )
        )
        content()
    }
}

@Composable
fun RowScope.AnimatedTextButton(labelRes: Int, visible: Boolean = true, onClick: () -> Unit) {
    // With the default visible = true the button shows at once; flipping visible runs
    // AnimatedVisibility's default enter and exit animations.
    AnimatedVisibility(
        visible = visible,
        content = {
            TextButton(onClick = onClick) { Text(stringResource(labelRes)) }
        }
    )
}

@Composable
fun RowScope.ToggleRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(
        modifier = Modifier.align(Alignment.CenterVertically),
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = true
    )
}
