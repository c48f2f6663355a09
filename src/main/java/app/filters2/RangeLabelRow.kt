/*
 * Shows the range's bounds cut to whole numbers by toInt, e.g. 12.7 to 499.9 reads "12 - 499",
 * followed by the "MAD" label. The texts go straight into the caller's layout, so how they line up
 * depends on the enclosing Row or Column.
 */
package app.filters2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RangeLabelRow(range: MutableState<ClosedFloatingPointRange<Float>>) {
    Text(
        text = range.value.start.toInt().toString(),
        style = MaterialTheme.typography.bodyMedium
    )
    Text(" - ")
    Text(
        text = range.value.endInclusive.toInt().toString(),
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = "MAD",
        style = MaterialTheme.typography.bodyMedium
    )
}
