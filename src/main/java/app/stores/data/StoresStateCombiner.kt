/*
 * Builds StoresViewState from the store groups, search query, loading flag and error. It keeps the
 * full list as unfiltered items, narrows each group's stores by name and maps any error through
 * handleError.
 */
package app.stores.data

import app.core.errors.ErrorInfo
import app.store.mapper.StoreGroup

class StoresStateCombiner(private val viewModel: StoresViewModel) {

    suspend fun combine(
        types: List<StoreGroup>?,
        query: String?,
        loading: Boolean,
        error: ErrorInfo<*>?
    ): StoresViewState {
        // A null groups list becomes empty, so unfilteredTypeItems is never null.
        val typesList: List<StoreGroup> = types ?: emptyList<StoreGroup>()
        if (typesList.isNotEmpty()) viewModel.logger.logDebug("StoresViewModel: types loaded")
        println("StoresViewModel: typesList.size = ${types?.size}")

        // Keeps only stores whose name contains the query, ignoring case, and then drops
        // groups left empty; a null query matches no store.
        val filteredTypes = types?.map { type ->
            val filteredStores = type.stores.filter { store ->
                query != null && store.name.contains(query, ignoreCase = true)
            }
            // Each group is rebuilt with its name, priority, icon and colours, and only its store
            // list is replaced. For example, query "caf" keeps Cafe from a group of Cafe and
            // Bakery, and a group left with no stores is dropped.
            StoreGroup(
                type.name,
                type.priority,
                type.icon,
                type.backgroundColor,
                type.textColor,
                filteredStores
            )
        } ?.filter { type ->
            type.stores.isNotEmpty()
        } ?: emptyList<StoreGroup>()


        return StoresViewState(
            typeItems = filteredTypes,
            unfilteredTypeItems = typesList,
            loading = loading,
            error = error?.let { viewModel.handleError(it) }
        )
    }
}
