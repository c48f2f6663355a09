package app.pager2

import androidx.compose.runtime.Composable
import app.layout.PageData
import g0.p_2

// Backdrop content showing every page after the first one
fun backdropContent(
    showBackdrop: Boolean,
    pages: List<PageData>
): @Composable p_2.() -> Unit = {
    PagerLayoutContentHelper(
        this,
        showBackdrop,
        pages.drop(1)
    )
}
