package app.pager2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.content.PageSet

// Content of the pager item at the given index, tagged for tests
fun pagerLayoutContent(
    pageSet: PageSet,
    modifier: Modifier,
    containerPadding: androidx.compose.foundation.layout.PaddingValues,
    safeAreaInsets: androidx.compose.foundation.layout.PaddingValues,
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
