package app.loyalty.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The theme's surface colour (as ThemeColors.surfaceColor), for the loyalty pills drawn on it.
 */
val surfaceColor: Color
    @Composable get() = MaterialTheme.colorScheme.surface
