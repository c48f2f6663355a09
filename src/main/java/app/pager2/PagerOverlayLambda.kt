package app.pager2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.content.Page
import app.layout.PageMetrics
import g0.b2_2

// Draws the layers of a single page, sharing one set of metrics per page
fun pagerOverlay(
    page: Page,
    modifier: Modifier,
    containerPadding: b2_2,
    safeAreaInsets: b2_2,
    showBackdrop: Boolean
): @Composable () -> Unit = {
    val density = LocalDensity.current
    val metrics = remember(page) { PageMetrics(density) }

    PageBackground(page, containerPadding, safeAreaInsets, metrics)
    PageBody(page, modifier, containerPadding, safeAreaInsets, metrics, showBackdrop)
    PageOverlay(page, containerPadding, safeAreaInsets, metrics)
    PageForeground(page, containerPadding, safeAreaInsets, metrics)
}
