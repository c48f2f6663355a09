/*
 * Drives the order detail screen. It reads the order id and archived flag from saved state and
 * asks the order sync use case to load that order. It then merges the order with local
 * MutableStateFlows (alerts, note, pickup and payment flags, loading and errors) into one
 * StateFlow of OrderViewState. UI events reach processAction, which either changes those flows
 * directly or launches jobs for cancel, pickup confirmation, reorder, online payment and invoice
 * download; each job sits in its own Job field, so a repeat request cancels the running one first.
 * Reviews are sent inside processAction itself. Successful cancel and pickup calls, broadcasts and
 * the polling loop all reload the order by submitting fresh params to the same sync use case,
 * which feeds state again.
 */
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
import app.core.errors.ErrorInfo
import kotlinx.coroutines.flow.combine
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
import app.resource.collectState
import app.resource.extractData
import app.settings2.SettingsInteractor
import app.stores.impl.StoresInteractor
import app.addresses.AddressesInteractor
import app.usecase.invoke
import android.content.BroadcastReceiver
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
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

/**
 * context supplies string resources and the package name, and is where the order broadcast
 * receiver is registered and unregistered.
 */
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
    val downloadInvoiceUseCase: OrderDetailUseCase,
    private val reorderUseCase: ReorderUseCase,
    val ordersRepository: OrdersRepository,
    private val cartRepository: CartRepository,
    private val accountInteractor: AccountInteractor,
    val settingsInteractor: SettingsInteractor,
    val registerOnlinePaymentUseCase: OrderUseCase,
    val navigationGraphProvider: NavigationGraph,
    private val dispatchers: AppDispatchers,
    private val analytics: Analytics,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * Both saved-state entries must be present: the !! throws NullPointerException when orderId or
     * isArchived is missing, so the view model cannot be built without them.
     */
    internal val navArgs = OrdersNavigationSubgraph.OrderDetailNavigationSubgraph.NavArgs(
        savedStateHandle.get<Long>("orderId")!!,
        savedStateHandle.get<Boolean>("isArchived")!!
    )

    /**
     * loadReviews feeds params into the same use case this flow comes from, and the GetReviews
     * intent triggers it.
     */
    val reviews = reviewsPagedUseCase.pagingFlow

    private val isRefreshingFlow = MutableStateFlow(false)
    private val errorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * Set to true after a successful pickup confirmation and never set back to false here; the
     * state builder gets it as its third value.
     */
    private val confirmPickupCalledFlow = MutableStateFlow(false)
    /**
     * Title and message pair of an info dialog; null means no dialog is shown.
     */
    internal val orderInfoAlertFlow = MutableStateFlow<Pair<String, String>?>(null)
    private val showChangesSummaryFlow = MutableStateFlow(false)
    private val initializingOnlinePaymentFlow = MutableStateFlow(false)
    internal val askForReviewAlertFlow = MutableStateFlow<Pair<String, String>?>(null)
    /** Orders whose "service user allocated" alert was shown, by order id. */
    private val displayedAlertsFlow = MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    internal val isReviewingFlow = MutableStateFlow(false)
    val isCancellingFlow = MutableStateFlow(false)
    /**
     * Cleared by DiscardRequestReorder and at the start of every reorder; the state builder gets
     * it as its fourth value.
     */
    private val noteFlow = MutableStateFlow<String?>(null)

    /**
     * One Job per kind of operation, so a new request of the same kind cancels the previous one
     * before launching.
     */
    private var cancelJob: Job? = null
    private var confirmPickupJob: Job? = null
    private var onlinePaymentJob: Job? = null
    private var reorderRequestJob: Job? = null
    private var updatesJob: Job? = null
    private var invoiceJob: Job? = null
    private var reorderJob: Job? = null

    /**
     * Launches in viewModelScope so that callers need not be in a coroutine.
     */
    fun showError(error: ErrorDetails) {
        viewModelScope.launch { errorManager.report(error) }
    }

    /**
     * combine over a list of flows passes an array of their latest values, and only after every
     * flow has emitted at least once; until then state stays at OrderViewState.DEFAULT. Eagerly
     * starts collecting at once, even with no subscribers.
     */
    val state: StateFlow<OrderViewState> = run {
        val orderFlow = orderSyncUseCase.resultFlow.extractData(null, loadingState, errorManager)
        // buildState is called as a function below with ten values, so OrderStateSuspend must
        // provide an invoke that takes them in this order.
        val buildState = OrderStateSuspend(this)

        combine(
            listOf(
                orderFlow,
                displayedAlertsFlow,
                confirmPickupCalledFlow,
                noteFlow,
                orderInfoAlertFlow,
                showChangesSummaryFlow,
                initializingOnlinePaymentFlow,
                askForReviewAlertFlow,
                loadingState.asFlow(),
                errorManager.errorFlow()
            )
        ) { values ->
            val order = values[0] as OrderBo?
            if (order == null || order.id == navArgs.orderId) {
                // Each index in values matches a position in the list above, so adding or
                // reordering a flow there needs the same change to these indexes and casts, or the
                // casts fail at runtime.
                @Suppress("UNCHECKED_CAST")
                buildState(
                    order,
                    values[1] as Map<Long, Boolean>,
                    values[2] as Boolean,
                    values[3] as String?,
                    values[4] as Pair<String, String>?,
                    values[5] as Boolean,
                    values[6] as Boolean,
                    values[7] as Pair<String, String>?,
                    values[8] as Boolean,
                    values[9] as ErrorInfo<*>?,
                )
            } else {
                // Used when the sync flow carries a different order than navArgs.orderId, so
                // another order's data is never shown here.
                OrderViewState.DEFAULT
            }

        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = OrderViewState.DEFAULT
        )
    }

    /**
     * Starts the first load as soon as the view model is built; refreshOrderUpdates later submits
     * the same params with a newer timestamp.
     */
    init {
        orderSyncUseCase.submit(ObserveOrderUseCase.Params(navArgs.orderId, navArgs.isArchived, System.currentTimeMillis()))
    }

    /**
     * Handles each screen intent in the caller's coroutine, and unknown events fall through to
     * BaseViewModel. Some branches change a flow at once, others launch a job, and SendReview
     * suspends here until the review stream ends.
     */
    override suspend fun processAction(event: UiEvent) {
        when (event) {
            is OrderScreenIntent.MarkServiceUserAllocatedDisplayedAlert -> {
                val alertId = (event as OrderScreenIntent.MarkServiceUserAllocatedDisplayedAlert).orderId
                // Adds the id without removing other entries; a repeated id simply stays true.
                displayedAlertsFlow.value = displayedAlertsFlow.value + (alertId to true)
            }

            is OrderScreenIntent.ConfirmReorder -> {
                // Uses the order currently in state; with no order loaded, the intent does
                // nothing.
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
                // Goes on only when the loaded order has a new or a failed payment. Otherwise,
                // including when no order is loaded, because null != true holds, an ErrorDetails
                // with default values is reported and processing stops.
                if (state.value.order?.hasNewPayment() != true && state.value.order?.hasFailedPayment() != true) {
                    errorManager
                        .report(ErrorDetails())
                    return
                }
                if (onlinePaymentJob?.isActive == true) onlinePaymentJob?.cancel()
                onlinePaymentJob = viewModelScope.launch {
                    // The initializer gets the view model itself and is invoked as a function
                    // inside the job.
                    OnlinePaymentInitializer(this@OrderViewModel)()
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
                // Reviews always load for the navArgs order.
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

            // The order info alert is closed by either button of its dialog.
            is OrderScreenIntent.ValidationErrorDismissed -> orderInfoAlertFlow.value = null

            // The closed order's review alert is closed by its dialog.
            is OrderScreenIntent.ReviewAlertDismissed -> askForReviewAlertFlow.value = null

            is OrderScreenIntent.DownloadInvoice -> {
                state.value.order?.let { order ->
                    val orderId = order.id
                    if (invoiceJob?.isActive == true) invoiceJob?.cancel()
                    invoiceJob = viewModelScope.launch {
                        // The invoice coroutine gets the view model and the id of the order that
                        // was in state when the intent arrived.
                        DownloadInvoiceCoroutine(this@OrderViewModel, orderId).execute()
                    }
                }
            }

            else -> super.processAction(event)
        }
    }

    /**
     * The current time goes into the params next to the order id, so each GetReviews builds new
     * params.
     */
    private fun loadReviews(orderId: Long) {

        val currentTime = System.currentTimeMillis()
        val params = ReviewsPagedUseCase.ReviewsPagedParams(
            pagingConfig = PAGING_CONFIG, data = Pair(orderId, currentTime)
        )

        reviewsPagedUseCase(params)

    }

    /**
     * Only a Result.AddressResultSuccess emission goes past the early return; every other result
     * is dropped.
     */
    private fun confirmPickup(orderId: Long) {
        if (confirmPickupJob?.isActive == true) confirmPickupJob?.cancel()

        confirmPickupJob = viewModelScope.launch {
            confirmPickupUseCase(ConfirmPickupUseCase.ConfirmPickupParams(orderId = orderId))
                .collectState(loadingState = loadingState, errorManager = errorManager)
                .collect { result ->
                    if (result !is Result.AddressResultSuccess<*>) return@collect

                    // The order is loaded again so that it shows the pickup as confirmed.
                    confirmPickupCalledFlow.value = true
                    // refreshOrderUpdates is an extension on CoroutineScope, so this reload runs
                    // as its own child of viewModelScope and is not cancelled when
                    // confirmPickupJob is.
                    viewModelScope.refreshOrderUpdates()

                }
        }
    }

    private fun cancel(orderId: Long) {
        if (cancelJob?.isActive == true) cancelJob?.cancel()

        cancelJob = viewModelScope.launch {
            cancelOrderUseCase(OrderByIdUseCase.Params(orderId = orderId))
                .collectState(loadingState = loadingState, errorManager = errorManager)
                .collect { result ->
                    if (result is Result.AddressResultSuccess<*>) {
                        // The order is loaded again so that it shows as cancelled.
                        viewModelScope.refreshOrderUpdates()
                    }
                }
        }
    }

    private suspend fun sendReview(comment: String, stars: Int, orderId: Long) {

        // Falls back to an empty nickname when the order or its owner is missing.
        val clientId = state.value.order?.owner?.name.orEmpty()
        // The nickname sent with the review is the owner's name from the loaded order.
        val params = RateOrderUseCase.Params(stars = stars, orderId = orderId, comment = comment, nickname = clientId)

        reviewAddUseCase(params).collectState(loadingState = loadingState, errorManager = errorManager)
            .collect { result ->
                if (result !is Result.AddressResultSuccess<*>) return@collect

                // The store id comes from the loaded order and is null when the order or its store
                // is missing; storeCountryName is set to null on the builder.
                val reviewParamsBuilder = PurchaseReviewRequest.PurchaseReviewParams.Builder()
                reviewParamsBuilder.reviewRate = stars.toDouble()
                reviewParamsBuilder.purchaseReviewId = orderId.toString()
                reviewParamsBuilder.storeId = state.value.order?.store?.id?.toString()
                reviewParamsBuilder.storeCountryName = null

                val requestBuilder = PurchaseReviewRequest.PurchaseReviewRequestBuilder(PurchaseReviewRequest.PurchaseReviewParams(reviewParamsBuilder))
                requestBuilder.name = "purchase_review"
                // ReviewRateParam is given the builder and 0, and the purchase review id param is
                // then read back from requestBuilder.params.
                requestBuilder.addParam(ReviewRateParam(requestBuilder, 0))
                requestBuilder.addParam { "purchase_review_id" to requestBuilder.params.purchaseReviewId }
                val reviewParams = requestBuilder.params
                // The store id param is added only when it is present and not blank; the country
                // name below follows the same rule.
                reviewParams.storeId?.takeUnless { it.isBlank() }?.let { storeId ->
                    requestBuilder.addParam { "store_id" to storeId }
                }
                reviewParams.storeCountryName?.takeUnless { it.isBlank() }?.let { storeCountryName ->
                    requestBuilder.addParam { "store_country_name" to storeCountryName }
                }
                analytics.sendEvent(PurchaseReviewRequest(requestBuilder))

                // The success message goes through errorManager.report as an ErrorDetails that
                // carries only a message.
                errorManager.report(
                    ErrorDetails(
                        message = context.getString(R.string.orders_review_successful_message)
                    )
                )
                // The map returned to the previous screen has isUserSatisfied true only for 5
                // stars; for example, 4 stars gives false.
                val results = LinkedHashMap<String, Any>()
                results["isUserSatisfied"] = stars == 5
                popBackStack(null, false, results)
            }
    }

    /**
     * Cold flow: the receiver is registered when collection starts and unregistered through
     * awaitClose when the collector is cancelled. Only broadcasts with the package-based action,
     * sent with the package-based permission, are received, and RECEIVER_NOT_EXPORTED keeps other
     * apps from reaching it.
     */
    fun orderBroadcasts(): Flow<Intent> {
        val intentFilter = IntentFilter(context.packageName + ".orders.api.intent.filter.message.order").apply {
            priority = 1
        }

        return callbackFlow {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent) {
                    // Each broadcast restarts polling before the intent is passed on; trySend does
                    // not block onReceive and drops the intent if the channel cannot take it.
                    startUpdates(UpdatesMechanism.Polling)
                    trySend(intent)
                }
            }
            ContextCompat.registerReceiver(
                context, receiver, intentFilter,
                context.packageName + ".fcm.api.permission.BROADCAST_DISPLAY_NOTIFICATION", null,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            awaitClose { context.unregisterReceiver(receiver) }
        }
    }

    /**
     * 1800 days × 86_400_000 ms per day gives 155_520_000_000 ms. apply writes the preference
     * asynchronously.
     */
    private fun markAppRateRequestShown() {

        // 1800 days from now
        val hideUntilDate = System.currentTimeMillis() + 155_520_000_000L

        val editor = ordersRepository.localDataSource.sharedPrefsManager.sharedPreferences.edit()
        editor.putLong("orders_next_app_rating_prompt_time", hideUntilDate)
        editor.apply()
    }

    /**
     * Calls the reorder use case once, as a single result, not a collected flow. A non-null
     * success navigates to the carts graph, a null success reports a generic error, and an error
     * result is reported as it is.
     */
    private fun reorder(order: OrderBo) {
        if (reorderJob?.isActive == true) reorderJob?.cancel()
        reorderJob = viewModelScope.launch {

            noteFlow.value?.isBlank()
            noteFlow.emit(null)

            // Paired with the hide below around the reorder call.
            loadingState.show()

            // The cast to Result<*> lets the when match its subclasses; a Loading result does
            // nothing.
            when (val result = reorderUseCase(ReorderUseCase.Params(orderId = order.id)) as Result<*>) {
                is Result.Loading<*> -> Unit

                is Result.AddressResultSuccess<*> -> {
                    if (result.data != null) {
                        // The carts subgraph must be registered in
                        // navigationGraphProvider.destinations; otherwise IllegalStateException is
                        // thrown inside the job.
                        val cartsGraph = navigationGraphProvider.destinations[CartsNavigationSubgraph::class.java] as? CartsNavigationSubgraph
                            ?: throw IllegalStateException("Unable to find '${CartsNavigationSubgraph::class.java}' destination.")
                        // Opens the carts start route without stacking a duplicate, popping up to
                        // the stores list route while saving and restoring back stack state.
                        navigate(cartsGraph.startDestination.route) { launchSingleTop = true; restoreState = true; popUpTo("stores/list") { saveState = true } }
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

    /**
     * Once reloads the order a single time; Polling reloads every 30 seconds until updates stop.
     */
    sealed interface UpdatesMechanism {
        data object Once : UpdatesMechanism
        data object Polling : UpdatesMechanism
    }

    fun startUpdates(updatesMechanism: UpdatesMechanism = UpdatesMechanism.Polling) {

        // An order that is loaded but no longer under way (isActive()) gets no updates, and any running job is
        // stopped. With no order loaded yet, updates still start.
        state
            .value
            .order
            ?.takeUnless { it.isActive() }
            ?.let {
                stopUpdates()
                return
            }

        // Any earlier updates job is cancelled first, so at most one loop runs.
        stopUpdates()

        updatesJob = viewModelScope.launch {
            // do-while, so the first reload happens at once even for Once. With Once, the loop
            // ends after one 30 s delay, and stopUpdates then clears updatesJob.
            do {
                ensureActive()
                // Here the receiver is the updates job's own scope, so each reload is a child of
                // updatesJob that runs alongside the delay, and stopping updates cancels a pending
                // one.
                refreshOrderUpdates()
                val interval = TimeUnit.SECONDS.toMillis(30)
                delay(interval)
            }
            while (updatesMechanism == UpdatesMechanism.Polling)

            stopUpdates()
        }
    }

    // A notification about this order refreshes it once.
    fun onOrderNotification() = startUpdates(UpdatesMechanism.Once)

    /**
     * Cancels a running updates job and forgets it; with no job, it only sets the field to null.
     */
    fun stopUpdates() {
        if (updatesJob?.isActive == true) updatesJob?.cancel()
        updatesJob = null
    }

    companion object {
        /**
         * Pages of 20 items, a first load of 20, and the next page requested when 6 items from the
         * end.
         */
        private val PAGING_CONFIG = PagingConfig(
            pageSize = 20, prefetchDistance = 6, initialLoadSize = 20
        )
    }

    // Runs one refresh of the order in the polling scope
    private fun CoroutineScope.refreshOrderUpdates() {
        launch {
            // Same params as the init block: the navArgs values plus a fresh timestamp.
            orderSyncUseCase.submit(ObserveOrderUseCase.Params(navArgs.orderId, navArgs.isArchived, System.currentTimeMillis()))
        }
    }
}
