/*
 * Holds the settings for one checkout-style order card and renders them when invoked. The card
 * adds a 64 dp minimum height to the caller's modifier and gets visible && enabled as its flag.
 * Loading, click, title, colour, subtitle and content pass straight to CartActionContent, with
 * isError fixed at false.
 */
package app.orders.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class OrderAnimatedContent(
    private val modifier: Modifier,
    private val visible: Boolean,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: (() -> Unit),
    private val title: String,
    private val titleColor: Long,
    private val subtitle: String,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        CheckoutCard(modifier.defaultMinSize(minHeight = 64.dp), visible && enabled) {
            CartActionContent(
                isLoading = loading,
                onClick = onClick,
                isError = false,
                title = title,
                titleColor = titleColor,
                subtitle = subtitle,
                contentComposable = content,
            )
        }
    }
}
