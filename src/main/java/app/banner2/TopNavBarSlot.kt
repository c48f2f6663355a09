package app.banner2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Empty content for a top navigation bar slot. */
val TopNavBarSlot: @Composable RowScope.() -> Unit = {
}
