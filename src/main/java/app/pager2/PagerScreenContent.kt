/*
 * Builds a composable that stacks the header sections, the paged content and the footer sections
 * in one Box, with header and footer reading the same shared section list.
 */
package app.pager2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.content.PageSet
import app.layout.PagerController
import app.layout.SectionData
import g0.b2_2

// Header sections, the pages and footer sections stacked in one box
fun pagerScreenContent(
    sections: MutableState<List<SectionData>>,
    pageSet: PageSet,
    pageIndex: Int
): @Composable (Modifier, b2_2, b2_2, Boolean) -> Unit = { modifier, containerPadding, safeAreaInsets, showBackdrop ->
    Box {
        // Reading sections.value during composition makes header and footer recompose whenever the
        // section list is replaced.
        PagerHeader(sections.value, containerPadding, safeAreaInsets)

        val controller = pageSet.controller
        // The content lambda reads pageSet.pages[index], so any index it receives must stay below
        // the page count passed alongside it.
        val pages = PagerController.Pages(
            pageSet.pages.size,
            pageIndex,
            pagerLayoutContent(pageSet, modifier, containerPadding, safeAreaInsets, showBackdrop)
        )
        controller.Render(pages)
        pages.Content()

        PagerFooter(sections.value, containerPadding, safeAreaInsets)
    }
}
