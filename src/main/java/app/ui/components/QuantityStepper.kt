package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A "-" value "+" stepper over a whole number kept as text. The buttons step by one between [min]
 * and [max] and report the new value as text; a value that is not a number counts as [min].
 */
@Composable
fun QuantityStepper(
    value: String,
    min: Int,
    max: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    val current = (value.toIntOrNull() ?: min).coerceIn(min, maxOf(min, max))
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(
            onClick = { onValueChange((current - 1).toString()) },
            enabled = enabled && current > min,
        ) {
            Icon(Icons.Filled.Remove, contentDescription = "-")
        }
        Text(
            text = current.toString(),
            modifier = Modifier.widthIn(min = 24.dp),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        IconButton(
            onClick = { onValueChange((current + 1).toString()) },
            enabled = enabled && current < max,
        ) {
            Icon(Icons.Filled.Add, contentDescription = "+")
        }
    }
}
