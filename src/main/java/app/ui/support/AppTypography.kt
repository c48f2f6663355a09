package app.ui.support

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The app's text styles, read off a Material3 typography, under the names its callers use. */
class AppTypography(typography: Typography) {
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val bodyStyle: TextStyle = body
    @JvmField val textStyle: TextStyle = body
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val caption: TextStyle = typography.bodySmall
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val labelStyle: TextStyle = typography.labelMedium
    @JvmField val labelSmall: TextStyle = typography.labelSmall
    @JvmField val headlineMedium: TextStyle = typography.headlineMedium
}
