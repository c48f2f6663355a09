/*
 * Drives a two-step flow for adding or picking a delivery address, merging the selected address,
 * the typed text, previously used addresses, stores, loading flags and errors into one
 * UnifiedState for both steps. Device location and typed text go to the geolocation service, whose
 * reverse-geocode and search jobs are replaced rather than queued. selectAddress chains its
 * updates of addressFlow one after another, and processAction waits for that chain before it
 * builds the parameters that saveAddress consumes. After a save, navigation either goes back to
 * the addresses screen or pops the whole nested graph with the chosen address as the result.
 */
package addresses

import formatting.formatAddress
import app.geolocation.GeolocationService
import app.geolocation.RefreshAddressesUseCase
import app.geolocation.SaveAddressUseCase
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.addresses.ui.AddressAction
import app.cart.OrdersInteractor
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.languages.LanguagesInteractor
import app.location.LocationProvider
import app.maps.LocaleFormatConstants
import app.resource.AppDispatchers
import app.resource.extractData
import app.stores.impl.StoresInteractor
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import app.viewmodel2.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import flow.combine
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.addresses.AddressBoProtoWriter
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.addresses.navigation.AddressesGraph
import ro.ixnenia.bringo.addresses.navigation.AddressesNavigationSubgraph
import ro.ixnenia.bringo.ma.R

/**
 * The context is used here to resolve localized error messages. Loading and error state come from
 * BaseViewModel through loadingState and errorManager.
 */
class AddAddressViewModel(
    internal val context: Context,
    savedStateHandle: SavedStateHandle,
    private val navigationGraphProvider: NavigationGraph,
    private val previouslyUsedAddressesUseCase: RefreshAddressesUseCase,
    private val addressesRepository: AddressesRepository,
    internal val geolocationService: GeolocationService,
    private val saveAddressUseCase: SaveAddressUseCase,
    internal val storesInteractor: StoresInteractor,
    val ordersInteractor: OrdersInteractor,
    private val languagesInteractor: LanguagesInteractor,
    private val fusedLocationWrapper: LocationProvider,
    private val dispatchers: AppDispatchers,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(
    errorManager = errorManager,
    navigationManager = navigationManager
) {

    /**
     * Read once in init from saved state. Missing keys default to back enabled, not from the
     * manager, and an empty cart address id.
     */
    val navArgs: AddressesNavigationSubgraph.NavArgs

    /**
     * Generated once per view model, so every search started from this screen sends the same id.
     */
    private val requestId: UUID = UUID.randomUUID()

    /**
     * The currently selected address, or null before any selection. It feeds both step states, and
     * the reverse geocoder reads it through preserveFields.
     */
    internal val addressFlow = MutableStateFlow<AddressBo?>(null)
    /**
     * Each refresh cancels the previous one, so only the latest submission runs.
     */
    private var fetchJob: Job? = null

    private var searchJob: Job? = null
    /**
     * Holds the step one input text and whether a selection confirmed it. selectAddress sets it to
     * the formatted address.
     */
    private val textFlow = MutableStateFlow(AddressInputField.EMPTY)

    /**
     * Holds the one-shot last-location lookup started in init.
     */
    private var observeJob: Job? = null

    private var locationJob: Job? = null

    /**
     * Each new save cancels a save still in flight.
     */
    private var saveJob: Job? = null

    /**
     * The tail of the selection chain. Each new selection joins this job before it touches
     * addressFlow, and processAction joins it before reading the address.
     */
    private var selectJob: Job? = null

    /**
     * Takes the skipCheck of the latest selection. When true, CheckAndSave bypasses the cart
     * eligibility check. It is reset to false after the save use case returns.
     */
    private var skipBackCheck: Boolean = false

    /**
     * Feeds step two's isConfirmed and starts as false.
     */
    private val confirmedFlow = MutableStateFlow(false)

    /**
     * Set by CheckAndSave or SelectAddress. saveAddress checks isInitialized and stops, hiding
     * loading, if it was never set.
     */
    private lateinit var addressParamsToBeSaved: SaveAddressUseCase.Params
    /**
     * Only the very first coordinates passed to geocodeCoordinates go through the near-zero
     * filter.
     */
    private var firstLocationPending = true

    fun geocodeCoordinates(
        coordinates: LatLng,
        source: ProcessState2?
    ) {
        /** The first location update is ignored when it is close to 0.0, 0.0 */
        if (firstLocationPending) {
            // The flag is cleared before the range check, so only one reading is ever dropped. A
            // first (1.0, -2.0) is skipped. A first (44.4, 26.1) is geocoded. A later (0.0, 0.0)
            // is geocoded too.
            firstLocationPending = false
            if (coordinates.latitude in -2.5..2.5 && coordinates.longitude in -2.5..2.5) {
                return
            }
        }
        val coroutineScope = viewModelScope
        // If the lookup finds nothing, an address built from the raw coordinates is used.
        // preserveFields hands the geocoder the current selection.
        val nullResultFallback = { AddressBo.fromCoordinates(coordinates) }
        val preserveFields = { addressFlow.value }
        // An active reverse geocode is cancelled and its loading flag hidden, so only the newest
        // coordinates produce a result.
        if (geolocationService.geocodeJob?.isActive == true) {
            geolocationService.loadingState.hide()
            geolocationService.geocodeJob?.cancel()
        }
        // The job is stored on the service, so the next call can find and cancel it.
        geolocationService.geocodeJob = coroutineScope.launch(geolocationService.dispatchers.io) {
            geolocationService.reverseGeocode(coordinates, nullResultFallback, preserveFields, source)
        }
    }

    /**
     * Assigned in init from nine combined sources. Subscribers share one upstream while
     * subscribed.
     */
    val state: StateFlow<UnifiedState>

    /** Step one's lookup results: a single address found is selected, a list is offered to pick from. */
    internal val geolocationResults: StateFlow<List<AddressBo>> = flow { GeolocationResultsCollector(this@AddAddressViewModel)(this) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    init {
        // navArgs is set first because the initial state value at the end of init reads
        // backEnabled.
        navArgs = AddressesNavigationSubgraph.NavArgs(
            backEnabled = savedStateHandle.get<Boolean>("backEnabled") ?: true,
            fromManager = savedStateHandle.get<Boolean>("fromManager") ?: false,
            showCartAddress = savedStateHandle.get<String>("showCartAddress") ?: ""
        )
        println("xxx multicarts: stepOneNavArgs = $navArgs")
        // A local flow that keeps the navigation value for the whole life of the view model.
        val backEnabledFlow = MutableStateFlow(navArgs.backEnabled)
        // Submits a refresh so that resultFlow below has addresses to emit.
        fetchPreviouslyUsedAddresses()
        // This collector runs for as long as viewModelScope lives.
        viewModelScope.launch { HandleGeolocationErrorsCollector(this@AddAddressViewModel)() }
        observeJob?.takeIf { it.isActive }?.cancel()
        observeJob = viewModelScope.launch {
            // The last known device location, if there is one, is geocoded with a null source. The
            // first-location filter still applies to it.
            fusedLocationWrapper.lastLocation()?.let { geocodeCoordinates(it, null) }
        }
        // Failures and loading of the refresh go through loadingState and errorManager, and the
        // default list is empty. Each result list is wrapped for the previously used addresses
        // section.
        val previouslyUsedAddresses = previouslyUsedAddressesUseCase.resultFlow
            .extractData(emptyList(), loadingState, errorManager)
            .mapLatest { addresses -> PreviouslyUsedAddressesViewState(previouslyUsedAddresses = addresses) }
        // Stores are read once: only the first value of getStoresFlow is taken, and null becomes
        // an empty list. Later changes to the stores are not reflected.
        val stores = flow {
            emit(storesInteractor.getStoresFlow().first().orEmpty())
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        // Both step states are rebuilt from the same address on every emission. With a null
        // address, the text fields of step two are empty strings and the coordinates fall back to
        // DEFAULT_LAT_LNG.
        state = combine(
            backEnabledFlow,
            addressFlow,
            textFlow,
            previouslyUsedAddresses,
            confirmedFlow,
            geolocationService.loadingState.asFlow(),
            stores,
            loadingState.asFlow(),
            errorManager.errorFlow()
        ) { backEnabled, address, addressText, previouslyUsedAddressesViewState, confirmed, geolocating, availableStores, loading, error ->
            UnifiedState(
                previouslyUsedAddressesViewState = previouslyUsedAddressesViewState,
                stepOneViewState = AddAddressStepOneViewState(
                    backEnabled = backEnabled,
                    address = address,
                    addressText = addressText,
                    isGeolocating = geolocating,
                    isLoading = loading
                ),
                stepTwoViewState = AddAddressStepTwoViewState(
                    address = address,
                    coordinates = address?.latLng ?: LocaleFormatConstants.DEFAULT_LAT_LNG,
                    label = address?.label.orEmpty(),
                    street = address?.street.orEmpty(),
                    streetNumber = address?.streetNumber.orEmpty(),
                    city = address?.city.orEmpty(),
                    postCode = address?.postCode.orEmpty(),
                    additionalInfo = address?.additionalInfo.orEmpty(),
                    loading = loading,
                    stores = availableStores,
                    isConfirmed = confirmed,
                    error = error
                )
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            UnifiedState(
                previouslyUsedAddressesViewState = PreviouslyUsedAddressesViewState.DEFAULT,
                stepOneViewState = AddAddressStepOneViewState(backEnabled = navArgs.backEnabled),
                stepTwoViewState = AddAddressStepTwoViewState.INITIAL
            )
        )
    }

    /**
     * Returns false without any request when nothing is selected. Otherwise it asks the orders
     * interactor about the cart id from navArgs at the selected coordinates, with loading shown
     * around the call. A negative answer is also reported as an error, and handleError returns
     * that error unchanged.
     */
    suspend fun checkDeliveryEligibility(): Boolean {
        if (addressFlow.value == null) {
            return false
        }
        loadingState.show()
        val eligible = ordersInteractor.checkEligibility(
            id = navArgs.showCartAddress,
            lat = addressFlow.value!!.latitude,
            lng = addressFlow.value!!.longitude
        )
        loadingState.hide()
        return when (eligible) {
            true -> true
            false -> {
                errorManager.report(
                    ErrorInfo.ErrorDetails(
                        code = ERROR_CART_NOT_ELIGIBLE_FOR_DELIVERY_AT_COORDINATES,
                        message = ActivityUtils.getString(context, R.string.addresses_error_cart_not_eligible_for_delivery_at_coordinates),
                        type = ErrorInfo.Type.Standard
                    )
                )
                false
            }
        }
    }


    /**
     * Works like geocodeCoordinates, but for typed text: any active search is cancelled and its
     * loading flag hidden, then a new search runs on the io dispatcher with this view model's
     * request id.
     */
    fun searchAddress(
        input: String,
        source: ProcessState2?
    ) {
        val coroutineScope = viewModelScope
        val currentRequestId = requestId.toString()
        if (geolocationService.searchJob?.isActive == true) {
            geolocationService.loadingState.hide()
            geolocationService.searchJob?.cancel()
        }
        geolocationService.searchJob = coroutineScope.launch(geolocationService.dispatchers.io) {
            geolocationService.searchAddresses(input, currentRequestId, source)
        }
    }

    fun fetchPreviouslyUsedAddresses() {
        fetchJob?.takeIf { it.isActive }?.cancel()
        fetchJob = viewModelScope.launch {
            // Each submission carries the current time in milliseconds.
            previouslyUsedAddressesUseCase.submit(RefreshAddressesUseCase.Params(System.currentTimeMillis()))
        }
    }

    fun saveAddress() {
        loadingState.show()
        if (saveJob?.isActive == true) {
            saveJob?.cancel()
            loadingState.hide()
        }
        // The parameters are checked inside the job, so a save that was never prepared ends here
        // with loading hidden.
        saveJob = viewModelScope.launch {
            when (::addressParamsToBeSaved.isInitialized) {
                true -> Unit
                false -> {
                    ErrorInfo.Generic(
                        message = ActivityUtils.getString(context, R.string.addresses_err_generic)
                    )
                    loadingState.hide()
                    return@launch
                }
            }
            // The use case runs before any navigation, so the caller only leaves this flow after
            // the save call returns.
            saveAddressUseCase(addressParamsToBeSaved)
            skipBackCheck = false
            /** When triggered from Address Management screen, simply refresh the addresses and navigate back */
            if (navArgs.fromManager) {
                fetchPreviouslyUsedAddresses()

                // The subgraph is looked up by its class in the navigation graph. If it is not
                // registered, the job throws.
                val addressesNavigationDestination = navigationGraphProvider.destinations[AddressesNavigationSubgraph::class.java] as? AddressesNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${AddressesNavigationSubgraph::class.java}' destination.")

                // inclusive is false, so the addresses screen stays on the stack. No response data
                // is sent.
                popBackStack(route = addressesNavigationDestination.addressesScreen.route, inclusive = false, responseData = emptyMap())
            }
            /** Otherwise return the chosen address to the previous screen */
            else {
                val result = LinkedHashMap<String, Any?>()
                // The previous screen receives the saved address under the "chosenAddress" key.
                result["chosenAddress"] = addressParamsToBeSaved.address

                /** Pop this nested graph off the stack */
                val addressesNavigationDestination = navigationGraphProvider.destinations[AddressesNavigationSubgraph::class.java] as? AddressesNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${AddressesNavigationSubgraph::class.java}' destination.")

                // inclusive is true, so the subgraph's own route is removed as well.
                popBackStack(
                    route = addressesNavigationDestination.route,
                    inclusive = true,
                    responseData = result
                )
            }
            // Reached after either navigation branch.
            loadingState.hide()
        }
    }

    /**
     * The three geocoder codes are wrapped with a localized message and passed to the base
     * handler. The cart-eligibility code is returned as it is, without the base handler. Every
     * other code goes to the base handler. Except for the eligibility case, the result is null,
     * and what the base handler returns is discarded.
     */
    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        when (error.code) {
            ERROR_MISSING_NATIVE_GEOCODER -> super.handleError(
                ErrorInfo.Wrapped(error.code, cause = error,
                    message = ActivityUtils.getString(context, R.string.addresses_error_missing_native_geocoder)
                )
            )
            ERROR_NATIVE_GEOCODER_FAILED -> super.handleError(
                ErrorInfo.Wrapped(error.code, cause = error,
                    message = ActivityUtils.getString(context, R.string.addresses_error_native_geocoder_failed)
                )
            )
            ERROR_GEOLOCATION_SERVICE_FAILED -> super.handleError(
                ErrorInfo.Wrapped(error.code, cause = error,
                    message = ActivityUtils.getString(context, R.string.addresses_error_geolocation_service_failed)
                )
            )
            ERROR_CART_NOT_ELIGIBLE_FOR_DELIVERY_AT_COORDINATES -> {
                return error
            }
            else -> super.handleError(error)
        }
        return null
    }

    fun selectAddress(
        address: AddressBo?,
        keepId: Boolean,
        skipCheck: Boolean,
    ) {
        // The old value is read through addressFlow.value. With keepId the previous address keeps
        // its id, so an edit keeps targeting the same record. Notes from the new address win. If
        // it has none, the previous notes carry over, except for a pick from the previously used
        // list.
        // Selections apply in call order: a keepId selection keeps the id of the one before it.
        val previousSelectJob = selectJob
        selectJob = viewModelScope.launch {
            previousSelectJob?.join()
            // The current language is fetched once, before the update, without blocking the caller.
            val language = address?.let { languagesInteractor.getCurrentLanguage() }
            // If the new address has blank notes "  " and the previous one had "Gate 2", the
            // result keeps "Gate 2". If the new address's zone is
            // ProcessState2.Repository.INSTANCE, the result is "" instead.
            addressFlow.update {
                skipBackCheck = skipCheck
                if (address != null) {
                    // language is non-null here, because it was fetched whenever address is
                    // non-null.
                    address.withLocale(language!!.locale)
                        .let { withLoc ->
                            withLoc.copy(
                                addressId = if (keepId)
                                    addressFlow.value?.addressId
                                else
                                    address.addressId,
                                additionalInfo = address.additionalInfo.ifBlank { null }
                                    ?: addressFlow.value?.additionalInfo?.takeIf { address.zone != ProcessState2.Repository.INSTANCE } ?: ""
                            )
                        }
                } else {
                    null
                }
            }
            // A cleared selection sets the text to empty, still marked as confirmed.
            val currentAddressText: String = addressFlow.value?.formatAddress() ?: ""
            setAddressText(currentAddressText, isConfirmed = true)
        }
    }

    fun setAddressText(value: String, isConfirmed: Boolean) {
        textFlow.update { it.copy(text = value, isConfirmed = isConfirmed) }
    }


    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is AddressAction.CheckAndSave -> {
                // Waits for a pending selection, so the save uses the latest address. Without a
                // selection, the action does nothing.
                selectJob?.join()
                val currentAddress = addressFlow.value ?: return
                /**
                 * Trim the notes field in case the user has left it filled with blank characters.
                 */
                val addressToBeSaved = currentAddress.copy(
                    additionalInfo = action.additionalInfo.trim(),
                    city = action.city,
                    street = action.street,
                    streetNumber = action.streetNumber,
                    postCode = action.postcode,
                    label = action.label
                )
                // && binds tighter than ||. An empty cart id with fromManager false bypasses the
                // check. A cart id "c1" with fromManager false checks the cart unless
                // skipBackCheck is true.
                val bypassCartEligibilityCheck = navArgs.showCartAddress.isEmpty() && !navArgs.fromManager || skipBackCheck
                addressParamsToBeSaved = SaveAddressUseCase.Params(
                    address = addressToBeSaved,
                    ignoreEligibilityCheck = bypassCartEligibilityCheck,
                    currentUserPhone = null
                )
                // Only fields that already held a value count. A city changed from "A" to "B"
                // counts. A city changed from "" to "B" does not.
                val fieldsChanged =
                    (currentAddress.city.isNotBlank() && currentAddress.city != action.city) ||
                        (currentAddress.street.isNotBlank() && currentAddress.street != action.street) ||
                        (currentAddress.streetNumber.isNotBlank() && currentAddress.streetNumber != action.streetNumber) ||
                        (currentAddress.postCode.isNotBlank() && currentAddress.postCode != action.postcode)
                // The parameters are stored before this branch, so a saveAddress called after the
                // disclaimer uses them.
                if (action.checkForManualChanges && fieldsChanged) {
                    navigate(AddressesGraph.AddDisclaimerPopupDestination.route, NavigationOptions())
                } else {
                    saveAddress()
                }
            }
            // A pick from the list becomes the current address right away.
            is AddressAction.SelectAddress -> {
                // keepId is false, so the picked address keeps its own id. skipCheck is true, so
                // it is saved with the eligibility check ignored, once the selection job finishes.
                // If the selection left no address, nothing is saved.
                selectAddress(action.address, keepId = false, skipCheck = true)
                selectJob?.join()
                addressParamsToBeSaved = SaveAddressUseCase.Params(addressFlow.value ?: return, ignoreEligibilityCheck = true, currentUserPhone = null)
                saveAddress()
            }
            is AddressAction.DeleteAddress -> {
                // An address without an id cannot be deleted, so the action is ignored.
                val id = action.address.addressId ?: return
                loadingState.show()
                val remoteDataSource = addressesRepository.remoteDataSource.get()
                // The second lambda is empty, and the outcome of the request is not inspected
                // here.
                remoteDataSource.networkRequestExecutor.execute(
                    { remoteDataSource.addressDelete(id) },
                    { }
                )
                // The deleted address stops being the delivery address: an empty one is stored instead.
                val stored = addressesRepository.localDataSource.get().dataStoreManager
                // Only the stored address with the same id is replaced, by one built from
                // coordinates 0, 0.
                if (AddressFlow(stored.observeSettings()).first()?.addressId == id) {
                    stored.applySettings(AddressBoProtoWriter.Params(AddressBo.fromCoordinates(LatLng(0.0, 0.0))))
                }
                // The list is refreshed after the delete, and loading is hidden once the refresh
                // is submitted.
                previouslyUsedAddressesUseCase.submit(RefreshAddressesUseCase.Params(System.currentTimeMillis()))
                loadingState.hide()
            }
            else -> super.processAction(action)
        }
    }

    /**
     * Error codes that handleError matches. The last one is also reported by
     * checkDeliveryEligibility.
     */
    private companion object {
        private const val ERROR_MISSING_NATIVE_GEOCODER = 78002
        private const val ERROR_NATIVE_GEOCODER_FAILED = 78003
        private const val ERROR_GEOLOCATION_SERVICE_FAILED = 78004
        private const val ERROR_CART_NOT_ELIGIBLE_FOR_DELIVERY_AT_COORDINATES = 78006
    }
}
