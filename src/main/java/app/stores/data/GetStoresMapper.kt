/*
 * Turns a fetched list of store DTOs into Stores using the mapper's list form, and returns null
 * when no list was received.
 */
package app.stores.data

import mapper.list.asListMapper
import ro.ixnenia.bringo.stores.data.store.StoreDto
import store.Store
import store.StoreMapper

internal suspend fun getStoresMapper(
    stores: List<StoreDto>?,
    storesMapper: StoreMapper
): List<Store>? {
    if (stores == null) return null
    return storesMapper.asListMapper().invoke(stores)
}
