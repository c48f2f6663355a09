/*
 * Renders one checkout card from captured fields when called as a three-argument composable
 * lambda. invoke reads the composer from its second argument and ignores the other two. It passes
 * the modifier through g_2.b and hands CheckoutCards.CheckoutCard a flag plus a body built from
 * ButtonContentLambda, which receives the dismiss, title, key, label and content fields along with
 * the visible and enabled values.
 */
package app.orders.ui

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lambdas.ComposableLambda3

class AnimatedPanel(
    @JvmField val modifier: Modifier,
    @JvmField val visible: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val dismissible: Boolean,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val titleRes: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val itemKey: Long,
    @JvmField val label: String,
    @JvmField val content: (Composer, Int) -> Unit,
) : ComposableLambda3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val sized = g_2.b(modifier, 0f, 64f, 1)
        val isVisible = visible
        val isEnabled = enabled
        // The card's flag is true only when the panel is both visible and enabled; for example,
        // visible true with enabled false passes false.
        CheckoutCards.CheckoutCard(
            sized,
            isVisible && isEnabled,
            v1.j_2.c(
                -1892498803,
                ButtonContentLambda(
                    dismissible,
                    onDismiss,
                    isEnabled,
                    isVisible,
                    titleRes,
                    title,
                    subtitle,
                    itemKey,
                    label,
                    content
                ),
                composer
            ),
            composer,
            384,
            0
        )
        return Unit
    }
}
