package app.pager2

import app.runtime.PagerViewModel

/**
 * Forwards scroll position updates from the pager to the view model's source.
 */
class ScrollPositionHandler(

    val viewModel: PagerViewModel

) : ScrollCallback {

    override fun onScroll(position: Long) {
        // The position is forwarded unchanged, with no filtering here.
        viewModel.source.onScroll(position = position)
    }
}
