/*
 * Predicate that keeps an item only when its id is not in excludedIds.
 */
package app.store.ui

import campaigns.data.Item

class ExcludedIdsFilter(
    private val excludedIds: Set<Long>
) : (Item) -> Boolean {
    override fun invoke(item: Item): Boolean {
        return !excludedIds.contains(item.id)
    }
}
