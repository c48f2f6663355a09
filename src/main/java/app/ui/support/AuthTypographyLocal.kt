/*
 * Holds one composition local for AppTypography; the nine fields after local are that same object,
 * so providing or reading through any name behaves identically.
 */
package app.ui.support

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The local that holds the app's AppTypography; app.theme.ThemedContent provides it. */
object AuthTypographyLocal {
    /**
     * With no provider above, reads get styles from a default Material3 Typography.
     */
    @JvmField
    val local: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography(Typography()) }
    @JvmField val current = local
    @JvmField val localTypography = local
    @JvmField val instance = local
    @JvmField val a = local
    @JvmField val LocalTypography = local
    @JvmField val LocalAuthTypography = local
    @JvmField val LocalAppTypography = local
    @JvmField val Local = local
    @JvmField val LOCAL = local
}
