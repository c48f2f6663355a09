package app.orders.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface

class AnimatedIconContent {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Always renders screen 0 of the ribbon, the badge row, on a secondary surface.
        Surface(
            color = MaterialTheme.colorScheme.secondary,
            content = { FlashCartRibbonContent(0, 0)() }
        )
    }
}
