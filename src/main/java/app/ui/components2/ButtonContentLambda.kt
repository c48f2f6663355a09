/*
 * Draws caller content in a clickable box, centered and padded 8 dp on every side, and gives it a
 * titleSmall text style in medium weight whose color is taken from the held State.
 */
package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ButtonContentLambda(
    val onClick: () -> Unit,
    val state: State<Color>,
    val content: @Composable () -> Unit,
) {
    /**
     * Called like a composable function; because state.value is read during composition, a new
     * color in that State recomposes this scope and restyles any text beneath it that reads
     * LocalTextStyle.
     */
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The content is drawn with the current color of [state]
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.titleSmall.copy(
                    color = state.value,
                    fontWeight = FontWeight.Medium
                )
            ) { content() }
        }
    }
}
