package app.pager2

import app.runtime.PagerViewModel
import kotlinx.coroutines.launch

/**
 * Invoked when pager page index changes.
 *
 * @param index new page index
 */
class PageChangeListener(

    val viewModel: PagerViewModel

) : (Int) -> Unit {

    override fun invoke(index: Int) {

        val currentState = viewModel.state.value

        // Page changes reported before the pager has loaded are dropped.
        if (currentState !is PagerViewModel.State.Loaded)
            return

        // Reporting the already current index launches nothing.
        if (currentState.currentIndex == index)
            return

        viewModel.scope.launch {
            viewModel.selectPage(index, currentState)
        }
    }
}
