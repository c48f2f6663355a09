/*
 * Wraps screen 0 of FlashCartRibbonContent, the badge and created text, in a themed Surface inside
 * an animated visibility scope.
 */
package app.orders.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.support.AppTheme
import app.ui.support.Surface

class AnimatedIconContent {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Surface(
            color = AppTheme.colors.f,
            content = { FlashCartRibbonContent(0, 0)() }
        )
    }
}
