/*
 * Shows one line of semibold small text centered inside a full-width box.
 */
package app.loyalty.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LabelText(text: String) {
    // The fixed 24dp height keeps every label the same height whatever its text, and the text is
    // centered both ways inside it.
    Box(
        modifier = Modifier
            .height(24.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
