/*
 * Turns geocoding, reverse geocoding, place suggestion and place lookups through the maps
 * interactor into address business objects, and publishes them. The suspend methods returning Unit
 * show the loading state, emit on one of the request shared flows and then hide the loading state.
 * When nothing is found they report error 78004 on errors. Two of them first consult an LRU cache
 * keyed by their input. The four request flows are merged into results, each through its own
 * wrapper flow, so a collector gets one stream whatever lookup produced it. The Result-returning
 * methods map platform addresses to business objects through DTOs, and some of them are what the
 * emitting methods call.
 */
package app.geolocation

import addresses.AddressDtoMapper
import addresses.AddressMapper
import addresses.ProcessState2
import android.location.Address
import android.location.Geocoder
import android.util.LruCache
import app.core.errors.ErrorInfo
import app.languages.LanguagesInteractor
import util2.ConnectivityMonitor
import app.resource.AppDispatchers
import app.resource.LoadingState
import app.resource.Result
import app.resource.Result.AddressResultSuccess
import app.resource.Result.Loading
import app.resource.Result.ResultError
import com.google.android.gms.maps.model.LatLng
import app.di2.BringoApplicationBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import maps.MapsInteractor
import mapper.list.asListMapper
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.addresses.data.AddressBoImpl

class GeolocationService(
    val context: BringoApplicationBase,
    val geocoder: Geocoder,
    private val googleMapsInteractor: MapsInteractor,
    private val addressAddressDtoMapper: AddressMapper,
    val addressDtoAddressBoMapper: AddressDtoMapper,
    val connectivityMonitor: ConnectivityMonitor,
    val languagesInteractor: LanguagesInteractor,
    val dispatchers: AppDispatchers
) {
    var geocodeJob: Job? = null
    private var reverseJob: Job? = null
    var searchJob: Job? = null
    private var filterJob: Job? = null
    private var resultJob: Job? = null

    /**
     * LruCache counts each entry as size 1 unless sizeOf is overridden, so this bound, and the
     * same bound on the other caches, is about a million entries, not bytes.
     */
    val addressListCache = LruCache<String, List<AddressBo>>(1024 * 1024)
    /**
     * This cache is keyed by exact LatLng equality, so a point that differs even in its last
     * decimal misses the cache.
     */
    private val latLngCache = LruCache<LatLng, AddressBo>(1024 * 1024)
    /**
     * With replay 1, no extra buffer and DROP_OLDEST, emit never suspends and only the newest list
     * is kept. A collector that subscribes later first receives that latest list. The other
     * request flows use the same settings.
     */
    val geocodeRequests = MutableSharedFlow<List<AddressBo>?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val reverseRequests = MutableSharedFlow<AddressBo?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val searchListCache = LruCache<String, List<AddressBo>>(1024 * 1024)
    val searchRequests = MutableSharedFlow<List<AddressBo>?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val filterListCache = LruCache<String, List<AddressBo>>(1024 * 1024)
    val filterRequests = MutableSharedFlow<List<AddressBo>?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val loadingState = LoadingState()
    /** Errors of the lookups (78004: nothing found), for the screen to report. */
    val errors = MutableSharedFlow<ErrorInfo<*>?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val resultRequests = MutableSharedFlow<List<AddressBo>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Each source replays its last value, so a new collector of results can get up to four values
     * at once, one per source. A value equal to the one just before it is dropped, whichever
     * source sent it.
     */
    val results = merge(
        AddressListFlow(geocodeRequests),
        SingleAddressFlow(reverseRequests),
        MarkedAddressListFlow(searchRequests),
        AddressListFlow2(filterRequests)
    ).distinctUntilChanged()

    suspend fun geocodeAddress(address: String, language: String?): Result<List<AddressBo>?> {
        val result = googleMapsInteractor.geocode(address)
        // Any result without data, an error included, becomes a success holding null.
        val results = result.data ?: return AddressResultSuccess(null)
        return AddressResultSuccess(results.toAddressBos())
    }

    suspend fun searchAddresses(address: String, language: String?): Result<List<AddressBo>?> {
        val result = googleMapsInteractor.placesSuggest(address, null)
        // Suggestions have no coordinates yet: latitude and longitude are 0.0 and the address
        // texts are blank. Only the last three arguments carry data from the suggestion.
        val autocomplete = result.data?.map {
            AddressBoImpl(
                null,
                null,
                0.0,
                0.0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                ProcessState2.PlacesAutocompleteProcess.INSTANCE,
                it.mainText,
                it.secondaryText,
                it.placeId
            )
        }
        return AddressResultSuccess(autocomplete)
    }

    /**
     * Reverse geocodes [latLng] and emits the address on [results]; a point already looked up is
     * served from the cache. The address found takes a missing label and blank contact details
     * from [preserve]'s address. When nothing is found, 78004 is reported and [fallback]'s address
     * is emitted instead.
     */
    suspend fun reverseGeocode(
        latLng: LatLng,
        fallback: () -> AddressBo?,
        preserve: () -> AddressBo?,
        source: ProcessState2?,
    ) {
        loadingState.show()
        // A cache hit keeps the zone set on the first lookup. A point first resolved with source A
        // and later asked for with source B still comes back zoned A. A failed lookup is not
        // cached, so it is tried again next time.
        val found = latLngCache.get(latLng)
            ?: (findAddressAt(latLng) as? AddressResultSuccess)?.data
                ?.withLocale(languagesInteractor.getCurrentLanguage().locale)
                ?.also { it.zone = source; latLngCache.put(latLng, it) }
        if (found == null) errors.emit(ErrorInfo.Message(78004))
        // preserve is called only when an address was found, and fallback only when none was. A
        // null fallback emits nothing, so results keeps its previous value.
        val address = found?.mergeWith(preserve()) ?: fallback()
        if (address != null) reverseRequests.emit(address)
        loadingState.hide()
    }

    /**
     * Looks up place suggestions for [input] and emits them on [results] (they stay marked as
     * autocomplete entries, whatever [source]); an input already looked up is served from the
     * cache. A failed lookup reports 78004; no suggestion is an empty result, which the screen
     * shows.
     */
    suspend fun searchAddresses(input: String, requestId: String?, source: ProcessState2?) {
        loadingState.show()
        // With two arguments this call resolves to the Result-returning overload above, not to
        // this method. Empty suggestion lists are cached like any other. Only a failed lookup with
        // null data stays uncached and is retried.
        val found = searchListCache.get(input)
            ?: (searchAddresses(input, null) as? AddressResultSuccess)?.data
                ?.also { searchListCache.put(input, it) }
        if (found == null) errors.emit(ErrorInfo.Message(78004))
        // An empty list is emitted even on failure, so earlier suggestions are superseded.
        searchRequests.emit(found.orEmpty())
        loadingState.hide()
    }

    /**
     * Resolves a picked suggestion to the address of its place and emits it on [results], where a
     * single address with coordinates is selected. No place found reports 78004. An autocomplete
     * entry shows its texts as placeId and formattedAddress and keeps the place id as its note.
     */
    suspend fun placeAddress(suggestion: AddressBo) {
        loadingState.show()
        // The suggestion's note is sent as the place id, and a null note becomes an empty string.
        // The single platform address goes through the same DTO mapping as list lookups. Nothing
        // is cached here.
        val found = (googleMapsInteractor.placeAddress(suggestion.note.orEmpty(), null) as? AddressResultSuccess)?.data
            ?.let { listOf(it).toAddressBos() }?.map { it.withLocale(languagesInteractor.getCurrentLanguage().locale) }
        if (found.isNullOrEmpty()) errors.emit(ErrorInfo.Message(78004))
        // Emitting on geocodeRequests sends the result into results through AddressListFlow.
        geocodeRequests.emit(found.orEmpty())
        loadingState.hide()
    }

    suspend fun findDeliverableAddresses(address: String): Result<List<AddressBo>> {
        val result = googleMapsInteractor.geocode(address)
        // Loading and success both keep only addresses whose isComplete is true, and null data
        // maps to an empty list. An error is passed on, with 78004 given to ErrorInfo.from.
        return when (result) {
            is Loading<*> -> Loading(result.data.toAddressBos().filter { it.isComplete })
            is AddressResultSuccess<*> -> AddressResultSuccess(result.data.toAddressBos().filter { it.isComplete })
            is ResultError<*> -> Result.error(ErrorInfo.from(result.error, 78004))
        }
    }

    suspend fun findAddressAt(latLng: LatLng): Result<AddressBo?> {
        val result = googleMapsInteractor.reverseGeocode(latLng.latitude, latLng.longitude)
        // Several platform addresses for one point are merged into a single address. An empty list
        // yields null data, which reverseGeocode treats as nothing found.
        return when (result) {
            is Loading<*> -> Loading(mergeAddresses(result.data.toAddressBos()))
            is AddressResultSuccess<*> -> AddressResultSuccess(
                mergeAddresses(
                    result.data.toAddressBos()
                )
            )
            is ResultError<*> -> Result.error(ErrorInfo.from(result.error, 78004))
        }
    }

    // Maps platform addresses to DTOs and then to business objects
    private suspend fun List<Address>?.toAddressBos(): List<AddressBo> {
        // Both list mappers are built on each call. Platform addresses are mapped to DTOs first,
        // then those DTOs are mapped to business objects.
        val boListMapper = addressDtoAddressBoMapper.asListMapper()
        val dtoListMapper = addressAddressDtoMapper.asListMapper()
        val addresses = this ?: emptyList()
        val addressEntities = dtoListMapper.invoke(addresses)
        return boListMapper.invoke(addressEntities)
    }

    private fun mergeAddresses(addresses: List<AddressBo>): AddressBo? {
        if (addresses.isEmpty()) return null
        // The fold runs left to right: for [a, b, c] the result is a.mergeWith(b).mergeWith(c).
        return addresses.reduce { acc, addressBo -> acc.mergeWith(addressBo) }
    }
}
