/*
 * Loads loyalty cards through the view model's loyalty use case, wrapping the flow with
 * collectState given the view model's loading state and error manager.
 */
package app.loyalty

import app.loyalty.bo.UserLoyaltyCardBo
import loyalty.domain.GetLoyaltyCardsUseCase.GetLoyaltyCardsParams
import app.resource.collectState
import app.usecase.UseCase2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class LoadCardsJob(private val viewModel: LoyaltyViewModel) {

    suspend operator fun invoke() {
        val base: Flow<List<UserLoyaltyCardBo>?> = UseCase2.invokeFlow(viewModel.loyaltyUseCase, GetLoyaltyCardsParams)
        val withError: Flow<List<UserLoyaltyCardBo>?> = base.collectState(
            viewModel.loadingState,
            viewModel.errorManager,
        )
        // Terminal collect with no action: the emitted lists are discarded here, and collecting
        // only drives the flow and its collectState handling.
        withError.collect()
    }
}
