/*
 * Renders paged content and falls back to a single page when there are fewer than two. Otherwise
 * it creates pager state from the initial page and a page-count lambda, and reports a
 * PagerPosition to the container. It also reports each newly current page to the tracker from
 * LocalPagerTracker. The state, a layout modifier and the page content then go to b0_2.a. The
 * modifier shifts the content by an offset stored per page in PagerHolder.
 */
package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import app.pager2.LocalPagerTracker
import app.pager2.PagerPosition
import app.renderer.PagerRenderer
import kotlinx.coroutines.flow.first
import l0.b0_2
import l0.d1_2
import l0.d_2
import x1.y_2
import session.c_2

class PagerContent(val pageArgs: Map<String, Any>) : PagerRenderer {

    @Composable
    override fun render(containerPages: PagerRenderer.PageContainer) {
        val initialPage = containerPages.page
        val maxPage = containerPages.pageCount

        // With zero or one page, no pager state or tracking is created and the container's page is
        // drawn directly.
        if (maxPage < 2) {
            containerPages.content(initialPage)
            return
        }

        // The count is read through a lambda, so later changes to pageCount are picked up.
        val pagerState = d1_2.b(initialPage) { containerPages.pageCount }
        val currentPage = pagerState.k()
        val direction = pagerState.l()

        containerPages.pages(PagerPosition(direction, maxPage, currentPage))

        val navigationService = LocalPagerTracker.current
        // The last page reported or marked as seen. It starts as null, so the first page collected
        // is always reported.
        val lastPage = remember { mutableStateOf<Int?>(null) }

        // When the pager is not on the container's page, that page is stored in lastPage, which
        // the collector below checks before reporting.
        LaunchedEffect(initialPage) {
            if (pagerState.k() != containerPages.page) {
                lastPage.value = containerPages.page
            }
        }

        LaunchedEffect(pagerState) {
            // A page is reported only when k() yields a value different from lastPage, so repeated
            // emissions of the same page are sent once.
            snapshotFlow { pagerState.k() }.collect { page ->
                if (lastPage.value != page) {
                    lastPage.value = page
                    navigationService.onPageViewed(page)
                }
            }
        }

        LaunchedEffect(pagerState.l()) {
            snapshotFlow { pagerState.l() }.first { it == 0f }
        }

        val holder = remember { PagerHolder(pagerState) }
        // Keyed on holder, so the modifier is built once and reads the offsets at layout time.
        val pagerOffsetModifier = remember(holder) {
            Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Uses the offset stored for the current page, or 0 if there is none, and shifts
                // placement along x only.
                val offset = holder.itemOffsets[holder.pagerState.k()] ?: 0
                layout(placeable.width, placeable.height) {
                    placeable.place(offset, 0)
                }
            }
        }

        b0_2.a(
            0f,
            null,
            pagerOffsetModifier,
            null,
            null,
            null,
            null,
            pagerState,
            null,
            { page: Int -> containerPages.content(page) },
            c_2.a_2.j,
            false
        )
    }

    /**
     * Pairs the pager state with x offsets keyed by page, which the layout modifier reads.
     */
    class PagerHolder(val pagerState: d_2) {
        val itemOffsets = y_2<Int, Int>()
    }
}
