package app.store.ui

import app.analytics.Analytics
import app.stores.data.StoreHomeViewState
import products.ItemsComputed
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

class ComputedItemsHandler(
    val scope: kotlinx.coroutines.CoroutineScope,
    val itemLoader: Analytics,
    val itemStore: StoreHomeViewState,
) : Function1<ItemsComputed, Unit> {

    /**
     * Every call launches a new HistorySyncCoroutine in scope; earlier launches are neither
     * cancelled nor merged here.
     */
    override fun invoke(computedItems: ItemsComputed) {
        val job = StoreHomeScreen.HistorySyncCoroutine(itemLoader, itemStore, computedItems, null)
        scope.launch(block = job)
    }
}
