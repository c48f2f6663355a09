/*
 * Turns a component color's dark or light variant into a Compose color; the nullable form keeps
 * null.
 */
package styling

import androidx.compose.ui.graphics.Color
import app.component.ComponentColor

internal fun ComponentColor.toColorLong(isDark: Boolean): Color {
    return Color(if (isDark) darkColor else lightColor)
}

internal fun ComponentColor?.toComposeColorOrNull(isDark: Boolean): Color? {
    return this?.let { Color(if (isDark) darkColor else lightColor) }
}
