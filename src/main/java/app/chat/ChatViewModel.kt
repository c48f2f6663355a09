/*
 * Drives a chat screen for one order, whose id is read from saved navigation state. A key flow
 * restarts the order load, and each load first emits null, then emits the built chat order only if
 * the snapshot has a room, a delivery id and an id. The order, the message list, the loading flag
 * and errors are merged into one view state. Text and image messages go out through the
 * repository's remote data source only while it is connected, and clearing the view model closes
 * the socket.
 */
package app.chat

import account.core.AccountInteractor
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cart.OrdersInteractor
import app.chat2.ChatAction
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.chat.navigation.ChatNavigationSubgraph

class ChatViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    val chatRepository: ChatRepository,
    private val ordersInteractor: OrdersInteractor,
    private val accountInteractor: AccountInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * The id is read as any Number and widened to Long; the !! throws if the "orderId" entry is
     * absent.
     */
    private val navArgs = ChatNavigationSubgraph.ChatNavigationNode.NavArgs(
        savedStateHandle.get<Number>("orderId")!!.toLong()
    )
    /**
     * The timestamp makes every key distinct, so the StateFlow emits again even when the order id
     * has not changed; the initial key starts the first load when the state is collected.
     */
    private val orderKeyState = MutableStateFlow(Pair(navArgs.orderId, System.currentTimeMillis()))
    internal val orderFlow = flow<ChatOrderBo?> {
        orderKeyState.collect {
            // Keys without an order id are skipped, and no null is emitted for them.
            val orderId = it.first ?: return@collect

            // Clear the previous order while the new one is loading
            emit(null)

            loadingState.show()

            val snapshot = ordersInteractor.getOrder(orderId, true)
            val cartToken = snapshot?.chatRoomId
            val deliveryId = snapshot?.deliveryId

            // All three values must be present; otherwise only the earlier null is emitted and the
            // screen shows no order.
            val orderResult = if (snapshot != null && cartToken != null && deliveryId != null) {
                val currentUserId = accountInteractor.refreshUser()
                ChatOrderBo(
                    roomId = cartToken,
                    salesOrderId = snapshot.id,
                    orderDeliveryId = deliveryId,
                    // -1000 stands for an unknown current user
                    userId = currentUserId ?: -1000L,
                    coordinator = snapshot.coordinator,
                    callSupportEnabled = snapshot.dispatcher?.phone != null,
                    callSupportPhoneNumber = snapshot.dispatcher?.phone,
                    canChat = snapshot.canChat(),
                    tokens = emptyList(),
                    vendorName = snapshot.storeCode
                )
            } else null

            loadingState.hide()
            if (orderResult != null) {
                emit(orderResult)
            }
        }
    }
    /**
     * Message collection is delegated to messagesFlow, which emits into this flow's collector.
     */
    private val messagesListFlow = flow<List<ChatMessageBo>> {
        this@ChatViewModel.messagesFlow(this, errorManager)
    }

    /**
     * Produces nothing until each of the four sources has emitted once, and until then stateIn
     * supplies EMPTY. With no order, call support is false, chatting is allowed and the loaded
     * flag is false.
     */
    val state = combine (
        orderFlow,
        messagesListFlow,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { fetchedOrder, fetchedMessages, loading, error ->

        ChatViewState(
            fetchedMessages,
            fetchedOrder?.coordinator,
            fetchedOrder?.callSupportEnabled ?: false,
            fetchedOrder?.callSupportPhoneNumber,
            fetchedOrder?.canChat ?: true,
            fetchedOrder != null,
            fetchedOrder?.vendorName,
            loading,
            error?.let { handleError(it) }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ChatViewState.EMPTY
    )

    /** Loads the order again and rejoins its chat room: the same order id with a new time is a new key. */
    fun broadcastNewData() {
        orderKeyState.value = Pair(navArgs.orderId, System.currentTimeMillis())
    }

    fun showError(
        errorDetails: ErrorInfo.ErrorDetails
    ) {
        // Runs in a coroutine on viewModelScope, so non-suspending callers can report errors.
        viewModelScope.launch {
            handleError(errorDetails)
        }
    }

    override fun onCleared() {
        // Closes the socket before the base class clears its own state.
        chatRepository.chatRemoteDataSource.disconnectSocket()
        super.onCleared()
    }

    override suspend fun processAction(action: UiEvent) {
        when(action) {
            is ChatAction.SendTextMessage -> {
                // Surrounding whitespace is dropped, so "  hi " is sent as "hi" and an all-blank
                // message is ignored.
                val message = action.message.trim()
                if (message.isEmpty()) return

                with(chatRepository.chatRemoteDataSource) {
                    // If the socket is not connected, the message is dropped without an error.
                    if (isConnected && message.isNotEmpty()) {
                        emitEvent(
                            event = "sendMessage",
                            data = createMessageJson().apply {
                                put("messageBody", message)
                            },
                        )
                    }
                }
            }
            is ChatAction.SendImageMessage -> {
                val message = action.uri

                with(chatRepository.chatRemoteDataSource) {
                    if (isConnected)
                        // The upload runs on the data source's own scope, not viewModelScope, and
                        // is skipped when disconnected.
                        scope.launch { sendImage(message) }
                }
            }
            else -> super.processAction(action)
        }
    }

}
