package app.loyalty

import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.flow.combine
import app.loyalty.ui.Destination
import app.resource.Result
import app.resource.extractData
import app.settings2.SettingsInteractor
import app.stores.impl.StoresInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import account.core.AccountInteractor
import androidx.lifecycle.viewModelScope
import compose.navigation.NavigationManager
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loyalty.domain.ItemsBoughtUseCase
import loyalty.domain.LoyaltyIdUseCase
import loyalty.domain.RefreshItemsBoughtUseCase
import loyalty.domain.UpdateLoyaltyCardQuantityUseCase
import loyalty.domain.UserVouchersGetUseCase
import loyalty.domain.VouchersSellableGetUseCase

// source: BenefitsViewModel.kt
class BenefitsViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val vouchersSellableGetUseCase: VouchersSellableGetUseCase,
    private val itemsSellableGetUseCase: RefreshItemsBoughtUseCase,
    private val itemsBoughtUseCase: ItemsBoughtUseCase,
    private val itemSellableBuyUseCase: dagger.Lazy<UpdateLoyaltyCardQuantityUseCase>,
    private val voucherSellableBuyUseCase: dagger.Lazy<LoyaltyIdUseCase>,
    private val userVouchersGetUseCase: UserVouchersGetUseCase,
    private val accountInteractor: AccountInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val storesInteractor: StoresInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {
    private val vouchersFlow = vouchersSellableGetUseCase.resultFlow.extractData(
        null,
        loadingState,
        errorManager
    )
    /**
     * A voucher takes the first store whose vendorCode equals its vendor code. With no match,
     * store and storeName are null.
     */
    private val vouchersWithStoresFlow = vouchersFlow.combine(storesInteractor.getStoresFlow()) { vouchers, stores ->
        if (vouchers != null) {
            vouchers.map { vouchersGetDto ->
                val matchedStore = vouchersGetDto.vendor?.vendorCode?.let { vendorCode ->
                    stores?.firstOrNull { store ->
                        store.vendorCode == vendorCode
                    }
                }
                ProductBo(
                    image = vouchersGetDto.image?.value,
                    images = vouchersGetDto.images?.map { media -> media?.value },
                    points = vouchersGetDto.price,
                    storeName = matchedStore?.name,
                    title = vouchersGetDto.name,
                    type = vouchersGetDto.type,
                    id = vouchersGetDto.id,
                    quantity = vouchersGetDto.carouselInfo?.quantity,
                    description = vouchersGetDto.description,
                    store = matchedStore,
                    validUntil = vouchersGetDto.carouselInfo?.validUntil,
                    quantityKg = vouchersGetDto.carouselInfo?.quantityKg,
                    carouselTitle = vouchersGetDto.carouselInfo?.title
                )
            }
        } else  {
            // Null vouchers become an empty list, so the map below still runs and clears
            // refreshing.
            emptyList()
        }
    }.map { vouchers ->
        refreshing = false
        vouchers
    }
    private val itemsFlow = itemsSellableGetUseCase.resultFlow.extractData(
        null,
        loadingState,
        errorManager
    )

    val itemsSellableFlow = itemsFlow.combine(storesInteractor.getStoresFlow()) { items, stores ->
        items ?: return@combine emptyList()
        // Without stores, each item gets its own entry with a null store, keyed by name.
        stores ?: return@combine items.map {
            StoreWithLoyaltyItemsBo(
                store = null,
                items = mapOf(it.name to it)
            )
        }
        // Items are grouped by vendorName and matched against store vendorCode. Groups with no
        // store that has valid coordinates are dropped.
        items.groupBy { it.vendorName }.mapNotNull {
            val store =
                stores.find { store -> store.vendorCode == it.key && store.hasValidCoordinates }
            if (store == null) {
                null
            } else {
                // Within a store, items are deduplicated by barcode, then name, then toString, and
                // the first item of each key is kept.
                StoreWithLoyaltyItemsBo(
                    store = store,
                    items = it.value.groupBy { item -> item.barcode ?: item.name ?: item.toString() }.mapValues { item ->
                        item.value.firstOrNull()
                    }.filterValues { item -> item != null }.mapValues { item -> item.value as LoyaltyItemBo }
                )
            }
        }
    }
    private val boughtItemsFlow = itemsBoughtUseCase.resultFlow.extractData(
        null,
        loadingState,
        errorManager
    )
    private val userVouchersFlow = userVouchersGetUseCase.resultFlow.extractData(
        null,
        loadingState,
        errorManager
    ).map { userVouchers ->
        userVouchers?.filter {
            // Vouchers that have a carousel title are excluded from the user's list.
            it.carouselTitle.isNullOrBlank()
        }
    }

    // Fetched once and shared by the programs and configuration flows below.
    private val loyaltyProgramsFlow = flow {
        // A failure in either request is reported and gives null for that half only. The pair is
        // still emitted once.
        val programs = when (val loyaltyPrograms = loyaltyRepository.getLoyaltyScopedPrograms()) {
            is Result.AddressResultSuccess<*> -> loyaltyPrograms.c
            is Result.ResultError<*> -> {
                handleError(loyaltyPrograms.c)
                null
            }
        }
        val configuration = when (val response = loyaltyRepository.loyaltyConfiguration()) {
            is Result.AddressResultSuccess<*> -> response.c
            is Result.ResultError<*> -> {
                handleError(response.c)
                null
            }
        }
        emit(programs to configuration)
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val programsFlow = loyaltyProgramsFlow.map { it.first }

    private val programConfigurationFlow = loyaltyProgramsFlow.map { it.second }

    val userExtendedInfoFlow = accountInteractor.getSettings()
    val userFlow = accountInteractor.getUserFlow()

    val isBusy = MutableStateFlow(false)
    val selectedVoucher: MutableStateFlow<ProductBo?> = MutableStateFlow(null)
    val selectedItem = MutableStateFlow<LoyaltyItemForSaleBo?>(null)
    val selectedStore = MutableStateFlow<StoreBo?>(null)
    val selectedCard = MutableStateFlow<CardBo?>(null)
    private val pointsFlow: MutableStateFlow<MyPointsBo?> = MutableStateFlow(null)
    /**
     * Re-emits a snapshot of pointsFlow every 60 s, so a new value reaches `points` up to a minute
     * late, while pointsToExpire follows pointsFlow directly.
     */
    private val selectedPointsFlow = flow<MyPointsBo?> {
        emit(pointsFlow.value)
        while (true) {
            delay(60_000)
            emit(pointsFlow.value)
        }
    }

    init {
        viewModelScope.launch {
            // Fetches points on the first settings value and again whenever eventsEnabled changes.
            settingsInteractor.settings.distinctUntilChangedBy {
                it.eventsEnabled
            }.collect {
                getPoints()
            }
        }
    }

    /**
     * A plain field, not a flow: state picks up a change only when another combined flow emits.
     * It is set by UserVouchersRefresh and cleared when vouchersWithStoresFlow emits.
     */
    var refreshing: Boolean = false

    private val loadingFlow = loadingState.asFlow()
    private val errorFlow = errorManager.errorFlow()
    /**
     * isLoading is true while either isBusy or loadingState reports work.
     */
    val state = combine(
        userFlow,
        selectedPointsFlow,
        pointsFlow,
        vouchersWithStoresFlow,
        userVouchersFlow,
        selectedVoucher,
        selectedItem,
        selectedStore,
        selectedCard,
        boughtItemsFlow,
        userExtendedInfoFlow,
        programsFlow,
        programConfigurationFlow,
        isBusy,
        loadingFlow,
        errorFlow
    ) { user, points, currentPoints, allVouchers, userVouchers, selectedVoucher, selectedItem, seletedStore,
        selectedCard, boughtItems, userExtendedInfo, programs, programConfiguration, isBusyInternal,
        isBusyExternal, error ->
        BenefitsViewState(
            vouchers = allVouchers,
            userVouchers = userVouchers,
            selectedVoucher = selectedVoucher,
            selectedItem = selectedItem,
            selectedStore = seletedStore,
            selectedCard = selectedCard,
            user = user,
            points = points,
            pointsToExpire = currentPoints?.pointsToExpire,
            boughtItems = boughtItems,
            userExtendedInfo = userExtendedInfo,
            programs = programs,
            programConfiguration = programConfiguration,
            isLoading = isBusyInternal || isBusyExternal,
            error = error,
            refreshing = refreshing
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BenefitsViewState(refreshing = refreshing))

    init {
        viewModelScope.launch {
            while (true) {
                delay(5_000)
                // Polls every 5 s but refetches only when the last fetch is at least 24 h old or
                // there are no points yet, since a missing fetchTime counts as 24 h. Fetched 23 h
                // ago means skip; 24 h ago means getPoints.
                if ((pointsFlow.value?.fetchTime?.epochSeconds?.let {
                        (System.currentTimeMillis() / 1000 - it).seconds
                    } ?: 24.hours) < 24.hours) {
                    continue
                }
                getPoints()
            }
        }
    }

    /**
     * The loading counter starts before the request and stops after it on both success and error.
     */
    fun getPoints() {
        loadingState.show()
        viewModelScope.launch {
            when (val result = loyaltyRepository.getPoints()) {
                is Result.AddressResultSuccess<*> -> {
                    pointsFlow.value = result.c
                }
                is Result.ResultError<*> -> {
                    errorManager.report(result.c)
                }
            }
            loadingState.hide()
        }
    }

    /**
     * Purchase confirmations are reported through errorManager with these codes. They are returned
     * unchanged instead of going through base error handling.
     */
    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*> {
        return when (error.code) {
            ERROR_BUY_CODE -> error
            ERROR_BUY_PROMOTION_CODE -> error
            else -> super.handleError(error)
        }
    }

    override suspend fun processAction(event: UiEvent) {
        when (event) {
            is Destination.ItemBuy -> {
                // "promotion" buys a voucher and "item" buys an item. Any other type goes to the
                // base handler.
                if (event.type == "promotion") {
                    voucherSellableBuyUseCase.get().invoke(event.id).extractData(
                        null,
                        loadingState,
                        errorManager
                    ).collect { data ->
                        data ?: return@collect
                        // Only reached with non-null data. Points and the user's vouchers are then
                        // refetched and the confirmation is shown.
                        getPoints()
                        userVouchersGetUseCase.submit(UserVouchersGetUseCase.UserVouchersParams())
                        errorManager.report(
                            ErrorInfo.ErrorDetails(
                                ERROR_BUY_PROMOTION_CODE,
                                event.completedMessage,
                                action = ErrorInfo.Action.OkAction
                            )
                        )
                    }
                } else if (event.type == "item") {
                    itemSellableBuyUseCase.get()(
                        UpdateLoyaltyCardQuantityUseCase.QuantityParams(
                            event.quantity,
                            event.id
                        )
                    ).extractData(
                        null,
                        loadingState,
                        errorManager
                    ).collect { data ->
                        data ?: return@collect
                        getPoints()
                        // Resubmits both the sellable and the bought item requests, so the new
                        // purchase shows up.
                        processAction(Destination.ItemsSellableRefresh)
                        errorManager.report(
                            ErrorInfo.ErrorDetails(
                                ERROR_BUY_CODE,
                                event.completedMessage,
                                action = ErrorInfo.Action.OkAction
                            )
                        )
                    }
                } else {
                    super.processAction(event)
                }
            }

            is Destination.ItemsSellableRefresh -> {
                itemsSellableGetUseCase.submit(RefreshItemsBoughtUseCase.RefreshParams())
                itemsBoughtUseCase.submit(ItemsBoughtUseCase.ItemsBoughtParams())
            }
            is Destination.BirthdayAdd -> {
                loadingState.show()
                isBusy.value = accountInteractor.setBirthday(event.time)
                loadingState.hide()
                // Points are refetched after the birthday is saved, whatever result it returned.
                getPoints()
            }
            is Destination.UserVouchersRefresh -> {
                refreshing = true
                vouchersSellableGetUseCase.submit(VouchersSellableGetUseCase.VouchersParams)
                userVouchersGetUseCase.submit(UserVouchersGetUseCase.UserVouchersParams())
            }
            is Destination.PointsRefresh -> {
                getPoints()
            }
            else -> super.processAction(event)
        }
    }

    companion object {
        const val ERROR_BUY_CODE = 72003
        const val ERROR_BUY_PROMOTION_CODE = 72004
    }

}
