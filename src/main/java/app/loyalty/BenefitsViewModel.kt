/*
 * Builds the loyalty benefits screen state by merging use-case result flows, a single fetch of
 * programs and badges, account and settings data, and locally held points and item lists into one
 * StateFlow. Points are loaded through getPoints. Settings changes, a five-second poll that
 * refetches once the last successful fetch is 24 hours old, and purchase and birthday actions all
 * trigger it. processAction handles UI events: a purchase runs a lazily obtained use case,
 * refreshes points and lists, then reports a completion message through the error manager under a
 * code that handleError returns unchanged. Property initializers and init blocks run top to
 * bottom, so every flow that state combines is declared above it.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.flow.combine.combine
import app.loyalty.bo.ItemSellableBo
import app.loyalty.bo.LoyaltyPointsBo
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
     * The map clears refreshing on every voucher emission, whether or not a UserVouchersRefresh
     * requested it. Because map is cold and only state collects it, the flag is cleared only while
     * state is being collected.
     */
    private val vouchersWithStoresFlow = vouchersFlow.map { vouchers ->
        refreshing = false
        vouchers
    }
    private val itemsFlow = itemsSellableGetUseCase.resultFlow.extractData(
        null,
        loadingState,
        errorManager
    )

    /**
     * This is the same flow object as itemsFlow, exposed publicly.
     */
    val sellableItems = itemsFlow
    /**
     * The four item lists start null, and state keeps null apart from an empty list.
     * enableExperiences and enableDeeds treat both null and empty as absent.
     */
    val availableExperiences = MutableStateFlow<List<ItemSellableBo>?>(null)
    val unavailableExperiences = MutableStateFlow<List<ItemSellableBo>?>(null)
    val availableGoodDeeds = MutableStateFlow<List<ItemSellableBo>?>(null)
    val unavailableGoodDeeds = MutableStateFlow<List<ItemSellableBo>?>(null)
    private val boughtItemsFlow = itemsBoughtUseCase.resultFlow.extractData(
        null,
        loadingState,
        errorManager
    )
    private val userVouchersFlow = userVouchersGetUseCase.resultFlow.extractData(
        null,
        loadingState,
        errorManager
    )

    // Fetched once and shared by the programs and configuration flows below.
    private val loyaltyProgramsFlow = flow {
        // On error the result of handleError is discarded and programs stays null; any other
        // result type also gives null.
        val programs = when (val loyaltyPrograms = loyaltyRepository.getLoyaltyScopedPrograms()) {
            is Result.AddressResultSuccess<*> -> loyaltyPrograms.data
            is Result.ResultError<*> -> {
                handleError(loyaltyPrograms.error)
                null
            }
            else -> null
        }
        // Badges are fetched after programs in the same coroutine, so a failure in one still lets
        // the pair emit with the other half set.
        val badges = when (val response = loyaltyRepository.getUserBadges()) {
            is Result.AddressResultSuccess<*> -> response.data
            is Result.ResultError<*> -> {
                handleError(response.error)
                null
            }
            else -> null
        }
        // Eagerly starts the fetch at construction without waiting for subscribers. Replay 1 lets
        // programsFlow and userBadgesFlow each receive the single pair, even if they subscribe
        // after it was emitted.
        emit(programs to badges)
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val programsFlow = loyaltyProgramsFlow.map { it.first }

    private val userBadgesFlow = loyaltyProgramsFlow.map { it.second }

    val userExtendedInfoFlow = accountInteractor.getSettings()
    val userFlow = accountInteractor.getUserFlow()

    /**
     * This holds the boolean returned by setBirthday and feeds showBirthdayAdded in state, not the
     * loading flag.
     */
    val isBusy = MutableStateFlow(false)
    /**
     * Stays null until the first successful getPoints. State reads it directly, so each new value
     * re-emits the screen state.
     */
    private val pointsFlow: MutableStateFlow<LoyaltyPointsBo?> = MutableStateFlow(null)
    /**
     * Epoch seconds of the last successful points fetch. Null means none yet, and the poll treats
     * that as 24 hours old.
     */
    private var pointsFetchTime: Long? = null
    /**
     * Cold flow that emits the current points at once and then every 60 seconds, for as long as a
     * collector keeps it running.
     */
    private val selectedPointsFlow = flow<LoyaltyPointsBo?> {
        emit(pointsFlow.value)
        while (true) {
            delay(60_000)
            emit(pointsFlow.value)
        }
    }

    init {
        viewModelScope.launch {
            // Fetches points on the first settings value and again whenever loyaltyEnabled changes.
            settingsInteractor.settings.distinctUntilChangedBy {
                it.loyaltyEnabled
            }.collect {
                getPoints()
            }
        }
        viewModelScope.launch { BenefitsLoadJob(this@BenefitsViewModel).run() }
    }

    /**
     * A plain field, not a flow: state picks up a change only when another combined flow emits.
     * It is set by UserVouchersRefresh and cleared when vouchersWithStoresFlow emits.
     */
    var refreshing: Boolean = false

    private val loadingFlow = loadingState.asFlow()
    private val errorFlow = errorManager.errorFlow()
    /**
     * Groups the four lists into one combined value in the order available experiences,
     * unavailable experiences, available deeds, unavailable deeds; the destructuring in state
     * depends on this order.
     */
    private val itemListsFlow = combine(availableExperiences, unavailableExperiences, availableGoodDeeds, unavailableGoodDeeds) { a, b, c, d ->
        listOf(a, b, c, d)
    }
    /**
     * WhileSubscribed(5_000) keeps the combine running for five seconds after the last subscriber
     * leaves. Until a value is produced, subscribers see the initial state: empty badges, nulls
     * and false flags. enableReferrals is read on each emission, so a change to it shows up only
     * when some input emits.
     */
    val state = combine(
        userFlow,
        pointsFlow,
        userBadgesFlow,
        vouchersWithStoresFlow,
        userVouchersFlow,
        itemListsFlow,
        boughtItemsFlow,
        userExtendedInfoFlow,
        programsFlow,
        isBusy,
        loadingFlow,
        errorFlow
    ) { user, points, badges, allVouchers, userVouchers, itemLists, boughtItems, userExtendedInfo, programs,
        isBusyInternal, isBusyExternal, error ->
        val (experiences, experiencesUsed, deeds, deedsUsed) = itemLists
        // currentBadge is the last badge, in list order, whose minimumPoints is at most the points
        // total, with null points counted as 0. For minimums 0, 500, 1000 and a total of 700, it
        // is the 500 badge. dataRequested turns true once sellable vouchers are non-null.
        BenefitsViewState(
            userBadges = badges.orEmpty(),
            userLogged = user != null,
            eligibleForLoyalty = user?.eligibleForLoyalty == true,
            birthday = user?.birthday,
            loyaltyPoints = points,
            currentBadge = badges?.lastOrNull { it.minimumPoints <= (points?.total ?: 0) },
            vouchersSellable = allVouchers,
            userVouchers = userVouchers,
            experiencesActive = experiences,
            experiencesHistory = experiencesUsed,
            deedsActive = deeds,
            deedsHistory = deedsUsed,
            itemsBought = boughtItems,
            userStats = userExtendedInfo,
            enableReferrals = settingsInteractor.areReferralsEnabled(),
            enableExperiences = !experiences.isNullOrEmpty() || !experiencesUsed.isNullOrEmpty(),
            enableDeeds = !deeds.isNullOrEmpty() || !deedsUsed.isNullOrEmpty(),
            loyaltyCartPoints = programs?.find { it.type == "double_points" },
            showBirthdayAdded = isBusyInternal,
            birthdayPrograms = programs?.filter { it.type == "birthday_present" || it.type == "birthday_add" },
            dataRequested = allVouchers != null,
            loading = isBusyExternal,
            error = error
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BenefitsViewState(emptyList(), false, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, false, null, false, false, null))

    /**
     * Every 5 seconds this compares the seconds elapsed since pointsFetchTime with 24 hours. After
     * a fetch at t=1000, ticks up to t=87399 skip, and from t=87400 a fetch runs. A failed fetch
     * leaves the time unchanged, so until one succeeds every tick calls getPoints again.
     */
    init {
        viewModelScope.launch {
            while (true) {
                delay(5_000)
                if ((pointsFetchTime?.let {
                        (System.currentTimeMillis() / 1000 - it).seconds
                    } ?: 24.hours) < 24.hours) {
                    continue
                }
                getPoints()
            }
        }
    }

    /**
     * The loading indicator is shown before the coroutine launches and hidden after any result,
     * including errors and other result types. Errors go straight to errorManager.report, not
     * through handleError.
     */
    fun getPoints() {
        loadingState.show()
        viewModelScope.launch {
            when (val result = loyaltyRepository.getPoints()) {
                is Result.AddressResultSuccess<*> -> {
                    pointsFlow.value = result.data
                    pointsFetchTime = System.currentTimeMillis() / 1000
                }
                is Result.ResultError<*> -> {
                    errorManager.report(result.error)
                }
                else -> {}
            }
            loadingState.hide()
        }
    }

    /**
     * Returns the two purchase-completion codes as they are and passes every other code to the
     * base handler.
     */
    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        return when (error.code) {
            ERROR_BUY_CODE -> error
            ERROR_BUY_PROMOTION_CODE -> error
            else -> super.handleError(error)
        }
    }

    override suspend fun processAction(event: UiEvent) {
        when (event) {
            is Destination.ItemBuy -> {
                // Buys a promotion by id. Null data is skipped. On data it refetches points,
                // resubmits the user vouchers request, and reports the completion message under
                // ERROR_BUY_PROMOTION_CODE with an OK action.
                if (event.type == "promotion") {
                    voucherSellableBuyUseCase.get().invokeFlow(event.id).extractData(
                        null,
                        loadingState,
                        errorManager
                    ).collect { data ->
                        data ?: return@collect
                        getPoints()
                        userVouchersGetUseCase.submit(UserVouchersGetUseCase.Params())
                        errorManager.report(
                            ErrorInfo.ErrorDetails(
                                ERROR_BUY_PROMOTION_CODE,
                                event.completedMessage,
                                action = ErrorInfo.Action.OkAction
                            )
                        )
                    }
                } else if (event.type == "item") {
                    // Buys the item in the given quantity. On non-null data it refetches points,
                    // re-enters processAction to resubmit the sellable and bought item requests,
                    // and reports completion under ERROR_BUY_CODE.
                    itemSellableBuyUseCase.get().invokeFlow(
                        UpdateLoyaltyCardQuantityUseCase.Params(
                            event.id,
                            event.quantity
                        )
                    ).extractData(
                        null,
                        loadingState,
                        errorManager
                    ).collect { data ->
                        data ?: return@collect
                        getPoints()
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
                    // An ItemBuy whose type is neither "promotion" nor "item" goes to the base
                    // handler.
                    super.processAction(event)
                }
            }

            is Destination.ItemsSellableRefresh -> {
                itemsSellableGetUseCase.submit(RefreshItemsBoughtUseCase.Params())
                itemsBoughtUseCase.submit(ItemsBoughtUseCase.Params())
            }
            is Destination.BirthdayAdd -> {
                loadingState.show()
                // setBirthday suspends while loading is shown; points are refetched only after it
                // returns.
                isBusy.value = accountInteractor.setBirthday(event.time)
                loadingState.hide()
                getPoints()
            }
            is Destination.UserVouchersRefresh -> {
                // Set before the submissions; the map on vouchersWithStoresFlow clears it when the
                // next voucher list arrives.
                refreshing = true
                vouchersSellableGetUseCase.submit(VouchersSellableGetUseCase.VouchersParams)
                userVouchersGetUseCase.submit(UserVouchersGetUseCase.Params())
            }
            is Destination.PointsRefresh -> {
                getPoints()
            }
            else -> super.processAction(event)
        }
    }

    /**
     * Both codes tag purchase-completion reports, and handleError returns them unchanged.
     */
    companion object {
        const val ERROR_BUY_CODE = 72003
        const val ERROR_BUY_PROMOTION_CODE = 72004
    }

}
