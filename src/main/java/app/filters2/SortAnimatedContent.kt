/*
 * Wraps a composable lambda so it can serve as animated content, forwarding only the composer.
 */
package app.filters2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

internal class SortAnimatedContent(private val content: ComposableLambda) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: AnimatedVisibilityScope, composer: Composer,
        changed: Int
    ) {
        // Passes a fixed first argument and a changed mask of 0 in place of the received scope and
        // flags.
        content.invoke(
            g0.z_2.a, composer, 0
        )
    }
}
