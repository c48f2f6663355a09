/*
 * Feeds a flow collector two results for sellable items: a loading placeholder, then whatever the
 * repository's getAllItems returns for the fixed arguments 1 and 100.
 */
package loyalty.domain

import app.loyalty.bo.ItemSellableBo
import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

class ItemsSellableObservable(
    private val useCase: RefreshItemsBoughtUseCase
) {

    // Emits a loading state first, then the repository's result.
    suspend fun collect(collector: FlowCollector<Result<List<ItemSellableBo>?>>) {

        collector.emit(Result.loading(null))

        collector.emit(
            useCase.loyaltyRepository.get()
                .getAllItems(1, 100)
        )
    }
}
