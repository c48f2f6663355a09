/*
 * Adapts a BoxScope content lambda into a (PaddingValues) lambda, matching slots such as
 * Scaffold's body that hand over inner padding.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Full-size Box padded by innerPadding (which it also consumes as window insets),
 * Alignment.TopStart, showing [content].
 */
class PaddedContent(
    val content: @Composable BoxScope.() -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        // Padding is applied first, and consumeWindowInsets then marks that padding as used, so
        // inset-aware children do not add it again.
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding).consumeWindowInsets(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
