/*
 * Base ViewModel that passes every NavigationManager call to an injected manager and turns UI
 * events and connectivity changes into load requests. submitAction queues a UiEvent in
 * pendingActions. A coroutine started in init collects that queue and hands each event to
 * processAction in order. A second coroutine waits for connectivityMonitor to be set, emits one
 * timestamp on loadDataRequested, then forwards each connectivity event there.
 */
package app.viewmodel2

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import app.core.errors.ErrorEscalator
import app.core.errors.ErrorInfo
import app.logging2.Logger2
import util2.ConnectivityMonitor
import app.resource.LoadingState
import app.ui.lazylist.UiEvent
import navigation.NavigationEvent
import compose.navigation.NavigationManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class BaseViewModel(
    val errorManager: ErrorEscalator,
    private val navigationManager: NavigationManager
) : ViewModel(), NavigationManager {

    /**
     * Escalates to errorManager, then returns null; an override can return a non-null ErrorInfo
     * instead.
     */
    open suspend fun handleError(err: ErrorInfo<*>): ErrorInfo<*>? {
        errorManager.escalate(err)
        return null // Block after handling
    }

    override fun navigate(deepLink: Uri, navOptions: NavOptions?) : Boolean {
        return navigationManager.navigate(deepLink, navOptions)
    }

    override fun navigateUp() : Boolean {
        return navigationManager.navigateUp()
    }

    override fun popBackStack(route:String?, inclusive:Boolean, responseData: Map<String, Any?>) : Boolean {
        return navigationManager.popBackStack(route, inclusive, responseData)
    }

    override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) : Boolean {
        return navigationManager.navigate(route, builder)
    }

    override val navigationEventsFlow: Flow<NavigationEvent>
        get() = navigationManager.navigationEventsFlow

    /**
     * Both lateinit fields are assigned after construction. Loading waits for connectivityMonitor.
     * logger must be set before processAction reaches its else branch, or that access throws;
     * loggerReady reports whether it is set.
     */
    lateinit var connectivityMonitor: ConnectivityMonitor

    lateinit var logger: Logger2

    val loggerReady : Boolean
        get() = this::logger.isInitialized

    private val pendingActions = MutableSharedFlow<UiEvent>(replay = 0)

    val loadingState = LoadingState()

    /**
     * With no replay or buffer, a request emitted while nothing collects loadDataRequested is
     * dropped. While collectors exist, emit suspends until they take it.
     */
    internal val _loadDataRequested = MutableSharedFlow<Long>(0)

    val loadDataRequested: SharedFlow<Long> = _loadDataRequested.asSharedFlow()

    init {
        viewModelScope.launch {
            pendingActions.collect { action ->
                processAction(action)
            }
        }
        viewModelScope.launch {
            // Wait until the connectivity monitor has been injected
            while (!this@BaseViewModel::connectivityMonitor.isInitialized)
                // Polls every 50 ms, so the first load request follows the assignment by up to
                // about 50 ms.
                delay(50L)
            // do one loadData
            _loadDataRequested.emit(System.currentTimeMillis())
            connectivityMonitor.eventsFlow.collect{event->
                _loadDataRequested.emit(event)
            }
        }
    }

    open suspend fun processAction(action: UiEvent) {
        when (action) {
            is UiEvent.ClearError ->
                errorManager.flush()

            // FIXME how to handle these more generic actions
            is UiEvent.Back->navigateUp()
            is UiEvent.Refresh->reloadData()

            else -> logger.logWarning("processAction", "Action not implemented in baseViewModel : ${action}")
        }
    }

    fun startLoading() = loadingState.show()

    suspend fun stopLoading(error: ErrorInfo<*>? = null) {
        loadingState.hide()
        error?.let { errorManager.escalate(it) }
    }

    suspend fun reloadData() {
        _loadDataRequested.emit(System.currentTimeMillis())
    }

    /**
     * Emits from a new coroutine so callers need not suspend; the action runs later on the
     * collector started in init.
     */
    fun submitAction(action: UiEvent) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }
}
