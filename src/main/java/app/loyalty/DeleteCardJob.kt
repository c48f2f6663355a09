/*
 * Deletes one loyalty card through the view model's delete use case, wrapping the flow with
 * collectState using the view model's loading state and error manager. When a success result
 * arrives, a fresh card load starts in the view model scope.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import app.resource.Result
import app.resource.collectState
import app.usecase.UseCase2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeleteCardJob(
    private val viewModel: LoyaltyViewModel,
    private val cardId: Int,
) {

    suspend operator fun invoke() {
        val base: Flow<Result<*>> = UseCase2.invokeFlow(viewModel.deleteLoyaltyCardUseCase, cardId)
        val withError: Flow<Result<*>> = base.collectState(
            viewModel.loadingState,
            viewModel.errorManager,
        )
        withError.collect(DeleteCardCollector(viewModel))
    }

    private class DeleteCardCollector(
        private val viewModel: LoyaltyViewModel,
    ) : FlowCollector<Result<*>> {

        // After a successful delete the card list is loaded again.
        override suspend fun emit(result: Result<*>) {
            // Every other Result subtype is ignored by this collector.
            if (result is Result.AddressResultSuccess) {
                // Launched as a separate coroutine so emit returns without waiting for the reload.
                viewModel.viewModelScope.launch { LoadCardsJob(viewModel).invoke() }
            }
        }
    }
}
