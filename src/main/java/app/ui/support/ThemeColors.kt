package app.ui.support

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app's colours, read off a Material3 colour scheme, each as Color.value (the form its Java callers read).
 * Several names stand for the same colour, as the callers name them.
 */
class ThemeColors(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.packed()
    @JvmField val accent: Long = primary
    @JvmField val accentColor: Long = primary
    @JvmField val color: Long = primary
    @JvmField val orders: Long = scheme.tertiary.packed()
    @JvmField val contentColor: Long = scheme.onSurface.packed()
    @JvmField val textColor: Long = contentColor
    @JvmField val foreground: Long = contentColor
    @JvmField val onSurface: Long = contentColor
    @JvmField val surface: Long = scheme.surface.packed()
    @JvmField val surfaceColor: Long = surface
    @JvmField val cardColor: Long = surface
    @JvmField val background: Long = scheme.background.packed()
    @JvmField val neutral: Long = scheme.secondary.packed()
    @JvmField val placeholderColor: Long = neutral
    @JvmField val secondaryText: Long = neutral
    @JvmField val secondaryTextColor: Long = neutral
}

private fun Color.packed(): Long = value.toLong()
