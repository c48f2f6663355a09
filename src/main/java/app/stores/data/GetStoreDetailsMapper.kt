/*
 * Converts a fetched store DTO into a Store through the given mapper, and passes null through
 * without mapping.
 */
package app.stores.data

import ro.ixnenia.bringo.stores.data.store.StoreDto
import store.Store
import store.StoreMapper

internal suspend fun getStoreDetailsMapper(
    dto: StoreDto?,
    storesMapper: StoreMapper
): Store? {
    return dto?.let { storesMapper.map(it) }
}
