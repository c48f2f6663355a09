/*
 * Grid cell that draws a ProductCard and reports an impression the first time the product is seen.
 * Visibility comes from a remembered ItemClickHandler, read as a boolean snapshot flow. When that
 * flow is true and the product id is not yet in the shared seenIds set, the id is added and a
 * ProductEffect holding analytics, query and product is launched on scope.
 */
package app.store.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.Analytics
import app.stores.data.StoreInfo
import app.store.product.ProductCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductItem(
    private val product: StoreInfo,
    private val onClick: (Any) -> Unit,
    private val gridState: j0.a1_2,
    private val itemKey: Int,
    private val expandedState: State<*>,
    private val seenIds: MutableSet<Long>,
    private val scope: CoroutineScope,
    private val loader: Analytics,
    private val query: String
) : (LazyGridItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyGridItemScope, composer: Composer, flags: Int) {
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            ProductCard(Modifier.padding(horizontal = GridHorizontalPadding, vertical = 8.dp), product, onClick, composer, 6)
            // id is the key in seenIds, so each product is reported once.
            val storeId = product.id
            // The visibility check is rebuilt when the grid state, this item's index or
            // expandedState changes.
            val invalid = composer.changed(gridState) or composer.changed(itemKey) or composer.changed(expandedState)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = ItemClickHandler(gridState, itemKey, expandedState)
                composer.updateRememberedValue(rememberedValue)
            }
            // Emits true once the item has become visible in the grid.
            val visibleState = androidx.compose.runtime.l_2.a(snapshotFlow(rememberedValue as () -> Boolean), false, null, composer, 48, 2)
            // The id is added before the launch, so a recomposition while the effect runs finds it
            // already seen and launches nothing.
            val alreadySeen = seenIds.contains(storeId)
            if ((visibleState.value as Boolean) && !alreadySeen) {
                // Separate group keys for the two branches keep the remembered effect slot apart
                // from the branch that stores nothing.
                composer.startReplaceGroup(-2024835009)
                seenIds.add(storeId)
                val analytics = loader
                val searchQuery = query
                val effectInvalid = composer.changedInstance(analytics) or composer.changed(searchQuery) or composer.changedInstance(product)
                var effectAction = composer.rememberedValue()
                if (effectInvalid || effectAction === Composer.Empty) {
                    effectAction = ProductEffect(analytics, searchQuery, product, null)
                    composer.updateRememberedValue(effectAction)
                }
                // The job belongs to scope, not to this cell, so leaving the grid does not cancel
                // it.
                scope.launch(block = effectAction as suspend CoroutineScope.() -> Unit)
            } else {
                composer.startReplaceGroup(-2034937816)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
