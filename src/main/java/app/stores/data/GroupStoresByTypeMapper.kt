/*
 * Turns a flat store list into groups, one per store type, sorted by descending priority, timed by
 * a Firebase Performance trace. Null or empty input stops the trace and returns null.
 */
package app.stores.data

import com.google.firebase.perf.FirebasePerformance
import app.store.mapper.StoreGroup
import mapper.list.asListMapper
import ro.ixnenia.bringo.stores.data.store.StoreDto

class GroupStoresByTypeMapper(
    private val remoteSource: StoresRemoteDataSource,
) : suspend (List<StoreDto>?) -> List<StoreGroup>? {
    override suspend fun invoke(stores: List<StoreDto>?): List<StoreGroup>? {
        val trace = FirebasePerformance.getInstance().newTrace("getTypesWithStoresMapper")
        trace.start()

        if (stores.isNullOrEmpty()) {
            trace.stop()
            return null
        }

        // one group per store type, highest priority first
        val mappedList = stores.groupBy { it.type }
            .map { (_, stores) ->
                val exampleStore: StoreDto = stores.first()
                // The group's first store supplies the type data, and the whole group is mapped to
                // domain stores and attached to that type.
                remoteSource.typeMapper.mapStore(
                    exampleStore,
                    remoteSource.storesMapper.asListMapper().invoke(stores)
                )
            }
            .sortedByDescending { it.priority }

        trace.stop()

        return mappedList
    }
}
