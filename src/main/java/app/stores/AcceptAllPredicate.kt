/*
 * Supplies an item predicate that accepts every item, so nothing is filtered out.
 */
package app.stores

import campaigns.data.Item

class AcceptAllPredicate : (Item) -> Boolean {
    override fun invoke(it: Item) = true
}
