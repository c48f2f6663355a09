/*
 * Formats a store as a facet filter string: id 42 gives "stores.id:42".
 */
package app.search2

import app.stores.data.StoreInfo

internal class StoreIdFilterMapper : (StoreInfo) -> String {
    override fun invoke(store: StoreInfo): String = "stores.id:${store.id}"
}
