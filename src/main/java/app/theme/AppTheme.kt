/*
 * Defines the app's dark and light Material color schemes and a composable that applies one of
 * them. ThemedContent picks the scheme from darkTheme, and after each composition it updates the
 * window's status bar appearance through WindowAppearanceUpdater. It then wraps content in
 * MaterialTheme with composition locals carrying theme colors built from that scheme, the dark
 * flag and the typography.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

object AppTheme {

    /**
     * Only these roles are set, so background, surface and the other roles keep the
     * darkColorScheme defaults.
     */
    val darkColors = darkColorScheme(
        primary = Color(ThemeColors.amber.toULong()),
        onPrimary = Color.White,
        secondary = Color(ThemeColors.grayLight.toULong()),
        onSecondary = Color.White,
        tertiary = Color(ThemeColors.green.toULong()),
        onTertiary = Color.White,
        error = Color(ThemeColors.red.toULong()),
        surfaceContainerHighest = Color(ThemeColors.green.toULong())
    )

    /**
     * All surface containers are white, and onBackground and onSurface use ThemeColors.green.
     * outlineVariant is that color at 15% alpha over white, which gives an opaque pale tint.
     */
    val lightColors = lightColorScheme(
        primary = Color(ThemeColors.amber.toULong()),
        onPrimary = Color.White,
        secondary = Color(ThemeColors.grayLight.toULong()),
        onSecondary = Color.White,
        tertiary = Color(ThemeColors.green.toULong()),
        onTertiary = Color.White,
        background = Color.White,
        onBackground = Color(ThemeColors.green.toULong()),
        surface = Color.White,
        onSurface = Color(ThemeColors.green.toULong()),
        error = Color(ThemeColors.red.toULong()),
        onError = Color.White,
        outlineVariant = Color(ThemeColors.green.toULong()).copy(alpha = 0.15f).compositeOver(Color.White),
        surfaceContainer = Color.White,
        surfaceContainerHigh = Color.White,
        surfaceContainerHighest = Color.White,
        surfaceContainerLow = Color.White,
        surfaceContainerLowest = Color.White
    )

}

@Composable
fun ThemedContent(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (darkTheme) AppTheme.darkColors else AppTheme.lightColors

    val barColor = when (darkTheme) {
        true -> Color.Transparent
        false -> colors.background
    }
    barColor.toArgb()

    val view = LocalView.current
    // Layout previews run in edit mode, so this skips the updater and its cast of the view's
    // context to Activity.
    if (!view.isInEditMode) {
        // Keyed on view and darkTheme, the updater is rebuilt only when either changes, and
        // SideEffect runs it after every successful composition.
        val windowAppearanceUpdater = remember(view, darkTheme) { WindowAppearanceUpdater(view, darkTheme) }
        SideEffect(windowAppearanceUpdater)
    }

    MaterialTheme(colorScheme = colors) {
        // MaterialTheme.typography is read inside MaterialTheme, so AppTypography wraps the
        // typography this theme provides.
        CompositionLocalProvider(
            app.ui.support.AppTheme.LocalThemeColors provides app.ui.support.ThemeColors(colors),
            app.ui.support.AppTheme.localDarkTheme provides darkTheme,
            app.ui.support.AuthTypographyLocal.local provides app.ui.support.AppTypography(MaterialTheme.typography),
            content = content)
    }
}
