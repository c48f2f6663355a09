package app.pager2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.content.PageSet
import g0.b2_2

// Content of the pager item at the given index, tagged for tests
fun pagerLayoutContent(
    pageSet: PageSet,
    modifier: Modifier,
    containerPadding: b2_2,
    safeAreaInsets: b2_2,
    showBackdrop: Boolean
): @Composable (Int) -> Unit = { index ->
    PageItemContent(
        pageSet.pages[index],
        modifier.testTag("page_$index"),
        containerPadding,
        safeAreaInsets,
        showBackdrop
    )
}
