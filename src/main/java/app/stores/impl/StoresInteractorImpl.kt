/*
 * Gives the stores screens one entry point, passing each request to a use case or to the stores
 * repository. Most lookups first take the first non-Loading value of the address coordinates flow
 * and use its data as latitude and longitude. If that flow yields no such value or the data is
 * null, they stop early with null, an empty list or no action. parseStores, findStoreAt and
 * storesAvailablePrime switch to the IO dispatcher. Several use cases work in two steps: call
 * submit first, then read resultFlow.
 */
package app.stores.impl

import android.net.Uri
import app.addresses.AddressesInteractor
import app.resource.AppDispatchers
import app.resource.Result
import app.stores.data.StoreInfo
import app.stores.data.StoresRepository
import app.stores.domain.StoreDetailsUseCase
import app.stores.domain.StoreFromVendorUseCase
import app.stores.domain.StoreTimetableUseCase
import app.stores.domain.StoresAvailabilityUseCase
import app.stores.domain.StoresFlowUseCase
import app.stores.domain.StoresListUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ro.ixnenia.bringo.loading.data.DeepLinkData
import ro.ixnenia.bringo.stores.navigation.StoresNavigation
import store.BasicStoreBo
import store.Store

class StoresInteractorImpl(
    private val storesAvailabilityUseCase: StoresAvailabilityUseCase,
    private val typesWithStoresUseCase: StoresFlowUseCase,
    private val storesListUseCase: StoresListUseCase,
    private val storeTimetableUseCase: StoreTimetableUseCase,
    private val storeFromVendorUseCase: StoreFromVendorUseCase,
    private val storeDetailsUseCase: StoreDetailsUseCase,
    private val addressesInteractor: AddressesInteractor,
    private val storesRepository: StoresRepository,
    private val dispatchers: AppDispatchers
) : StoresInteractor {

    /**
     * Built with default settings, so it keeps no replay: a click emitted while nothing is
     * collecting is dropped, and an emit waits until the current collectors have received it.
     */
    override val categoryClicks = MutableSharedFlow<StoreInfo>()

    /**
     * getStoresFlow returns this repository flow unchanged, so callers see whatever list the
     * repository currently holds.
     */
    private val storesState =
        storesRepository.currentlyAvailableStoresList

    override suspend fun parseStores(json: JSONObject) =
        withContext(dispatchers.io) {
            storeTimetableUseCase.doWork(
                StoreTimetableUseCase.Params(json)
            )
        }

    override suspend fun findStoreAt(latitude: Double, longitude: Double, id: Long?): Boolean =
        withContext(dispatchers.io) {
            storesAvailabilityUseCase.doWork(
                StoresAvailabilityUseCase.Params(latitude, longitude, id))
        }

    override suspend fun analyzeDeepLink(data: DeepLinkData.Vendor?): Uri? {
        if (data == null)
            return null
        // Loading results are skipped; if the flow ends having emitted only Loading values,
        // firstOrNull gives null and no URI is built.
        val location = addressesInteractor.getCoordinatesFlow().firstOrNull { it !is Result.Loading<*> }
                ?: return null
        val (latitude, longitude) = location.data ?: return null
        val nearby = findStoresNearby(data.vendorCode, latitude, longitude)
        if (nearby != null) {
            val name = nearby.slug2
            val id = nearby.id
            // The route comes from the store's slug2 and id, an empty third argument, the
            // requested tab and true, with the app scheme added in front.
            return Uri.parse("exampleapp://" + StoresNavigation.StoreHomeNode.StoreDetailNode.resolveTabRoute(name,
                                                                                                      id,
                                                                                                      "",
                                                                                                      data.selectTab,
                                                                                                      true))
        }
        return null
    }

    override fun getStoresFlow() = storesState

    override suspend fun availableStoresList(groupId: String): List<Store> {
        val location = addressesInteractor.getCoordinatesFlow().firstOrNull { it !is Result.Loading<*> }
            ?: return emptyList()
        // An empty group id means all stores around the location, otherwise only the stores of that group
        val stores = if (groupId.isEmpty()) {
            val (latitude, longitude) = location.data ?: return emptyList()
            // Stores for all groups around the location are ordered with
            // ScoreDescendingComparator, the same comparator used for a single group.
            storesListUseCase.doWork(StoresListUseCase.Params(latitude, longitude))
                .sortedWith(ScoreDescendingComparator<Store>())
        } else {
            val (latitude, longitude) = location.data ?: return emptyList()
            // submit has to run before resultFlow is read, so the flow is collected only after the
            // request for these coordinates has been started.
            typesWithStoresUseCase.apply {
                submit(StoresFlowUseCase.Params(latitude, longitude))
            }.resultFlow.firstOrNull { it !is Result.Loading<*> }
                ?.data
                ?.firstOrNull { it.name == groupId }
                ?.stores
                ?.sortedWith(ScoreDescendingComparator<Store>())
        }
        return stores ?: emptyList()
    }

    override suspend fun findStoresNearby(
        groupId: String,
        latitude: Double,
        longitude: Double
    ): StoreInfo? {
        return storeFromVendorUseCase.doWork(StoreFromVendorUseCase.Params(latitude, longitude, groupId))
    }

    override suspend fun refreshStores() {
        // When no location is resolved, the refresh quietly does nothing.
        val location = addressesInteractor.getCoordinatesFlow().firstOrNull { it !is Result.Loading<*> } ?: return
        val (latitude, longitude) = location.data ?: return
        // The return value is ignored, so the refresh only takes effect through the repository's
        // own state.
        storesRepository.getStoresNearby(latitude, longitude)
    }

    override suspend fun storesAvailablePrime() {
        withContext(dispatchers.io) {
            // first() suspends until the types flow emits once, which only makes sure the
            // repository has a value; it throws NoSuchElementException if the flow completes
            // without emitting.
            storesRepository.currentlyAvailableTypesList.first()
        }
    }

    override suspend fun storesInGroup(id: String): List<BasicStoreBo> {
        // As in availableStoresList, submit runs before resultFlow is read. The two other
        // parameters are passed as null.
        storeDetailsUseCase.submit(StoreDetailsUseCase.Params(id, null, null))
        return storeDetailsUseCase.resultFlow.firstOrNull { it !is Result.Loading<*> }?.data?.children ?: emptyList()
    }
}
