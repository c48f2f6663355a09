/*
 * Builds a key from the store's id and ignores the index, so id 7 gives "store_7".
 */
package app.stores

import store.Store

class StoreKeyFactory : (Int, Store) -> Any {

    override fun invoke(index: Int, item: Store): Any =
        "store_" + item.id
}
