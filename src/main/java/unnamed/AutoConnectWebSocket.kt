/*
 * Keeps at most one current OkHttp socket in socket, guarded by this object's lock, and tracks the
 * open state in connected and a manual stop in stopped. Collecting joinRooms or sendMessage
 * triggers a connect. Registered rooms are subscribed on open, and incoming non-protocol messages
 * go into one shared flow that each caller filters by event name. A close or failure of the
 * current socket schedules a delayed reconnect on a single background thread.
 */
package unnamed

import android.util.Log
import com.dradenix.billtobox.v2.data.model.SocketEventData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

/**
 * The live-update socket of the backend (Pusher protocol, URL in ConfigKey.WebSocketUrl) over
 * OkHttp's WebSocket. It connects when someone first listens, subscribes to the rooms (channels)
 * registered with [registerUser] (the company's alert key, `user-<id>`), and connects again after
 * a failure (after 1, 2, 4 ... up to 30 seconds) as long as it wasn't [disconnect]ed. Every event
 * received on a room goes to the listeners whose event names match.
 */
class AutoConnectWebSocket(
    okHttpClient: OkHttpClient,
    private val localStorage: SecureLocalStorage,
) : AppWebSocket {

    /**
     * Pings every 30 seconds so that a silently dead link fails and reaches the retry path.
     */
    private val client = okHttpClient.newBuilder().pingInterval(30, TimeUnit.SECONDS).build()
    private val gson = Gson()
    /**
     * A concurrent set, because onOpen iterates it on the socket's thread while callers add and
     * remove rooms.
     */
    private val rooms = CopyOnWriteArraySet<String>()
    /**
     * tryEmit never suspends the socket thread. A lagging collector loses the oldest events beyond
     * 64, and events that arrive with no collector are lost.
     */
    private val events = MutableSharedFlow<SocketEventData>(
        extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var connected = false

    @Volatile
    private var stopped = false
    private var retryDelayMs = INITIAL_RETRY_MS
    private val retryThread = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "AppWebSocket-retry").apply { isDaemon = true }
    }

    /** The events named in [list], from the rooms joined. */
    override fun joinRooms(list: List<String>): Flow<SocketEventData> =
        events.filter { it.event in list }.onStart { ensureConnected() }

    override fun leaveRoom(str: String) {
        if (rooms.remove(str)) send(PUSHER_UNSUBSCRIBE, str)
    }

    /**
     * stopped is set first and socket is cleared, so the close callback that follows schedules no
     * retry.
     */
    override fun disconnect() {
        stopped = true
        connected = false
        socket?.close(NORMAL_CLOSURE, null)
        socket = null
    }

    override fun emitEvent(event: SocketEvent): Flow<SocketEventData> = AppWebSocket.DefaultImpls.emitEventDefault(this, event)

    override fun emitEvents(vararg args: SocketEvent): Flow<SocketEventData> =
        AppWebSocket.DefaultImpls.emitEventsDefault(this, *args)

    /** The events named [str], from the rooms joined. */
    override fun sendMessage(str: String): Flow<SocketEventData> =
        events.filter { it.event == str }.onStart { ensureConnected() }

    override fun reconnect() {
        stopped = false
        retryDelayMs = INITIAL_RETRY_MS
        connect()
    }

    override fun getRooms(): List<String> = rooms.toList()

    /** Joins the room [str] (subscribes at once when connected, else on connecting). */
    override fun registerUser(str: String) {
        if (str.isBlank()) return
        // A duplicate room sends nothing again. While not connected, send drops the subscribe, and
        // onOpen later subscribes every room.
        if (rooms.add(str)) send(PUSHER_SUBSCRIBE, str)
        ensureConnected()
    }

    @Synchronized
    private fun ensureConnected() {
        if (!stopped && socket == null) connect()
    }

    @Synchronized
    private fun connect() {
        // Without a URL no socket is made and no retry is scheduled; the next ensureConnected
        // tries again.
        val url = localStorage.get(ConfigKey.WebSocketUrl, "")
        if (url.isBlank()) {
            Log.w(TAG, "No web socket URL yet")
            return
        }
        // Cancelling the old socket makes it fail, but scheduleRetry then ignores it because
        // socket already points at the new one.
        socket?.cancel()
        socket = client.newWebSocket(Request.Builder().url(url).build(), Listener())
    }

    private fun send(event: String, channel: String) {
        if (!connected) return
        val message = JsonObject().apply {
            addProperty("event", event)
            add("data", JsonObject().apply { addProperty("channel", channel) })
        }
        socket?.send(message.toString())
    }

    private fun scheduleRetry(failed: WebSocket) {
        synchronized(this) {
            // Callbacks from a socket that was replaced or dropped are ignored.
            if (socket !== failed) return
            socket = null
        }
        connected = false
        if (stopped) return
        val delay = retryDelayMs
        // The delays used run 1, 2, 4, 8 and 16 seconds, then stay at 30 seconds until onOpen
        // resets them.
        retryDelayMs = (retryDelayMs * 2).coerceAtMost(MAX_RETRY_MS)
        // If disconnect or another connect happened in the meantime, ensureConnected does nothing.
        retryThread.schedule({ ensureConnected() }, delay, TimeUnit.MILLISECONDS)
    }

    private inner class Listener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            connected = true
            retryDelayMs = INITIAL_RETRY_MS
            rooms.forEach { send(PUSHER_SUBSCRIBE, it) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Text that isn't a JSON object, or that has no event, is ignored.
            val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val event = message.get("event")?.asString ?: return
            when {
                // Answering the server's ping keeps it from treating the link as dead.
                event == PUSHER_PING -> webSocket.send("{\"event\":\"$PUSHER_PONG\",\"data\":{}}")
                // Other protocol messages, such as subscription replies, are not passed to
                // listeners.
                event.startsWith("pusher") -> Unit
                else -> events.tryEmit(SocketEventData(event, parseData(message.get("data"))))
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            scheduleRetry(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.w(TAG, "Web socket failed: " + t.message)
            scheduleRetry(webSocket)
        }
    }

    /** Pusher sends the payload as a JSON text inside the message; either form is read. */
    @Suppress("UNCHECKED_CAST")
    private fun parseData(data: com.google.gson.JsonElement?): Map<String, Any?> {
        if (data == null || data.isJsonNull) return emptyMap()
        // A string payload such as {"total":3} is parsed into an object, an object is used as is,
        // and anything else yields an empty map. Gson returns numbers here as Double.
        val element = if (data.isJsonPrimitive) runCatching { JsonParser.parseString(data.asString) }.getOrNull() else data
        if (element == null || !element.isJsonObject) return emptyMap()
        return gson.fromJson(element, Map::class.java) as Map<String, Any?>
    }

    private companion object {
        const val TAG = "AppWebSocket"
        const val PUSHER_SUBSCRIBE = "pusher:subscribe"
        const val PUSHER_UNSUBSCRIBE = "pusher:unsubscribe"
        const val PUSHER_PING = "pusher:ping"
        const val PUSHER_PONG = "pusher:pong"
        const val NORMAL_CLOSURE = 1000
        const val INITIAL_RETRY_MS = 1_000L
        const val MAX_RETRY_MS = 30_000L
    }
}
