/*
 * Logs the shown search item ids for a fixed store and source; each call launches a coroutine in
 * scope and returns at once.
 */
package app.search.ui

import app.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemIdsFetcher(
    private val scope: CoroutineScope,
    private val analytics: Analytics,
    private val storeId: String,
    private val source: String
) : (Int, List<String>) -> Unit {
    override fun invoke(listSize: Int, itemsIds: List<String>) {
        scope.launch {
            analytics.logSearchItems(storeId, source, itemsIds)
        }
    }
}
