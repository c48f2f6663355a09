package app.filters2

import app.filters.FiltersViewModel
import app.ui.lazylist.UiEvent

// Forwards UI actions to the filters view model
class ActionSubmitter(private val viewModel: FiltersViewModel ) : (UiEvent) -> Unit {
        /**
         * Every event is passed on unchanged, with no filtering or reordering.
         */
        override fun invoke(action: UiEvent ) {

                viewModel.submitAction(action)

        }
}
