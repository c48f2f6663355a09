package app.orders.data

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import app.analytics.Analytics
import app.analytics.params.PurchaseReviewRequest
import app.analytics.params.ReviewRateParam
import app.core.errors.ErrorInfo.ErrorDetails
import app.core.errors.ErrorManager2
import app.flow.combine.combine
import app.orders.mapping.OrderBo
import app.orders.usecase.ConfirmPickupUseCase
import app.orders.usecase.OrderByIdUseCase
import app.orders.usecase.OrderDetailUseCase
import app.orders.usecase.OrderUseCase
import app.orders.usecase.RateOrderUseCase
import app.orders.usecase.ReorderUseCase
import app.orders.usecase.ReviewsPagedUseCase
import app.orders.usecase.ObserveOrderUseCase
import app.orders.ui.OrderScreenIntent
import app.resource.AppDispatchers
import app.resource.Result
import app.resource.collectOn
import app.resource.extractData
import app.settings2.SettingsInteractor
import app.stores.impl.StoresInteractor
import app.addresses.AddressesInteractor
import app.usecase.invoke
import app.util3.registerReceiverAsFlow
import app.viewmodel2.BaseViewModel
import app.ui.lazylist.UiEvent
import account.core.AccountInteractor
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraph
import ro.ixnenia.bringo.orders.navigation.OrdersNavigationSubgraph
import javax.inject.Provider
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class OrderViewModel(
    val context: Context,
    savedStateHandle: SavedStateHandle,
    private val addressesInteractor: Provider<AddressesInteractor>,
    private val storesInteractor: Provider<StoresInteractor>,
    private val orderSyncUseCase: ObserveOrderUseCase,
    private val cancelOrderUseCase: OrderByIdUseCase,
    private val confirmPickupUseCase: ConfirmPickupUseCase,
    private val reviewsPagedUseCase: ReviewsPagedUseCase,
    private val reviewAddUseCase: RateOrderUseCase,
    private val downloadInvoiceUseCase: OrderDetailUseCase,
    private val reorderUseCase: ReorderUseCase,
    private val ordersRepository: OrdersRepository,
    private val cartRepository: CartRepository,
    private val accountInteractor: AccountInteractor,
    private val settingsInteractor: SettingsInteractor,
    val registerOnlinePaymentUseCase: OrderUseCase,
    val navigationGraphProvider: NavigationGraph,
    private val dispatchers: AppDispatchers,
    private val analytics: Analytics,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * Both arguments must be in the saved state. A missing "orderId" or "isArchived" throws
     * NullPointerException when the view model is built.
     */
    private val navArgs = OrdersNavigationSubgraph.OrderDetailNavigationSubgraph.NavArgs(
        savedStateHandle.get<Long>("orderId")!!,
        savedStateHandle.get<Boolean>("isArchived")!!
    )

    /**
     * Filled by loadReviews through reviewsPagedUseCase. It stays empty until GetReviews is
     * processed.
     */
    val reviews = reviewsPagedUseCase.pagingFlow

    private val isRefreshingFlow = MutableStateFlow(false)
    private val errorFlow = MutableStateFlow<Throwable?>(null)
    private val pendingActionFlow = MutableStateFlow<PendingAction?>(null)
    private val isReviewingFlow = MutableStateFlow(false)
    val isCancellingFlow = MutableStateFlow(false)
    private val noteFlow = MutableStateFlow<String?>(null)

    /**
     * One handle per kind of request. Starting a new request of a kind cancels the one still
     * running.
     */
    private var cancelJob: Job? = null
    private var confirmPickupJob: Job? = null
    private var onlinePaymentJob: Job? = null
    private var reorderRequestJob: Job? = null
    private var updatesJob: Job? = null
    private var invoiceJob: Job? = null
    private var reorderJob: Job? = null

    /**
     * Reports on viewModelScope, so it can be called from non-suspending code.
     */
    fun showError(error: ErrorDetails) {
        viewModelScope.launch { errorManager.report(error) }
    }

    /**
     * Starts collecting as soon as the view model exists (Eagerly) and reads DEFAULT until the
     * first combined value arrives.
     */
    val state: StateFlow<OrderViewState> = run {
        val orderSyncFlow = orderSyncUseCase.orderFlow.cancellable()
        val emissionCounter = AtomicLong(1L)
        val lastEmitted = AtomicLong(1L)
        val orderFlow = flow {
            orderSyncFlow.collect { result ->
                lastEmitted.set(emissionCounter.getAndIncrement())
                emit(result)
            }
        }.extractData(null, loadingState, errorManager)
        val serviceUserAlertFlow = ordersRepository.local.dao.observeServiceUserAllocatedAlerts()
            .map { alerts -> alerts.firstOrNull() }

        combine(
            orderFlow,
            serviceUserAlertFlow,
            isRefreshingFlow,
            noteFlow,
            errorFlow,
            isReviewingFlow,
            isCancellingFlow,
            pendingActionFlow,
            loadingState.asFlow(),
            errorManager.errorFlow()
        ) { orderSyncResult, serviceUserAlert, isReOrdering, userNote, error, isReviewing, isCancelling, pendingAction, isInProgress, error2 ->

            if (orderSyncResult.data != null && orderSyncResult.data!!.id == navArgs.orderId) {

                OrderViewState(
                    loadingState = InStage(
                        input = isInProgress,
                        processing = isReviewing || isCancelling
                    ),
                    error = error2,
                    deeplinks = emptyList(),
                    order = orderSyncResult.data,
                    errors = orderSyncResult.errors,
                    isRefreshing = isReOrdering,
                    notePayloads = listOfNotNull(userNote, orderSyncResult.data?.note).filter { it.isNotBlank() },
                    pendingAction = pendingAction,
                    serviceUserAlert = serviceUserAlert
                )
            } else {
                // Used when the sync flow has no order yet or carries a different order than
                // navArgs.orderId, so another order's data is never shown here.
                OrderViewState.DEFAULT
            }

        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = OrderViewState.DEFAULT
        )
    }

    override suspend fun processAction(event: UiEvent) {
        when (event) {
            is OrderScreenIntent.MarkServiceUserAllocatedDisplayedAlert -> {
                val alertId = (event as OrderScreenIntent.MarkServiceUserAllocatedDisplayedAlert).alertId
                val local = ordersRepository.local
                withContext(local.dispatchers.io) {
                    local.onDisplayedServiceUserAllocatedAlert(alertId)
                }
            }

            is OrderScreenIntent.ConfirmReorder -> {
                state.value.order?.let { order ->
                    reorder(order)
                }
            }

            is OrderScreenIntent.RequestReorder -> {
                state.value.order?.let { order ->
                    if (reorderRequestJob?.isActive == true) reorderRequestJob?.cancel()
                    reorderRequestJob = viewModelScope.launch {
                        reorder(order)
                    }
                }
            }

            is OrderScreenIntent.DiscardRequestReorder -> noteFlow.value = null

            is OrderScreenIntent.InitOnlinePayment -> {
                // Online payment is only allowed for an order with a new or failed payment. With
                // no order both checks fail too, so a bare error is reported and nothing is
                // launched.
                if (state.value.order?.hasNewPayment() != true && state.value.order?.hasFailedPayment() != true) {
                    errorManager
                        .report(ErrorDetails())
                    return
                }
                if (onlinePaymentJob?.isActive == true) onlinePaymentJob?.cancel()
                onlinePaymentJob = viewModelScope.launch {
                    // The order is read when the job runs, not when the intent arrived.
                    state.value.order?.let { order ->
                        registerOnlinePaymentUseCase(OrderUseCase.Params(orderId = order.id))
                    }
                }
            }

            is OrderScreenIntent.CancelOrder -> {
                val orderId = (event as OrderScreenIntent.CancelOrder).orderId
                cancel(orderId)
            }

            is OrderScreenIntent.ConfirmPickup -> {
                val orderId = (event as OrderScreenIntent.ConfirmPickup).orderId
                confirmPickup(orderId)
            }

            is OrderScreenIntent.GetReviews -> {
                loadReviews(navArgs.orderId)
            }

            is OrderScreenIntent.SendReview -> {
                val stars = (event as OrderScreenIntent.SendReview).stars
                val comment = (event as OrderScreenIntent.SendReview).comment
                sendReview(comment = comment, stars = stars, orderId = navArgs.orderId)
            }

            is OrderScreenIntent.AppReviewRequestShown -> {
                markAppRateRequestShown()
            }

            is OrderScreenIntent.DownloadInvoice -> {
                state.value.order?.let { order ->
                    val orderId = order.id
                    if (invoiceJob?.isActive == true) invoiceJob?.cancel()
                    invoiceJob = viewModelScope.launch {
                        downloadInvoiceUseCase(orderId = orderId)
                    }
                }
            }

            else -> super.processAction(event)
        }
    }

    private fun loadReviews(orderId: Long) {

        // The current time goes into the paging key, so the key differs on every call, even for
        // the same order.
        val currentTime = System.currentTimeMillis()
        val params = ReviewsPagedUseCase.ReviewsPagedParams(
            config = PAGING_CONFIG, key = Pair(orderId, currentTime)
        )

        reviewsPagedUseCase(params)

    }

    private fun confirmPickup(orderId: Long) {
        if (confirmPickupJob?.isActive == true) confirmPickupJob?.cancel()

        confirmPickupJob = viewModelScope.launch {
            confirmPickupUseCase(ConfirmPickupUseCase.Params(orderId = orderId))
                .collectOn(loadingState = loadingState, errorManager = errorManager)
                .collect { result ->
                    if (result !is Result.AddressResultSuccess<*>) return@collect

                    // A successful result with null data counts as not confirmed.
                    val isPickupConfirmed = result.data ?: false

                    // Null when no order is loaded. OrderPickedUp is then given null.
                    val updatedOrder = state.value.order?.copy(isPickupConfirmed = isPickupConfirmed)

                    pendingActionFlow.value = PendingAction.OrderPickedUp(updatedOrder)

                }
        }
    }

    private fun cancel(orderId: Long) {
        if (cancelJob?.isActive == true) cancelJob?.cancel()

        cancelJob = viewModelScope.launch {
            cancelOrderUseCase(OrderByIdUseCase.Params(orderId = orderId))
                .collectOn(loadingState = loadingState, errorManager = errorManager)
                .collect { result ->
                    if (result is Result.AddressResultSuccess<*>) {
                        pendingActionFlow.value = PendingAction.OrderCancelled(result.data)
                    }
                }
        }
    }

    private suspend fun sendReview(comment: String, stars: Int, orderId: Long) {

        // Falls back to an empty client id when the order or its owner is missing.
        val clientId = state.value.order?.owner?.clientId.orEmpty()
        val params = RateOrderUseCase.Params(rateValue = stars, orderId = orderId, comment = comment, clientId = clientId)

        reviewAddUseCase(params).collectOn(loadingState = loadingState, errorManager = errorManager)
            .collect { result ->
                if (result !is Result.AddressResultSuccess<*>) return@collect

                val reviewParamsBuilder = PurchaseReviewRequest.PurchaseReviewParams.Builder()
                reviewParamsBuilder.reviewRate = stars.toDouble()
                reviewParamsBuilder.purchaseReviewId = orderId.toString()
                reviewParamsBuilder.storeId = state.value.order?.store?.id?.toString()
                reviewParamsBuilder.storeCountryName = state.value.order?.store?.countryName

                val requestBuilder = PurchaseReviewRequest.PurchaseReviewRequestBuilder(PurchaseReviewRequest.PurchaseReviewParams(reviewParamsBuilder))
                requestBuilder.name = "purchase_review"
                // Rating and order id are always added, in that order. Store id and country follow
                // only when present and not blank.
                requestBuilder.addParam(ReviewRateParam(requestBuilder, 0))
                requestBuilder.addParam { "purchase_review_id" to requestBuilder.params.purchaseReviewId }
                val reviewParams = requestBuilder.params
                reviewParams.storeId?.takeUnless { it.isBlank() }?.let { storeId ->
                    requestBuilder.addParam { "store_id" to storeId }
                }
                reviewParams.storeCountryName?.takeUnless { it.isBlank() }?.let { storeCountryName ->
                    requestBuilder.addParam { "store_country_name" to storeCountryName }
                }
                analytics.sendEvent(PurchaseReviewRequest(requestBuilder))

                // The success message goes through the error manager, which is the same channel
                // used for errors.
                errorManager.report(
                    ErrorDetails(
                        message = context.getString(R.string.orders_review_successful_message)
                    )
                )
                val results = LinkedHashMap<String, Any>()
                // Only a 5-star review counts as satisfied. For example, 4 stars gives false.
                results["isUserSatisfied"] = stars == 5
                goBack(navigation = results)
            }
    }

    fun orderBroadcasts(): Flow<Intent> {
        // Priority 1 and the package-based action and permission limit which broadcasts reach this
        // receiver. Each one received restarts polling.
        val intentFilter = IntentFilter(context.packageName + ".orders.api.intent.filter.message.order").apply {
            priority = 1
        }

        return context.registerReceiverAsFlow(
            filter = intentFilter,
            broadcastPermission = context.packageName + ".fcm.api.permission.BROADCAST_DISPLAY_NOTIFICATION",
            onReceive = { startUpdates(UpdatesMechanism.Polling) }
        )
    }

    private fun markAppRateRequestShown() {

        // 1800 days from now
        val hideUntilDate = System.currentTimeMillis() + 155_520_000_000L

        // apply() writes asynchronously. The stored time is read back under this key.
        val editor = ordersRepository.local.preferences.sharedPreferences.edit()
        editor.putLong("orders_next_app_rating_prompt_time", hideUntilDate)
        editor.apply()
    }

    private fun reorder(order: OrderBo) {
        if (reorderJob?.isActive == true) reorderJob?.cancel()
        reorderJob = viewModelScope.launch {

            noteFlow.value?.isBlank()
            // Clears the pending note before the reorder request starts.
            noteFlow.emit(null)

            // Paired with the hide below around the reorder call.
            loadingState.show()

            when (val result = reorderUseCase(ReorderUseCase.Params(orderId = order.id))) {
                is Result.Loading<*> -> Unit

                is Result.AddressResultSuccess<*> -> {
                    // A success without data is treated as a failure and reported as a generic
                    // error.
                    if (result.data != null) {
                        // Throws if no CartsNavigationSubgraph is registered in the graph map.
                        val cartsGraph = navigationGraphProvider.destinations[CartsNavigationSubgraph::class.java] as? CartsNavigationSubgraph
                            ?: throw IllegalStateException("Unable to find '${CartsNavigationSubgraph::class.java}' destination.")
                        // launchSingleTop avoids stacking a second copy of the carts start
                        // destination.
                        navigate(cartsGraph.startDestination()) { launchSingleTop = true }
                    } else {
                        errorManager.report(
                            ErrorDetails(
                                message = context.getString(R.string.orders_err_generic)
                            )
                        )
                    }
                }

                is Result.ResultError<*> -> errorManager.report(result.error)
            }

            loadingState.hide()
        }
    }

    sealed interface UpdatesMechanism {
        data object Once : UpdatesMechanism
        data object Polling : UpdatesMechanism
    }

    fun startUpdates(updatesMechanism: UpdatesMechanism) {

        // An order that is loaded but not isActive2() gets no updates, and any running job is
        // stopped. With no order loaded yet, updates still start.
        state
            .value
            .order
            ?.takeUnless { it.isActiveOrder }
            ?.let {
                stopUpdates()
                return
            }

        // Keeps at most one updates job running.
        stopUpdates()

        updatesJob = viewModelScope.launch {
            // Once does one refresh and waits one interval before stopping. Polling refreshes
            // every 30 seconds until cancelled.
            do {
                ensureActive()
                // The refresh is launched as a child, so the delay runs alongside it. The 30
                // seconds count from launch, not from the end of the refresh, and cancelling
                // updatesJob cancels a refresh still in flight.
                refreshOrderUpdates()
                val interval = TimeUnit.SECONDS.toMillis(30)
                delay(interval)
            }
            while (updatesMechanism == UpdatesMechanism.Polling)

            // Only reached in Once mode, after the single refresh and its delay.
            stopUpdates()
        }
    }

    fun stopUpdates() {
        // Cleared so that later isActive checks see no job.
        if (updatesJob?.isActive == true) updatesJob?.cancel()
        updatesJob = null
    }

    companion object {
        /**
         * Pages of 20 items, with the next page requested when within 6 items of the end. The
         * first load is also 20 rather than a larger initial batch.
         */
        private val PAGING_CONFIG = PagingConfig(
            pageSize = 20, prefetchDistance = 6, initialLoadSize = 20
        )
    }

    // Runs one refresh of the order in the polling scope
    private fun CoroutineScope.refreshOrderUpdates() {
        launch {
            orderSyncUseCase.refresh(navArgs.orderId)
        }
    }
}
