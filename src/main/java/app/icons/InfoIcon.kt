package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The information icon (a circled "i"). */
val InfoIcon: ImageVector get() = Icons.Outlined.Info
