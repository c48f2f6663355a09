/*
 * Holds composition locals for theme colours and a dark-theme flag; the four names below
 * LocalThemeColors are that same object, so providing any one sets all.
 */
package app.ui.support

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's theme locals; app.theme.ThemedContent provides them from its colour scheme. */
object AppTheme {
    /**
     * Without a provider, reads get ThemeColors built from lightColors.
     */
    @JvmField
    val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> =
        staticCompositionLocalOf { ThemeColors(app.theme.AppTheme.lightColors) }
    @JvmField val LocalColors = LocalThemeColors
    @JvmField val localColors = LocalThemeColors
    @JvmField val localThemeColors = LocalThemeColors
    @JvmField val colors = LocalThemeColors

    @JvmField
    val localDarkTheme: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
