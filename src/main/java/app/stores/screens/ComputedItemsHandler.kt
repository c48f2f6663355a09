/*
 * Reacts to a newly computed item set for a campaign. It records whether the set has any items in
 * shared state, then logs the campaign and the items to analytics in a background coroutine.
 */
package app.stores.screens

import app.analytics.Analytics
import androidx.compose.runtime.MutableState
import products.ItemsComputed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import campaign.mapper.Campaign

class ComputedItemsHandler(
    private val scope: CoroutineScope,
    private val hasItems: MutableState<Boolean>,
    private val repository: Analytics,
    private val campaign: Campaign,
) : (ItemsComputed) -> Unit {

    override fun invoke(computedItems: ItemsComputed) {
        // A total of 0 sets the flag to false, and any positive total sets it to true.
        hasItems.value = computedItems.total > 0
        // The log call runs in the given scope, so the caller does not wait for it.
        scope.launch { repository.logEvent(campaign, computedItems) }
    }

}
