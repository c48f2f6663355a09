/*
 * Keeps one socket.io connection for order chat and exposes the current room's messages as a state
 * flow. Construction builds the socket with a bearer header and connects it. joinRoom then sets
 * the room, rebuilds the socket if it is not connected, and emits subscribe and getAllMessages.
 * Incoming messages go to message and messages, which edit the shared allMessages list, newest
 * first, and publish a copy through messagesState. Outgoing events pass through emitEvent, which
 * keeps the last payload per event in pendingEmits. A rebuild always runs disconnectSocket,
 * initSocket and connectSocket in that order.
 */
package app.chat

import app.auth.BearerTokenRepository
import util2.format
import app.di2.BringoApplicationBase
import app.logging2.Logger2
import app.resource.AppDispatchers
import app.resource.Result
import com.squareup.moshi.Moshi
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import ro.ixnenia.bringo.chat.data.ChatMessageDto
import ro.ixnenia.bringo.chat.data.ChatMessagesResponseDto
import java.net.URISyntaxException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ChatRemoteDataSource(
    val context: BringoApplicationBase,
    private val messageMapper: ChatMessageMapper,
    val bearerTokenRepository: BearerTokenRepository,
    dispatchers: AppDispatchers,
    val moshi: Moshi,
    @JvmField val logger: Logger2,
) {
    /**
     * Set by initSocket and replaced on each rebuild; isConnected and disconnectSocket check
     * isInitialized before touching it.
     */
    private lateinit var mSocket : Socket
    /**
     * Current room; its ids and tokens fill outgoing payloads, and a blank roomId makes
     * isConnected false.
     */
    @JvmField var room : ChatOrderBo? = null
    /**
     * Index 0 holds the newest message; the synchronized wrapper guards single calls, and messages
     * locks it to clear and refill as one step.
     */
    private val allMessages: MutableList<ChatMessageBo> = Collections.synchronizedList(mutableListOf())
    /**
     * Starts as loading with an empty list; each publish replaces it with a success.
     */
    private val messagesState = MutableStateFlow<Result<List<ChatMessageBo>>>(Result.loading(emptyList()))
    // last payload per event, emitted again after a token refresh
    @JvmField val pendingEmits: MutableMap<String, JSONObject> = ConcurrentHashMap()
    val scope = CoroutineScope(dispatchers.io)

    init {
        initSocket()
        connectSocket()
    }

    fun initSocket() {
        logger.forTag("chat").logDebug("initSocket")
        try {
            val options = IO.Options().apply {
                transports = arrayOf("websocket")
                path="/ws-example-chat/ws"
                // Blocks the calling thread until the token is read; an empty token leaves the
                // Authorization header out.
                runBlocking {
                    bearerTokenRepository.getBearerToken()
                }.takeIf {
                    it.isNotEmpty()
                }?.let {
                    extraHeaders = mapOf("Authorization" to listOf("Bearer $it"))
                }
            }
            mSocket = IO.socket(SOCKET_URL, options)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
    }

    /**
     * True only when the socket exists, is connected and a room with a non-blank roomId is set;
     * emitEvent sends nothing otherwise.
     */
    val isConnected: Boolean
        get() = ::mSocket.isInitialized && mSocket.connected() && !room?.roomId.isNullOrBlank()

    private fun publishMessages() {
        scope.launch {
            // toList copies the list so later edits don't change a value already emitted.
            messagesState.value = Result.success(allMessages.toList())
        }
    }

    fun connectSocket() {
        logger.forTag("chat").logDebug("connectSocket")
        if (::mSocket.isInitialized) {
            // Listeners are attached only to a socket that is not connected yet, and
            // disconnectSocket removes them before a rebuild, so each socket gets one set.
            mSocket.takeIf { !it.connected() }?.let { socket ->
                socket.on(Socket.EVENT_CONNECT, ReconnectListener(this))
                socket.on(Socket.EVENT_CONNECT_ERROR, ChatErrorListener(this))
                socket.on(Socket.EVENT_DISCONNECT, DisconnectListener(this))
                socket.on("unauthorized", ConnectListener(this))
                socket.on("fetchMessages", ChatMessagesListener(this))
                socket.onAnyIncoming(AnyEventListener(this))
                socket.on("messageReceived", ChatMessageListener(this))
                socket.connect()
            }
        }
    }

    fun createMessageJson(): JSONObject {
        return JSONObject().apply {
            room?.let { put("roomId", it.roomId) }
            // 32 hex characters: a random UUID with its four hyphens removed; sendImage also uses
            // it as the file name.
            put("messageId", UUID.randomUUID().toString().replace("-", ""))
            // The current instant moved to UTC, written with a numeric zone offset in US locale.
            put(
                "createdAt",
                ZonedDateTime.now().withZoneSameInstant(ZoneId.of("UTC"))
                    .format(pattern = "yyyy-MM-dd'T'HH:mm:ssZ", locale = Locale.US)
            )
            put("customData", JSONObject().apply {
                put("orderSalesId", room?.salesOrderId)
                put("orderDeliveryId", room?.orderDeliveryId)
                // deviceRegIds is added only when the room has at least one token.
                JSONArray().apply {
                    room?.tokens?.forEach { token -> put(token) }
                }.takeIf { it.length() > 0 }?.let {
                    put("deviceRegIds", it)
                }
            })
        }
    }

    fun joinRoom(order: ChatOrderBo?): StateFlow<Result<List<ChatMessageBo>>> {
        if (order != null) {
            // Switching to another room empties the shown list at once, so old messages don't
            // appear under the new room; rejoining the same room keeps them.
            if (room?.roomId != order.roomId && allMessages.isNotEmpty()) {
                allMessages.clear()
                publishMessages()
            }
            room = order
            // Rebuilds the socket with a freshly read token when it is not connected or no room
            // was set before.
            if (!isConnected) {
                disconnectSocket()
                initSocket()
                connectSocket()
            }
            emitEvent("subscribe", JSONObject().apply {
                room?.let { put("roomId", it.roomId) }
            })
            // Both subscribe and getAllMessages are dropped by emitEvent while isConnected is
            // false.
            if (isConnected) {
                emitEvent("getAllMessages", JSONObject().apply {
                    room?.let { put("roomId", it.roomId) }
                })
            }
        }
        // Every call returns the same state flow, so all callers share one stream.
        return messagesState
    }

    /** A received message goes first in the list, mapped with the subscriber's user id. */
    fun message(message: ChatMessageDto, room: ChatOrderBo) {
        allMessages.add(0, messageMapper.map(message, room.userId))
        publishMessages()
    }

    /** The room's history replaces the list, oldest last, mapped with the subscriber's user id. */
    fun messages(response: ChatMessagesResponseDto, room: ChatOrderBo) {
        // Clear and refill under the list's lock so no single add lands between them; for example
        // oldMessages [a, b, c] becomes [c, b, a].
        synchronized(allMessages) {
            allMessages.clear()
            allMessages.addAll(response.oldMessages.reversed().map { messageMapper.map(it, room.userId) })
        }
        publishMessages()
    }

    fun disconnectSocket() {
        if (!::mSocket.isInitialized) return
        if (mSocket.connected()) {
            logger.forTag("chat").logDebug("disconnectSocket")
        } else {
            logger.forTag("chat").logDebug("disconnectSocket, not connected")
        }
        mSocket.off("messageReceived")
        mSocket.off("fetchMessages")
        mSocket.off("unauthorized")
        mSocket.off(Socket.EVENT_CONNECT_ERROR)
        // off() with no event name removes every listener, including the connect and disconnect
        // ones not named above.
        mSocket.off()
        mSocket.offAnyIncoming()
        mSocket.disconnect()
    }

    fun emitEvent(event: String, data: JSONObject) {
        if (!isConnected) return
        // Replaces any earlier payload under this event name, so only one entry per event is kept.
        pendingEmits[event] = data
        logger.forTag("chat").logDebug("emitting event:$event room:${room?.roomId} data:$data")
        // The payload goes as a single-element argument array; AckListener receives the event name
        // with the reply.
        mSocket.emit(event, arrayOf(data), AckListener(this, event))
    }
}

/** The chat socket's host (the setting chat.socketUrl), else the shop's own host; the path is set in initSocket. */
private val SOCKET_URL: String
    get() = System.getProperty("chat.socketUrl") ?: app.di2.AppComponent.baseUrl()
