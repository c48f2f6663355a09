package app.stores

import app.utils.KeyUtils
import store.Store

class StoreKeyFactory : (Int, Store) -> Any {

    /**
     * Index is ignored: the key comes only from item.id and "store_".
     */
    override fun invoke(index: Int, item: Store): Any =
        KeyUtils.key(item.id, "store_")
}
