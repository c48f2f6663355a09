/*
 * Routes UI events to LoadingViewModel: LoadingComplete calls loadingComplete, and every other
 * event goes to submitAction.
 */
package app.loading

import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.loading.data.LoadingViewModel

class LoadingActionHandler(
    private val viewModel: LoadingViewModel
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        if (action is LoadingState.LoadingComplete) {
            viewModel.loadingComplete()
        } else {
            viewModel.submitAction(action)
        }
    }
}
