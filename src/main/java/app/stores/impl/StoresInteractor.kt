package app.stores.impl

import android.net.Uri

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import app.stores.data.StoreInfo
import app.time.TimeInterval

import org.json.JSONObject

import ro.ixnenia.bringo.loading.data.DeepLinkData

import store.BasicStoreBo
import store.Store

/**
 * Suspending store lookups.
 */
interface StoresInteractor {

    /** Store categories picked from a list; the search screen opens each one. */
    val categoryClicks: SharedFlow<StoreInfo>

    suspend fun availableStoresList(groupId: String): List<Store>

    suspend fun storesInGroup(groupId: String): List<BasicStoreBo>

    /**
     * Longitude comes before latitude. storeId may be null.
     */
    suspend fun findStoreAt(lon: Double, lat: Double, storeId: Long?): Boolean

    suspend fun analyzeDeepLink(deepLink: DeepLinkData.Vendor?): Uri?

    /**
     * Same longitude-then-latitude order as findStoreAt.
     */
    suspend fun findStoresNearby(groupId: String, lon: Double, lat: Double): StoreInfo?

    /**
     * Not suspending. It returns the flow itself, not a snapshot of stores.
     */
    fun getStoresFlow(): Flow<List<Store>?>

    suspend fun parseStores(json: JSONObject): List<Pair<ZonedDateTime, List<TimeInterval>>>

    suspend fun refreshStores()

    /**
     * Waits until the store types around the current address have been loaded once (the loading
     * screen's start-up job).
     */
    suspend fun storesAvailablePrime()
}
