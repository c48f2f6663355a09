/*
 * Watches the view model's refresh flag and runs the languages refresh use case each time it is
 * true, feeding the refresh state into loadingState.
 */
package app.languages2

import app.core.errors.ErrorManager2
import app.resource.collectState
import app.usecase.invoke
import app.languages4.RefreshLanguagesUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class LoadingObserverJob(
    private val viewModel: LanguagesViewModel,
    private val logger: ErrorManager2
) {

    private class LoadingObserver(
        private val viewModel: LanguagesViewModel,
        private val logger: ErrorManager2
    ) : FlowCollector<Boolean?> {

        override suspend fun emit(value: Boolean?) {
            // Null and false are ignored. The refresh is collected inside emit, so the next flag
            // value waits until the refresh finishes.
            if (value == true) {
                viewModel.refreshLanguagesUseCase(RefreshLanguagesUseCase.Params)
                    .collectState(viewModel.loadingState, logger)
                    .collect()
            }
        }
    }

    suspend fun run() {
        viewModel.refreshState.collect(LoadingObserver(viewModel, logger))
    }
}
