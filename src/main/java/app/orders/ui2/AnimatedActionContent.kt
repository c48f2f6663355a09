/*
 * Draws a rounded text button inside an animated visibility block, passing clicks straight to the
 * supplied callback and filling it with a TextButtonContent for the given label resource.
 */
package app.orders.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton

class AnimatedActionContent(
    private val labelRes: Int,
    private val content: () -> Unit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // TextButton provides this as the content color, so the label that TextButtonContent draws
        // picks up primary without setting a color itself.
        val contentColor = MaterialTheme.colorScheme.primary
        // The container is primary at 5% alpha composited over background, so the tint comes out
        // opaque regardless of what lies beneath.
        TextButton(
            onClick = content,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.textButtonColors(
                containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.05f).compositeOver(MaterialTheme.colorScheme.background),
                contentColor = contentColor
            ),
            content = {
                val rowScope = this
                with(TextButtonContent(labelRes)) { rowScope.invoke() }
            }
        )
    }
}
