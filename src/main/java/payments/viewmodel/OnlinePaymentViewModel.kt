/*
 * Holds the state of an online payment screen built from base64-decoded navigation arguments, the
 * bearer token, a leave-screen flag, loading and errors. UI events record the payment result.
 * setLoading(false) then closes the screen and returns that result to the previous destination. A
 * PaymentResult event must arrive before setLoading(false) for the result to be included.
 */
package payments.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.payments.PaymentEvent
import app.paging.BearerToken.TokenManager
import app.ui.lazylist.UiEvent
import app.util3.decodeBase64
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph.OnlinePaymentNavigationNode

class OnlinePaymentViewModel(
    savedStateHandle: SavedStateHandle,
    private val tokenManager: TokenManager,
    private val analytics: Analytics,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(
    errorManager,
    navigationManager
) {
    /**
     * Stays null until a PaymentResult event arrives, and is read when the screen closes.
     */
    private var paymentResult: Boolean? = null

    /**
     * url, title and paymentType must be present or construction throws, and orderId throws if it
     * is present but not numeric.
     */
    private val navArgs = OnlinePaymentNavigationNode.NavArgs(
        url = decodeBase64(10, savedStateHandle.get<String>("url")!!),
        title = decodeBase64(10, savedStateHandle.get<String>("title")!!),
        paymentType = savedStateHandle.get<String>("paymentType")!!,
        vendorName = savedStateHandle.get<String>("vendorName")
            ?.let { decodeBase64(10, it) },
        orderId = savedStateHandle.get<String>("orderId")?.toLong()
    )
    /**
     * Its value reaches the view state as showLeaveScreenAlert, not as loading.
     */
    private val loadingFlow = MutableStateFlow(false)

    /**
     * Upstream stays active for 5 seconds after the last subscriber leaves, and the token is read
     * again on every combined emission.
     */
    val state = combine(
        MutableStateFlow(
            navArgs.url
        ), loadingFlow, loadingState.asFlow(), errorManager.errorFlow()
    ) { url: String, showLeaveAlert: Boolean, loading: Boolean, error: ErrorInfo<*>? ->

        OnlinePaymentViewState(
            url = url,
            accessToken = tokenManager.getBearerToken(),
            title = navArgs.title,
            paymentType = navArgs.paymentType,
            vendorName = navArgs.vendorName,
            showLeaveScreenAlert = showLeaveAlert,
            loading = loading,
            error = error?.let { handleError(it) }
        )
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.WhileSubscribed(5_000),
        initialValue = OnlinePaymentViewState(
            "", runBlocking { tokenManager.getBearerToken() }, null,
            "order_payment", navArgs.vendorName, false, false, null
        )
    )

    /**
     * true raises the leave-screen alert, and false pops the back stack instead of clearing the
     * flag.
     */
    fun setLoading(loading: Boolean) {
        val cache = paymentResult
        when (loading) {
            true -> loadingFlow.value = true
            false -> {
                val params = LinkedHashMap<String, Any>()
                // The key is left out when no PaymentResult was received, so the caller gets an
                // empty map.
                if (cache != null) {
                    params["paymentResult"] = cache
                }
                popBackStack(responseData = params)
                val builder = AnalyticsEvent.Builder()
                builder.name = "resume_rendering_smartlook"
                // The event is sent in viewModelScope after popBackStack has been requested.
                viewModelScope.launch { analytics.sendEvent(AnalyticsEvent(builder)) }
            }
        }
    }

    /**
     * CancelLeaveScreen clears the alert flag, and any other event falls through to BaseViewModel.
     */
    override suspend fun processAction(event: UiEvent) {
        when (event) {
            is PaymentEvent.CancelLeaveScreen -> loadingFlow.value = false
            is PaymentEvent.PaymentResult -> paymentResult = event.success
            else -> super.processAction(event)
        }
    }
}
