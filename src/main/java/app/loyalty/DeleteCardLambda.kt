/*
 * Deletes a card through the home view model's use case, with loading and errors routed into that
 * view model, and on success starts a card reload in the view model's scope.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import app.resource.Result
import app.resource.collectState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeleteCardLambda(private val viewModel: LoyaltyHomeViewModel, private val cardId: Int) {

    suspend operator fun invoke() {
        viewModel.deleteLoyaltyCardUseCase.invokeFlow(cardId).collectState(viewModel.loadingState, viewModel.errorManager).collect(object: FlowCollector<Result<*>>{
            override suspend fun emit(value: Result<*>) {
                // The reload runs in its own coroutine, so this collector doesn't wait for it.
                if (value is Result.AddressResultSuccess) viewModel.viewModelScope.launch { LoyaltyCardsLoadLambda(viewModel).invoke(this)}

            }
        })
    }


}
