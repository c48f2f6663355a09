/*
 * Java callers reach this through class Surface2; when they pass only color, contentColorFor picks
 * the matching content colour from it, and a null modifier or shape falls back to Modifier or
 * RectangleShape.
 */
@file:JvmName("Surface2")

package app.ui.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material3 Surface with colours as Color.value and elevations in dp, as its Java callers pass them. */
@Composable
fun Surface(
    modifier: Modifier? = Modifier,
    shape: Shape? = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Any?,
) {
    // The arguments are positional, in Material3 Surface's own parameter order; toULong keeps the
    // long's bits, so a value taken from Color.value round-trips unchanged.
    androidx.compose.material3.Surface(
        modifier ?: Modifier, shape ?: RectangleShape, Color(color.toULong()), Color(contentColor.toULong()),
        tonalElevation.dp, shadowElevation.dp, border, { content() },
    )
}
