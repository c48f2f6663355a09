/*
 * Bundles the API, language source, request executor and both store mappers into one dependency
 * object for the fetch and map steps.
 */
package app.stores.data

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import app.store.mapper.StoreMapper as TypeStoreMapper
import store.StoreMapper

class StoresRemoteDataSource(
    val apiService: StoresApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val storesMapper: StoreMapper,
    val typeMapper: TypeStoreMapper,
)
