package app.pager2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.loader.PageLoader
import app.runtime.PagerViewModel
import app.state.PagerState
import app.style.PageStyle

// Provides the pager's dependencies and callbacks to the pager screen
@Composable
fun PagerContent(
    pagerState: PagerState,
    viewModel: PagerViewModel,
    pageLoader: PageLoader,
    pageStyle: PageStyle,
    pageKeys: List<String>
) {
    // These handlers are created anew on each recomposition, not remembered; PaginationState is remembered.
    // The handlers read the view model only when called, so they stay current.
    CompositionLocalProvider(
        LocalPagerState provides pagerState,
        LocalPagerViewModel provides viewModel,
        LocalPageLoader provides pageLoader,
        LocalPageStyle provides pageStyle,
        LocalPageKeys provides pageKeys,
        LocalActionHandler provides ActionDispatcher(viewModel),
        LocalPageChangeCallback provides PageChangeCallback(PageChangeListener(viewModel)),
        LocalPaginationState provides remember { PaginationState() },
        LocalPaginationHandler provides PaginationController(viewModel),
        LocalScrollCallback provides ScrollPositionHandler(viewModel)
    ) {
        // PagerScreen and its descendants reach all of these only through the composition locals.
        PagerScreen()
    }
}
