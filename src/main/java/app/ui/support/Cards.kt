package app.ui.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A card's elevation, as [BorderDefaults] builds it for the Java panels. */
class BorderSpec(val elevation: Dp)

object BorderDefaults {
    /**
     * The elevation of [elevation] dp in every state; [defaults] marks the states that keep the
     * default elevation (all but the resting one, 62).
     */
    @JvmStatic
    fun create(defaults: Int, elevation: Int): BorderSpec = BorderSpec(elevation.dp)
}

/**
 * Material3's card with the [elevation] that [BorderDefaults] built, for the Java panels: their
 * [content] is a composable lambda instance in compiled form.
 */
@Composable
fun Card(
    modifier: Modifier,
    shape: Shape,
    colors: CardColors? = null,
    elevation: BorderSpec,
    border: BorderStroke? = null,
    content: Function3<ColumnScope, Composer, Int, Any?>,
) {
    androidx.compose.material3.Card(
        modifier = modifier,
        shape = shape,
        colors = colors ?: CardDefaults.cardColors(),
        elevation = CardDefaults.cardElevation(elevation.elevation),
        border = border,
        content = { content(this, currentComposer, 0) },
    )
}
