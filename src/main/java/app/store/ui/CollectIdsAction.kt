/*
 * Adds each received item's id, which may be null, into the caller's mutable set.
 */
package app.store.ui

import campaigns.data.Item
import kotlin.Unit
import kotlin.jvm.functions.Function1

class CollectIdsAction(
    val idSet: MutableSet<Long?>,
) : Function1<Item, Unit> {

    override fun invoke(item: Item) {
        idSet.add(item.id)
    }
}
