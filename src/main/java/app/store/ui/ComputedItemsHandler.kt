/*
 * Receives computed items, builds a StoreHomeScreen.HistorySyncCoroutine from the analytics
 * object, store view state and those items, and passes it with the held scope to jx.i_2.c.
 */
package app.store.ui

import app.analytics.Analytics
import app.stores.data.StoreHomeViewState
import products.ItemsComputed
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ComputedItemsHandler(
    val scope: jx.m0_2,
    val itemLoader: Analytics,
    val itemStore: StoreHomeViewState,
) : Function1<ItemsComputed, Unit> {

    override fun invoke(computedItems: ItemsComputed) {
        val job = StoreHomeScreen.HistorySyncCoroutine(itemLoader, itemStore, computedItems, null)
        jx.i_2.c(scope, null, null, job, 3)
    }
}
