/*
 * Loads loyalty cards by running the home view model's card use case as a flow, reporting progress
 * and failures through the view model's loadingState and errorManager.
 */
package app.loyalty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import app.resource.collectState
import app.usecase.UseCase2
import loyalty.domain.GetLoyaltyCardsUseCase

internal class LoyaltyCardsLoadLambda(
    private val homeViewModel: LoyaltyHomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val useCaseFlow = UseCase2.invokeFlow(
            homeViewModel.loyaltyUseCase,
            GetLoyaltyCardsUseCase.GetLoyaltyCardsParams
        ).collectState(
            loadingState = homeViewModel.loadingState,
            errorManager = homeViewModel.errorManager
        )
        // Flows are cold, so this terminal collect is what makes the use case and its state
        // reporting run.
        useCaseFlow.collect()
    }
}
