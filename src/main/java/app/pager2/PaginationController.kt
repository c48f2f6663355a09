package app.pager2

import app.runtime.PagerViewModel

/**
 * Pagination controller responsible for:
 * - Determining if the current page can be loaded
 * - Handling refresh actions
 */
class PaginationController(

    val viewModel: PagerViewModel

) : PaginationHandler {

    /**
     * Returns true only if:
     *  - Pager state is Loaded
     *  - The loaded state's pagination allows loading for its current page
     */
    override val isEnabled: Boolean

        get() {

            val currentState = viewModel.state.value

            // Any state other than Loaded disables pagination.
            if (currentState !is PagerViewModel.State.Loaded)
                return false

            // The loaded state's own pagination is asked about its own current page, so both
            // always come from one snapshot.
            return currentState.pagination.canLoad(
                currentPage = currentState.page
            )
        }

    /**
     * Triggers pager refresh
     */
    override fun onRefresh() {
        viewModel.refresh()
    }
}
